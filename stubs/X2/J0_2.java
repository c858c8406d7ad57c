package X2;

/** Stand-in for Google Mobile Ads internals (not served here): the preload callback binder. */
public class J0_2 {
    public J0_2(String descriptor) {
    }
}
