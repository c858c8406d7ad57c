package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals (not served here): the preload flags read by MobileAds.startPreload, with
 * arbitrary defaults (the real values are not known).
 */
public class R6 {
    /** Most preload configurations per format: app open, interstitial, rewarded. */
    public static final N6 A4 = new N6(15);
    public static final N6 y4 = new N6(15);
    public static final N6 z4 = new N6(15);
    /** Largest buffer size: app open, interstitial, rewarded. */
    public static final N6 y = new N6(15);
    public static final N6 z = new N6(15);
    public static final N6 A = new N6(15);
    /** Default buffer size: app open, interstitial, rewarded. */
    public static final N6 B = new N6(1);
    public static final N6 C = new N6(1);
    public static final N6 D = new N6(1);
    /** Smallest buffer size: app open, interstitial, rewarded. */
    public static final N6 E = new N6(1);
    public static final N6 F = new N6(1);
    public static final N6 G = new N6(1);

    /** Loads the flags; nothing to do here. */
    public static void a(Context context) {
    }
}
