package obrezo.livecricket.livescore.livesport.Utilities;

import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import obrezo.livecricket.livescore.livesport.R;

/**
 * Exit prompt offering rate, exit and cancel actions, with a native ad card that stays invisible
 * until an ad arrives.
 */
public class ExitDialog extends Dialog {
    private final Activity activityContext; // Activity context
    private final String adUnitId;          // Ad Unit ID for native ads
    public CardView adCardView;             // Card view for the ad
    private NativeAd nativeAd;              // The ad loaded last

    public ExitDialog(Activity context, String adUnitId) {
        // The Activity is kept so the dialog can close the whole task and start the store intent
        // from it.
        super(context);
        this.activityContext = context;
        this.adUnitId = adUnitId;
    }

    public static void display(Activity context, String adUnitId) {
        // Builds a fresh dialog on each call, so every show reloads its ad.
        ExitDialog dialog = new ExitDialog(context, adUnitId);
        dialog.show();
    }

    /**
     * Listener for MobileAds.initialize; the initialization result is not used.
     */
    private static void ignoreInitializationStatus(InitializationStatus status) {
        // Nothing to do once initialization completes
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove dialog title

        // Set the dialog's window size and transparency
        Window window = getWindow();
        if (window != null) {
            // Full width, height sized to the layout.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Only the layout's own background shows, not the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Make background transparent
        }

        // Must come before any findViewById below, or those lookups return null.
        setContentView(R.layout.exit_dialog); // Set custom layout

        // Initialize ad card view with default background and elevation
        adCardView = findViewById(R.id.ad_card_view);
        // The card starts transparent and flat so an empty slot is invisible; onAdLoaded turns it
        // white.
        adCardView.setCardBackgroundColor(Color.TRANSPARENT);
        adCardView.setCardElevation(0f);
        adCardView.setUseCompatPadding(false);

        // Runs after setContentView because it looks up the buttons.
        initializeComponents(); // Initialize dialog components
    }

    private void initializeComponents() {
        // Set up click listeners for rate, yes, and no buttons
        findViewById(R.id.tv_rate).setOnClickListener(this::rateAndDismiss); // Rate
        findViewById(R.id.tv_yes).setOnClickListener(this::exitApp); // Exit
        findViewById(R.id.tv_no).setOnClickListener(this::dismissLater); // Cancel

        loadNativeAd(adUnitId); // Load the native ad
    }

    private void scheduleDismiss() {
        Handler handler = new Handler();
        // Handler() binds to the calling thread's looper, the main thread for click callbacks, so
        // dismiss runs there 250 ms later.
        handler.postDelayed(this::dismiss, 250);
    }

    private void loadNativeAd(String adUnitId) {
        // Called on every load, including reloads after an ad closes.
        MobileAds.initialize(activityContext, ExitDialog::ignoreInitializationStatus); // Initialize mobile ads

        AdLoader.Builder builder = new AdLoader.Builder(activityContext, adUnitId); // Initialize ad loader

        // Handle each loaded native ad
        builder.forNativeAd(this::onNativeAdLoaded);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adCardView.setCardBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adCardView.setCardBackgroundColor(Color.WHITE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Each close starts a fresh load, which replaces the ad in the placeholder.
                loadNativeAd(adUnitId); // Reload ad when closed
            }
        });

        AdLoader adLoader = builder.build(); // Build the ad loader

        // Load a new ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adLoader.loadAd(adRequestBuilder.build());
    }

    private void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad loaded before is released once a new one replaces it.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        // Ads are skipped only when PurchaseStatus is exactly "Purchased"; a missing key reads as
        // not purchased.
        if (!("Purchased".equals(activityContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("PurchaseStatus", "")))) {
            // Inflating with a null parent means the root layout params of ad_unified are not
            // applied.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null); // Inflate ad layout
            populateAdView(nativeAd, adView); // Populate ad view with ad data

            FrameLayout adPlaceholder = findViewById(R.id.fl_ad_place_holder);
            // Clearing first makes a reload replace the ad instead of stacking a second one.
            adPlaceholder.removeAllViews(); // Clear previous ad views
            adPlaceholder.addView(adView); // Add the new ad view
        }
    }

    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views are registered before setNativeAd so the view is bound with all of them in
        // place.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Populate the headline
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Populate body text if available
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the text's space so the layout does not shift; only the icon uses
            // GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        //populate cta button
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Populate icon if available
        if (nativeAd.getIcon() == null) {
            // GONE removes the icon's space entirely.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Populate price if available
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        // Populate store info if available
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Populate star rating if available
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Populate advertiser info if available
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Kept last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd); // Set the native ad to the view
    }

    private void exitApp(View view) {
        // Finishes this activity and all activities below it in the task with the same affinity.
        activityContext.finishAffinity(); // Close the activity and finish
    }

    private void rateAndDismiss(View view) {
        // The store opens first; the dialog closes 250 ms later.
        openPlayStore();
        scheduleDismiss();
    }

    private void dismissLater(View view) {
            scheduleDismiss(); // Schedule dismiss after canceling
    }

    private void openPlayStore() {
        // Store listing for this app, built from the package name, e.g. details?id= followed by
        // that name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activityContext.getPackageName()));
        activityContext.startActivity(intent); // Redirect to Play Store
    }
}
