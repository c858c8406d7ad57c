package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): ad events, every method empty. Only
 * onAdFailedToLoad is ever called (no fill).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
