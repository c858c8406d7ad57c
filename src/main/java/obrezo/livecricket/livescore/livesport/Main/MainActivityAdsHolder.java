package obrezo.livecricket.livescore.livesport.Main;

import com.google.android.ump.ConsentInformation;

import android.content.Context;

import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

/**
 * Only holds the activity, consent information, helper and context it is given. Nothing here
 * reads or changes them.
 */
public final class MainActivityAdsHolder
{
    public final MainActivity activity;
    public final AdsHelper adsHelper;
    public final ConsentInformation consentInformation;
    public final Context context;

    public MainActivityAdsHolder(final MainActivity activity, final ConsentInformation consentInformation, final AdsHelper adsHelper, final Context context) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.adsHelper = adsHelper;
        this.context = context;
    }
}
