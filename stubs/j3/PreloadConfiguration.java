package j3;

import R2.AdFormat;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for Google Mobile Ads internals (not served here): what to preload: ad unit a, format b, request c, buffer size d. */
public class PreloadConfiguration {
    public String a;
    public AdFormat b;
    public AdRequest c;
    public int d;
}
