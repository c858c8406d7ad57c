package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads internals (not served here): there is no query info generator, so p always returns null. */
public class Xa {
    public static oc p(Context context) {
        return null;
    }
}
