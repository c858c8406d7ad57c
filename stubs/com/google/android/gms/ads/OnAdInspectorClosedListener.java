package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): told when the ad inspector could not open. */
public interface OnAdInspectorClosedListener {
    void a();
}
