package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads (not served here): called back once MobileAds.initialize has run.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
