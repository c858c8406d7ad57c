package X2;

import com.google.android.gms.internal.ads.N6;

/** Stand-in for Google Mobile Ads internals (not served here): the flag store; every flag reads as its default. */
public class s_2 {
    public static final s_2 d = new s_2();

    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(N6 flag) {
            return flag.a;
        }
    }
}
