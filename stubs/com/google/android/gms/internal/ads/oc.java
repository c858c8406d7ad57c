package com.google.android.gms.internal.ads;

import I3.ObjectWrapper;

/** Stand-in for Google Mobile Ads internals (not served here): the query info generator (never present, see Xa). */
public interface oc {
    Object t3(ObjectWrapper context, ObjectWrapper client, String origin, ObjectWrapper callback);

    void j0(ObjectWrapper webView);
}
