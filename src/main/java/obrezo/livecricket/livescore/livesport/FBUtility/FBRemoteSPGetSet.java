package obrezo.livecricket.livescore.livesport.FBUtility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad switches and the ads-config version from the server. Each value has its own preference file
 * named after its key.
 */
public class FBRemoteSPGetSet {

    /**
     * false selects the AdMob path until an ads config says otherwise.
     */
    public boolean getUnityADSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("UnityADSP", Context.MODE_PRIVATE);
        return sp.getBoolean("UnityADSP", false);
    }

    public void setUnityADSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("UnityADSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("UnityADSP", value);
        editor.apply();
    }

    public boolean getAdShowInExoSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AdShowInExoSP", Context.MODE_PRIVATE);
        return sp.getBoolean("AdShowInExoSP", false);
    }

    public void setAdShowInExoSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("AdShowInExoSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("AdShowInExoSP", value);
        editor.apply();
    }

    /**
     * Empty until the first ads config is stored, so any server version counts as new.
     */
    public String getAdsVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AdsVersionSP", Context.MODE_PRIVATE);
        return sp.getString("AdsVersionSP", "");
    }

    public void setAdsVersion(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("AdsVersionSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdsVersionSP", value);
        editor.apply();
    }

    /**
     * Seconds between interstitials, kept as the text the server sent.
     */
    public String getAdShowTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AdShowTimeSP", Context.MODE_PRIVATE);
        return sp.getString("AdShowTimeSP", "0");
    }

    public void setAdShowTime(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("AdShowTimeSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdShowTimeSP", value);
        editor.apply();
    }

    public boolean getShowBannerAdSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ShowBannerAdSP", Context.MODE_PRIVATE);
        return sp.getBoolean("ShowBannerAdSP", true);
    }

    public void setShowBannerAdSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("ShowBannerAdSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ShowBannerAdSP", value);
        editor.apply();
    }

    public boolean getCanShowRewardedAdSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("CanShowRewardedAdSP", Context.MODE_PRIVATE);
        return sp.getBoolean("CanShowRewardedAdSP", false);
    }

    public void setCanShowRewardedAdSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("CanShowRewardedAdSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("CanShowRewardedAdSP", value);
        editor.apply();
    }
}
