package obrezo.livecricket.livescore.livesport.Utilities;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.HashSet;
import java.util.Set;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBAdDataModel;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;

/**
 * One helper per process for AdMob banners, interstitials and rewarded ads and for Unity
 * interstitials. Callers navigate on their own, so nothing here reports back when an ad closes.
 */
public class AdsHelper {
    private static final String TAG = "applog";

    /** True exactly while an interstitial (AdMob or Unity) is on screen; back handlers check it. */
    public static boolean interAdShowing = false;

    private static AdsHelper instance;

    private final Context context;
    private final FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();

    private InterstitialAd interstitialAd;
    private boolean interstitialLoading;
    private String interstitialAdUnitId;
    // elapsedRealtime when the last interstitial was dismissed; 0 means none was shown yet.
    private long lastInterstitialDismissedAt;

    private RewardedAd rewardedAd;

    // Unity placements whose ad has loaded and not been shown yet.
    private final Set<String> unityReadyPlacements = new HashSet<>();

    // Marks a placement ready on load and not ready on failure.
    private final IUnityAdsLoadListener unityLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            unityReadyPlacements.add(placementId);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e(TAG, "AdsHelper Unity ad failed to load: " + error + " " + message);
            unityReadyPlacements.remove(placementId);
        }
    };

    private AdsHelper(Context context) {
        this.context = context;
    }

    /**
     * The helper of the running application; a new application (as in each Robolectric test) gets
     * a new helper.
     */
    public static synchronized AdsHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AdsHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts the Mobile Ads SDK. The SDK reads the app id from the manifest, so appId is only logged.
     */
    public void initializeAdMob(Activity activity, String appId) {
        Log.d(TAG, "AdsHelper initializeAdMob " + appId);
        MobileAds.initialize(activity, status -> Log.d(TAG, "AdsHelper Mobile Ads initialized"));
    }

    /**
     * Fills the container with an adaptive banner as wide as the screen. The container is hidden
     * when banners are switched off or the load fails, and shown once an ad loads. An empty id
     * falls back to the bundled banner id.
     */
    public void loadAdaptiveADMOB_X_Banner(Activity activity, RelativeLayout container, String bannerId) {
        if (!fbRemoteSPGetSet.getShowBannerAdSP(context)) {
            container.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(bannerId)) {
            bannerId = new LocalAdsConfig(context).getBannerId();
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);

        AdView adView = new AdView(activity);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.e(TAG, "AdsHelper banner failed to load: " + error.getMessage());
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial unless one is already loaded or loading. An empty id falls back to the
     * bundled interstitial id.
     */
    public void preloadAdADMOB_X_Inter(Activity activity, String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = new LocalAdsConfig(context).getInterstitialId();
        }
        interstitialAdUnitId = adUnitId;
        if (interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.e(TAG, "AdsHelper interstitial failed to load: " + error.getMessage());
                interstitialLoading = false;
                interstitialAd = null;
            }
        });
    }

    /**
     * Loads a rewarded ad when rewarded ads are switched on. An empty id falls back to the bundled
     * rewarded id. Nothing in the app shows it yet.
     */
    public void preloadRewardedAd(Activity activity, String adUnitId) {
        if (!fbRemoteSPGetSet.getCanShowRewardedAdSP(context)) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = new LocalAdsConfig(context).getRewardedId();
        }
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.e(TAG, "AdsHelper rewarded ad failed to load: " + error.getMessage());
                rewardedAd = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial when the remote gap (seconds) has passed since the last one was
     * dismissed. With no interstitial loaded it starts a load instead and shows nothing.
     */
    public void showAd_Mob_X_Inter_With_Time(Activity activity) {
        if (interstitialAd == null) {
            preloadAdADMOB_X_Inter(activity, interstitialAdUnitId);
            return;
        }
        long gapMs = parseSeconds(fbRemoteSPGetSet.getAdShowTime(context)) * 1000L;
        if (lastInterstitialDismissedAt != 0 && SystemClock.elapsedRealtime() - lastInterstitialDismissedAt < gapMs) {
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                interAdShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                interAdShowing = false;
                interstitialAd = null;
                lastInterstitialDismissedAt = SystemClock.elapsedRealtime();
                preloadAdADMOB_X_Inter(activity, interstitialAdUnitId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                Log.e(TAG, "AdsHelper interstitial failed to show: " + error.getMessage());
                interAdShowing = false;
                interstitialAd = null;
            }
        });
        interstitialAd.show(activity);
    }

    /**
     * Loads a Unity interstitial for the placement, first initializing Unity with the stored game id.
     * Without a stored Unity game id nothing is loaded.
     */
    public void loadUnityInterstitialAd(Activity activity, String placementId) {
        if (UnityAds.isInitialized()) {
            UnityAds.load(placementId, unityLoadListener);
            return;
        }
        FBAdDataModel unityData = new ADKeysDB(context).getUnityData();
        if (unityData == null || TextUtils.isEmpty(unityData.getApp_id())) {
            Log.e(TAG, "AdsHelper no Unity game id stored");
            return;
        }
        UnityAds.initialize(context, unityData.getApp_id(), false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(placementId, unityLoadListener);
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Log.e(TAG, "AdsHelper Unity initialization failed: " + message);
            }
        });
    }

    /**
     * Shows the Unity interstitial of the placement if one has loaded; otherwise does nothing. Once
     * it closes or fails, the next one is loaded.
     */
    public void showUnityInterstitialAd(Activity activity, String placementId) {
        if (!unityReadyPlacements.contains(placementId)) {
            return;
        }
        interAdShowing = true;
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
                Log.e(TAG, "AdsHelper Unity show failed: " + message);
                onUnityAdFinished(placement);
            }

            @Override
            public void onUnityAdsShowStart(String placement) {
            }

            @Override
            public void onUnityAdsShowClick(String placement) {
            }

            @Override
            public void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state) {
                onUnityAdFinished(placement);
            }
        });
    }

    private void onUnityAdFinished(String placementId) {
        interAdShowing = false;
        unityReadyPlacements.remove(placementId);
        UnityAds.load(placementId, unityLoadListener);
    }

    // The remote gap is text; anything that is not a whole number counts as no gap.
    private static int parseSeconds(String seconds) {
        try {
            return Integer.parseInt(seconds);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
