package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads (not served here): the status handed to an initialization
 * listener. It carries nothing.
 */
public interface InitializationStatus {
}
