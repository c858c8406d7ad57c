/*
 * Shows a two-column grid of the visible events for one sport, picked from the locally stored
 * events by the sport name passed in the launching intent. onCreate sets up ads and views, then
 * fills the grid from the local store at once. onResume and swipe-to-refresh ask Utils for server
 * data and pass this activity as the callback, and onTaskCompleted then reads the stored app info
 * to decide between reloading the grid and showing an update dialog. Leaving by the toolbar back
 * button or by system back tries to show an interstitial ad before finishing. The filtered event
 * list is rebuilt on every load and handed to the adapter as a copy.
 */
package obrezo.livecricket.livescore.livesport.OtherSportEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportEventsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.GetAllDataCallback;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;

public class OtherSportEventsActivity extends AppCompatActivity implements GetAllDataCallback {


    /**
     * Its refresh spinner is started by the swipe gesture and stopped in onTaskCompleted.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private OtherSportEventsSQL otherSportEventsSQL;
    /**
     * Cleared and refilled by each loadOtherSportEvents call, so it only ever holds the events of
     * the latest load.
     */
    private ArrayList<OtherSportEventsModel> otherSportEventsModelArrayList;
    /**
     * Created on the first non-empty load; later loads reuse it and only submit a new list.
     */
    OtherSportEventsAdapter eventsAdapter;

    private TextView sportNameTxt;
    private RecyclerView eventsRV;
    private LottieAnimationView loadingAnim;
    private RelativeLayout noDataRL;
    private AdsHelper adXHelper;

