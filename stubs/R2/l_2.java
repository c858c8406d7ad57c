package R2;

/** Stand-in for Google Mobile Ads internals (not served here): told when the ad inspector could not open. */
public interface l_2 {
    void a();
}
