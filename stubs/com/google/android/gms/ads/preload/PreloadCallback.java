package com.google.android.gms.ads.preload;

/** Stand-in for Google Mobile Ads (not served here): told about preloaded ads; nothing calls it. */
public interface PreloadCallback {
}
