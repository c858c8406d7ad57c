package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): events of a full-screen ad, every method
 * empty. Never called, since no ad is ever loaded.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
