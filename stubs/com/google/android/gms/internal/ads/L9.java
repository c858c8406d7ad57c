package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internals (not served here): the mediation adapter creator. */
public class L9 {
}
