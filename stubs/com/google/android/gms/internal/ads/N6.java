package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internals (not served here): a flag with its Integer default a. */
public class N6 {
    public final Integer a;

    public N6(Integer defaultValue) {
        this.a = defaultValue;
    }
}
