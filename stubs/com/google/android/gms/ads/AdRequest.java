package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads (not served here): an empty ad request. Every load made with it
 * answers no fill.
 */
public class AdRequest {
    /** Extras of the request; MobileAds.startPreload reads them. */
    public final Bundle a = new Bundle();

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
