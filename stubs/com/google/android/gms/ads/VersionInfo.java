package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): a major.minor.micro version; it keeps nothing. */
public class VersionInfo {
    public VersionInfo(int major, int minor, int micro) {
    }
}