    /**
     * Both come from the intent extras; currentSportName drives the filter, and when it is null no
     * event is kept, so the no-data view shows.
     */
    private String currentSportID, currentSportName;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_other_sport_events);
        // Must run before loadOtherSportEvents, because the SQL helper, the views and the list it
        // fills are assigned there.
        initViews();

        currentSportID = getIntent().getStringExtra("sportID");
        currentSportName = getIntent().getStringExtra("sportName");

        Log.e("applog", "currentSportID " + currentSportID);
        Log.e("applog", "currentSportName " + currentSportName);

        sportNameTxt.setText(currentSportName);

        // The grid is first filled from locally stored data, before any server result arrives.
        loadOtherSportEvents();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The fetch is repeated every time the activity returns to the foreground, and the grid is
        // only reloaded once onTaskCompleted handles the result.
        new Utils().getDataFromServer(OtherSportEventsActivity.this, OtherSportEventsActivity.this);
    }

     /**
      * The remote flag chooses the ad network: the Unity path loads only an interstitial, while
      * the other path preloads an interstitial and also loads an adaptive banner into ad_layout.
      * When no keys are stored for the chosen network, no ad is loaded.
      */
     private void initViews() {
        otherSportEventsSQL = new OtherSportEventsSQL(OtherSportEventsActivity.this);
        adXHelper = AdsHelper.getInstance(this);

        ADKeysDB adKeysDB = new ADKeysDB(this);

        FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
        boolean isUnityAd = fbRemoteSPGetSet.getUnityADSP(this);

        if (isUnityAd) {
            if (adKeysDB.getUnityData() != null) {
                String interstitial_id = adKeysDB.getUnityData().getInterstitial_id();
                adXHelper.loadUnityInterstitialAd(this, interstitial_id);
            }

        } else {
            if (adKeysDB.getAdXData() != null) {
                String interstitial_id = adKeysDB.getAdXData().getInterstitial_id();
                adXHelper.preloadAdADMOB_X_Inter(this, interstitial_id);

                String banner_id = adKeysDB.getAdXData().getBanner_id();
                RelativeLayout adContainerView = findViewById(R.id.ad_layout);
                adXHelper.loadAdaptiveADMOB_X_Banner(this, adContainerView, banner_id);
            }
        }

        ImageButton backBtn = findViewById(R.id.bck_btn);
        sportNameTxt = findViewById(R.id.other_sport_event_title);
        eventsRV = findViewById(R.id.other_sport_events_rv);
        loadingAnim = findViewById(R.id.other_sport_events_pb);
        noDataRL = findViewById(R.id.nothing_layout);
        // Created here so loadOtherSportEvents can clear it without a null check.
        otherSportEventsModelArrayList = new ArrayList<>();

        backBtn.setOnClickListener(e -> onBackButtonClick(e));

        handleActivityBackPress();

        mSwipeRefreshLayout = findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
        // The loading animation stays visible until onTaskCompleted hides it.
        loadingAnim.setVisibility(View.VISIBLE);
                new Utils().getDataFromServer(OtherSportEventsActivity.this, OtherSportEventsActivity.this);
            }
        });
    }
    
    private void onBackButtonClick(View view) {
        finishActivityWithAd();
    }
    
     /**
      * finish runs whether or not the helper actually shows an ad. This path uses the AdMob-X call
      * even when the remote flag selects Unity.
      */
     private void finishActivityWithAd() {
        if (adXHelper != null) {
            adXHelper.showAd_Mob_X_Inter_With_Time(this);
        }
        finish();
    }

    /**
     * An event is kept when its sport_name contains currentSportName as a substring and
     * event_visible equals "true" in any letter case. For example, with currentSportName "Tennis",
     * events with sport_name "Tennis" or "Table Tennis" and event_visible "TRUE" are kept, while
     * one with event_visible "yes" is dropped.
     */
    private void loadOtherSportEvents() {
        loadingAnim.setVisibility(View.VISIBLE);
        otherSportEventsModelArrayList.clear();

        ArrayList<OtherSportEventsModel> allOtherSportEventsModels = otherSportEventsSQL.getAllOtherSportEventsModels();

        Log.e("applog", "loadOtherSportEvents allOtherSportEventsModels " + allOtherSportEventsModels.size());

        for (OtherSportEventsModel sportEventsModel : allOtherSportEventsModels) {

            String sport_name = sportEventsModel.getSport_name();
            String event_visible = sportEventsModel.getEvent_visible();

            Log.e("applog", "loadOtherSportEvents sportEventsModel sport_name = " + sport_name);
            Log.e("applog", "loadOtherSportEvents currentSportName = " + currentSportName);

            if (sport_name != null && currentSportName != null) {

                if (sport_name.contains(currentSportName) && event_visible != null && event_visible.equalsIgnoreCase("true")) {
                    otherSportEventsModelArrayList.add(sportEventsModel);
                }
            }
        }

        // The adapter is not touched here, so a grid shown earlier is hidden rather than emptied.
        if (otherSportEventsModelArrayList.isEmpty()) {
            displayNoDataView();
        } else {
            setupRecyclerView();
        }
    }

    private void displayNoDataView() {
        loadingAnim.setVisibility(View.GONE);
        eventsRV.setVisibility(View.GONE);
        noDataRL.setVisibility(View.VISIBLE);
    }

    /**
     * The grid uses two columns. Later calls only submit a new list, and
     * DiffUtilForOtherSportEventsAct decides which tiles change.
     */
    private void setupRecyclerView() {
        if (eventsAdapter == null) {
            eventsAdapter = new OtherSportEventsAdapter(this, adXHelper);
            eventsRV.setLayoutManager(new GridLayoutManager(this, 2));
            eventsRV.setItemAnimator(new DefaultItemAnimator());
            eventsRV.setAdapter(eventsAdapter);
            eventsAdapter.updateList(otherSportEventsModelArrayList);
        } else {
            eventsAdapter.updateList(otherSportEventsModelArrayList);
        }
        loadingAnim.setVisibility(View.GONE);
        noDataRL.setVisibility(View.GONE);
        eventsRV.setVisibility(View.VISIBLE);
    }

     /**
      * While AdsHelper.interAdShowing is set, back presses are swallowed and the activity stays
      * open. Otherwise an ad is requested from the network the remote flag selects, and the
      * activity finishes either way.
      */
     public void handleActivityBackPress() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("applog", "OtherSportEventsActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHelper.interAdShowing);
                if (AdsHelper.interAdShowing) {
                    Log.e("applog", "OtherSportEventsActivity handleOnBackPressed AdsHelper.interAdShowing ");

                } else {

                    FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
                    boolean isUnityAd = fbRemoteSPGetSet.getUnityADSP(OtherSportEventsActivity.this);

                    if (isUnityAd) {

                        ADKeysDB adKeysDB = new ADKeysDB(OtherSportEventsActivity.this);
                        // With no Unity keys stored, no ad is shown, as in initViews.
                        if (adKeysDB.getUnityData() != null) {
                            String interstitial_id = adKeysDB.getUnityData().getInterstitial_id();
                            adXHelper.showUnityInterstitialAd(OtherSportEventsActivity.this, interstitial_id);
                        }

                    } else {
                        adXHelper.showAd_Mob_X_Inter_With_Time(OtherSportEventsActivity.this);
                    }
                    finish();
                }
            }
        });
    }


     /**
      * Both indicators are stopped first, so every outcome ends the spinner and the loading
      * animation. A 401 response and a failed result never reload the grid.
      */
     @Override
    public void onTaskCompleted(boolean success, int responseCode, String previousCategory, boolean previousCricketLive,
                                boolean previousFootballLive, boolean previousOtherSportsLive) {

        mSwipeRefreshLayout.setRefreshing(false);
        loadingAnim.setVisibility(View.GONE);
        // A 401 response clears the cached data and asks the user to update
        if (responseCode == 401) {
            // The grid is hidden together with the cached data, so no stale events remain visible
            // behind the dialog.
            Utils.deleteDataFromSQLs(this);
            eventsRV.setVisibility(View.GONE);
            noDataRL.setVisibility(View.VISIBLE);

            Utils.showCustomDialog(OtherSportEventsActivity.this, "New Version Available!",
                    "Please update the app with new version for enjoying new features.", "Update", "Cancel",
                    true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Update opens the store listing for this app's own package id, and
                            // finishAffinity then closes all activities in the task. The catch
                            // closes them too, so the app exits even when no app can open the
                            // link.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                            try {
                                startActivity(intent);
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(OtherSportEventsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel also closes the whole task, so the user cannot keep using the
                            // app from this dialog.
                            finishAffinity();
                        }
                    });

        } else {

            // Only successful results check the app info. Any other result changes nothing beyond
            // the stopped indicators.
            if (success) {
                ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(this);
                ArrayList<AppInfoModel> infoModels = apiAppInfoSQL
                        .getAppInfoModeForPackageName(getPackageName());
                // Only the first app-info row stored for this package name is used.
                AppInfoModel appInfoModel = infoModels.get(0);

                boolean update_required = false;
                // Only the exact strings "true" and "True" set the flag. For example, "TRUE"
                // leaves update_required false.
                if (appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True")) {
                    update_required = true;
                }

                // The literal string "null" here means that no new package name is set.
                if (!appInfoModel.getNewPN().equals("null")) {

                    // When the value holds a comma, no dialog is shown and the events are reloaded.
                    Log.e("applogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");

                    // A single new package name means the app moved to that package
                    if (!appInfoModel.getNewPN().contains(",")) {

                        // As in the 401 branch, the cached data is wiped and the grid hidden
                        // before the dialog asks the user to move to the other package.
                        Utils.deleteDataFromSQLs(this);
                        eventsRV.setVisibility(View.GONE);
                        noDataRL.setVisibility(View.VISIBLE);

                        Utils.showCustomDialog(OtherSportEventsActivity.this, "App No Longer Available!",
                                "This app is no longer available on Play Store." +
                                        "Please install the new version to continue enjoying.",
                                "Update", "Cancel",
                                true, false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This link targets the new package name instead of this
                                        // app's own package.
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id="
                                                        + appInfoModel.getNewPN()));
                                        try {
                                            startActivity(intent);
                                            finishAffinity();
                                        } catch (Exception e) {
                                            Toast.makeText(OtherSportEventsActivity.this
                                                    , "Something went wrong", Toast.LENGTH_SHORT).show();
                                            finishAffinity();
                                        }
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishAffinity();
                                    }
                                });
                    } else {
                        loadOtherSportEvents();
                    }

                } else {
                    // The dialog shows only when the server version differs from the installed one
                    // and an update is required. For example, server "2.0" against installed "1.9"
                    // shows it if update_required is true, and reloads the grid if it is false.
                    String liveAppVersion = Utils.getVersionName(this);
                    String currentVersion = appInfoModel.getCurrentVersion();

                    if (!currentVersion.equals(liveAppVersion) && update_required) {

                        Log.e("applogg", "onTaskCompleted getVersionName " + Utils.getVersionName(this));

                        // Unlike the 401 and new-package branches, this dialog leaves the cached
                        // data and the grid in place.
                        Utils.showCustomDialog(OtherSportEventsActivity.this, "New Version Available!",
                                "Please update the app with new version for enjoying new features.", "Update", "Cancel",
                                true, false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                                        try {
                                            startActivity(intent);
                                            finishAffinity();
                                        } catch (Exception e) {
                                            Toast.makeText(OtherSportEventsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                            finishAffinity();
                                        }
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finishAffinity();
                                    }
                                });
                    } else {
                        // This is the only path that reloads the list after a successful result.
                        loadOtherSportEvents();
                    }
                }

            }
        }
    }


}
