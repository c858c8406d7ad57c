package com.unity3d.ads;

/** Stand-in for Unity Ads (not served here): the result of UnityAds.load (always NO_FILL). */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
