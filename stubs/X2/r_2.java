package X2;

/** Stand-in for Google Mobile Ads internals (not served here): holder of a shared lock object. */
public class r_2 {
    public static final r_2 f = new r_2();

    public final Object b = new Object();
}
