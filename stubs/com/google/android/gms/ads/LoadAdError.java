package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): the error of a failed load. The stand-ins
 * always report code 3, "No fill.".
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
