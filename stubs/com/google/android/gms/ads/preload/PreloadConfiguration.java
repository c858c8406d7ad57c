package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for Google Mobile Ads (not served here): what to preload: ad unit a, format b, request c, buffer size d. */
public class PreloadConfiguration {
    public String a;
    public AdFormat b;
    public AdRequest c;
    public int d;
}
