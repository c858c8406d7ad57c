package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): the global request configuration; it holds nothing. */
public class RequestConfiguration {
}
