package X2;

import android.content.Context;

import com.google.android.gms.internal.ads.L9;

/** Stand-in for Google Mobile Ads internals (not served here): builds the preload service. */
public class l_2 {
    public l_2(Object lock, Context context, L9 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new S();
    }
}
