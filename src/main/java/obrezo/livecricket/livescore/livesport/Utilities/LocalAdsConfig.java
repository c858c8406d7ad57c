/*
 * Looks up six ad unit and app identifiers from string resources, so callers ask for each one by
 * name instead of by resource id.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.content.Context;

import obrezo.livecricket.livescore.livesport.R;

public class LocalAdsConfig {
    /**
     * Kept for the object's lifetime; every getter resolves its string through it on each call, so
     * nothing is cached.
     */
    private final Context context;

    public LocalAdsConfig(Context context) {
        this.context = context;
    }

    public String getAppOpenId() {
        return context.getString(R.string.admob_appopen);
    }

    public String getRewardedId() {
        return context.getString(R.string.admob_rewarded);
    }

    public String getBannerId() {
        return context.getString(R.string.admob_banner);
    }
    public String getNativeId() {
        return context.getString(R.string.admob_native);
    }
    public String getInterstitialId() {
        return context.getString(R.string.admob_interstitial);
    }
    public String getAppId() {
        return context.getString(R.string.admob_app_id);
    }


}
