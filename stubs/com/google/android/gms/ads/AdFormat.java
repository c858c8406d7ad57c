package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): the ad formats, y being each one's numeric value. */
public enum AdFormat {
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED(2),
    REWARDED_INTERSTITIAL(3),
    NATIVE(4),
    APP_OPEN_AD(5);

    public final int y;

    AdFormat(int value) {
        this.y = value;
    }
}
