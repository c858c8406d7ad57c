package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads internals (not served here): an internal ad request with its extras A. */
public class zzm {
    public final Bundle A = new Bundle();
}
