package com.google.android.gms.ads.mediation.rtb;

/** Stand-in for Google Mobile Ads (not served here): the bidding adapter base type, a type only. */
public abstract class RtbAdapter {
}
