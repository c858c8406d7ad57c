package obrezo.livecricket.livescore.livesport.FBUtility;

/**
 * Ad unit keys of one ad network as the ads config sends them. The Unity row fills only app_id
 * and interstitial_id; its other fields are empty strings.
 */
public class FBAdDataModel {
    String advanced_ad_keys;
    String app_id;
    String banner_id;
    String interstitial_id;
    String open_ad_keys;
    String rewarded_key;

    public FBAdDataModel(String advanced_ad_keys, String app_id, String banner_id, String interstitial_id,
                         String open_ad_keys, String rewarded_key) {
        this.advanced_ad_keys = advanced_ad_keys;
        this.app_id = app_id;
        this.banner_id = banner_id;
        this.interstitial_id = interstitial_id;
        this.open_ad_keys = open_ad_keys;
        this.rewarded_key = rewarded_key;
    }

    public String getAdvanced_ad_keys() {
        return advanced_ad_keys;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    public String getOpen_ad_keys() {
        return open_ad_keys;
    }

    public String getRewarded_key() {
        return rewarded_key;
    }
}
