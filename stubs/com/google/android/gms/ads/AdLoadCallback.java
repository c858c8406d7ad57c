package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): the result of a full-screen ad load. Only
 * onAdFailedToLoad is ever called (no fill).
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
