package com.google.android.gms.ads.internal.client;

/** Stand-in for Google Mobile Ads internals (not served here): one preload request (ad unit, format value, request, buffer size). */
public class zzft {
    public zzft(String adUnitId, int format, zzm request, int bufferSize) {
    }
}
