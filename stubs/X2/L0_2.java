package X2;

/** Stand-in for Google Mobile Ads internals (not served here): the ad inspector request. */
public class L0_2 {
    public L0_2(int type) {
    }
}
