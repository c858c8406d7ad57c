/*
 * Shows the stored highlight links for one event, named by the EventName extra, in a single-column
 * list, with links tagged App placed in its middle. onCreate sets up views and ads in init and
 * then loads from CricketHighlightLinksSQL. Each onResume asks Utils.getDataFromServer for fresh
 * data, and onTaskCompleted either reloads the list or, depending on the stored app info, wipes
 * stored data and offers an update. Back presses go through one dispatcher callback that may show
 * an interstitial before finishing.
 */
package obrezo.livecricket.livescore.livesport.HighlightLinks;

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

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightLinksSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;
import obrezo.livecricket.livescore.livesport.Utilities.GetAllDataCallback;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;

public class  HighlightLinksActivity extends AppCompatActivity implements GetAllDataCallback {
    AppSPGetSet appSPGetSet;

    CricketHighlightLinksSQL cricketHighlightLinksSQL;
    ImageButton bckBtn;
    TextView eventNameTxt;
    RecyclerView highlightsRV;
    LottieAnimationView progressBar;
    RelativeLayout nothingTxt;
    ArrayList<CricketHighlightsModel> cricketHighlightsList;
    /**
     * Null until the first non-empty load; it is created once and only updated after that.
     */
    HighlightLinksRVAdapter highlightsRVAdapter;
    String currentEventName;
    AdsHelper adsHelper;

    /**
     * Inserts item at the middle of the list and returns that same list, or a new one when null is
     * passed. For example, 4 links give index 2, 5 links also give index 2, and an empty list
     * gives index 0.
     */
    public ArrayList<CricketHighlightsModel> addItemAtCenterOfList(ArrayList<CricketHighlightsModel> cricketHighlightsList, CricketHighlightsModel item) {
        if (cricketHighlightsList == null)
            cricketHighlightsList = new ArrayList<>();
        // With one link, size / 2 would be 0 and put the item before it; index 1 places it after
        // instead.
        if (cricketHighlightsList.size() == 1) {
            cricketHighlightsList.add(1, item);
        } else {
            int indexToInsert = (cricketHighlightsList.size() / 2);
            cricketHighlightsList.add(indexToInsert, item);
        }
        return cricketHighlightsList;
    }

    /**
     * Rebuilds cricketHighlightsList from the whole table on each call, first the matching links
     * and then the App entries spread through the middle, and picks either the list or the no-data
     * view.
     */
    public void getHighlightLinksForEventName() {
        progressBar.setVisibility(View.VISIBLE);
        // The list survives earlier loads, so without clearing, each reload would append
        // duplicates.
        cricketHighlightsList.clear();

        ArrayList<CricketHighlightsModel> allLinksList = cricketHighlightLinksSQL.getAllCricketHighlightLinksModels();
        Log.e("applog", "getHighlightLinksForEventName allLinksList.size() " + allLinksList.size());

        for (int i = 0; i < allLinksList.size(); i++) {
            // Links keep their table order; with no EventName extra, currentEventName is null and
            // nothing matches.
            if (allLinksList.get(i).getHighlightEventName().equals(currentEventName)) {
                cricketHighlightsList.add(allLinksList.get(i));
            }
        }

        // App entries are added only after a match, so an event with no links of its own shows the
        // no-data view.
        if (cricketHighlightsList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);
        } else {
            // Entries tagged "App" are inserted in the middle of the event's links
            for (int i = 0; i < allLinksList.size(); i++) {
                if (allLinksList.get(i).getHighlightEventName().equals("App")) {
                    // Each App entry goes into the middle of the list as it has grown: with 3
                    // event links, a first App entry lands at index 1 and a second at index 2.
                    cricketHighlightsList = addItemAtCenterOfList(cricketHighlightsList, allLinksList.get(i));
                }
            }

            // The layout manager, animator and adapter are set only on the first non-empty load;
            // later loads only pass the refilled list to updateList.
            if (highlightsRVAdapter == null) {
                highlightsRVAdapter = new HighlightLinksRVAdapter(this, adsHelper);
                highlightsRV.setLayoutManager(new GridLayoutManager(this,1));
                highlightsRV.setItemAnimator(new DefaultItemAnimator());
                highlightsRV.setAdapter(highlightsRVAdapter);
                highlightsRVAdapter.updateList(cricketHighlightsList);
            } else {
                highlightsRVAdapter.updateList(cricketHighlightsList);
            }

            progressBar.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
            nothingTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Registered once from init and tied to this activity's lifecycle; the back button also routes
     * here through the dispatcher.
     */
    public void handleBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Log.e("applog","HighlightLinksActivity handleOnBackPressed AdsHelper.interAdShowing "+AdsHelper.interAdShowing);
                // While an interstitial shows, a back press is consumed without finishing, so the
                // activity stays.
                if (AdsHelper.interAdShowing){
                    Log.e("applog","HighlightLinksActivity handleOnBackPressed AdsHelper.interAdShowing ");
                }else {
                // getUnityADSP chooses between an interstitial by the id in getUnityData and the
                // timed one from showAd_Mob_X_Inter_With_Time.
                if (new FBRemoteSPGetSet().getUnityADSP(HighlightLinksActivity.this)) {
                    ADKeysDB adKeysDB = new ADKeysDB(HighlightLinksActivity.this);
                    // With no Unity keys stored, no ad is shown, as at start.
                    if (adKeysDB.getUnityData() != null) {
                        adsHelper.showUnityInterstitialAd(HighlightLinksActivity.this, adKeysDB.getUnityData().getInterstitial_id());
                    }
                } else {
                    adsHelper.showAd_Mob_X_Inter_With_Time(HighlightLinksActivity.this);
                }

                // finish runs right after the ad call, whether or not an ad was shown.
                finish();}
            }
        });
    }

    /**
     * Finds views by id, so it must run after setContentView; it also registers the back callback.
     */
    public void init() {
        cricketHighlightLinksSQL = new CricketHighlightLinksSQL(this);
        adsHelper = AdsHelper.getInstance(this);
        // These two calls use an empty id whatever is stored; the branch below repeats them with
        // stored ids when getUnityADSP is false and getAdXData keys exist.
        adsHelper.preloadAdADMOB_X_Inter(this, "");
        adsHelper.loadAdaptiveADMOB_X_Banner(this, findViewById(R.id.ad_layout), "");
        String adUnitId = "";

        ADKeysDB adKeysDB = new ADKeysDB(HighlightLinksActivity.this);
        // With getUnityADSP true, only the interstitial is loaded by stored id; the rewarded and
        // banner loads with stored ids happen only on the other path.
        if (new FBRemoteSPGetSet().getUnityADSP(HighlightLinksActivity.this)) {
            if (adKeysDB.getUnityData() != null) {
                adUnitId = adKeysDB.getUnityData().getInterstitial_id();
                adsHelper.loadUnityInterstitialAd(HighlightLinksActivity.this, adUnitId);
            }
        } else {
            if (adKeysDB.getAdXData() != null) {
                adUnitId = adKeysDB.getAdXData().getInterstitial_id();
                adsHelper.preloadAdADMOB_X_Inter(this, adUnitId);
                adsHelper.preloadRewardedAd(this, adKeysDB.getAdXData().getRewarded_key());
                // adUnitId is reused for the banner id once the interstitial id has been
                // passed on.
                adUnitId = adKeysDB.getAdXData().getBanner_id();
                adsHelper.loadAdaptiveADMOB_X_Banner(HighlightLinksActivity.this, findViewById(R.id.ad_layout), adUnitId);
            }
        }

        cricketHighlightsList = new ArrayList<>();
        bckBtn = findViewById(R.id.bck_btn);
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        eventNameTxt = findViewById(R.id.links_event_title);
        highlightsRV = findViewById(R.id.highlights_link_rv);
        progressBar = findViewById(R.id.highlights_link_pb);
        nothingTxt = findViewById(R.id.nothing_layout);

        handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_highlights_link);
        init();

        currentEventName = getIntent().getStringExtra("EventName");
        eventNameTxt.setText(currentEventName);
        // Shows stored links at once; onResume then asks the server, and a successful reply may
        // load them again.
        getHighlightLinksForEventName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate; the result arrives in
        // onTaskCompleted, since this activity is also the callback.
        new Utils().getDataFromServer(HighlightLinksActivity.this, HighlightLinksActivity.this);
    }

    @Override
    public void onTaskCompleted(boolean successful, int response_code, String previousCategory, boolean previousCricketLive,
                                boolean previousFootballLive, boolean previousOtherSportsLive) {
        appSPGetSet = new AppSPGetSet();
        // Hidden on every outcome; a failed reply other than 401 changes nothing else, so the list
        // from the last load stays.
        progressBar.setVisibility(View.GONE);

        // 401 is checked before successful, so it takes this branch even when successful is true.
        if (response_code == 401) {
            appSPGetSet.setGettingDataFromServerSuccessfullySP(HighlightLinksActivity.this, true);
            // Stored data is wiped and the list hidden before the update dialog; both buttons end
            // in finishAffinity, closing this task's activities whether or not the store page
            // opened.
            Utils.deleteDataFromSQLs(HighlightLinksActivity.this);
            highlightsRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);

            Utils.showCustomDialog(HighlightLinksActivity.this, "New Version Available!", "Please update the app with new version for enjoying new features.",
                    "Update", "Cancel", true, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            // startActivity throws when no app can handle the view intent; the
                            // catch shows a toast and still closes the task.
                            try {
                                startActivity(intent);
                                finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(HighlightLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishAffinity();
                        }
                    });

        } else if (successful) {
            appSPGetSet.setGettingDataFromServerSuccessfullySP(HighlightLinksActivity.this, true);
            ArrayList<AppInfoModel> temp_app_modelList = new ApiAppInfoSQL(HighlightLinksActivity.this).getAppInfoModeForPackageName(getPackageName());
            AppInfoModel appInfoModel = temp_app_modelList.get(0);
            // Only the exact texts true and True count as required; TRUE or yes do not.
            boolean updateAppReq = appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True");

            // Compares with the text null, not a null reference; the else branch treats that text
            // as naming no new package.
            if (!appInfoModel.getNewPN().equals("null")) {
                Log.e("applog", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                if (appInfoModel.getNewPN().contains(",")) {
                    Log.e("applog", "HighlightLinksActivity onTaskCompleted successful !appInfoModel.getNewPN().contains(,) getHighlightLinksForEventName else");
                    getHighlightLinksForEventName();
                } else {
                    // A single package name wipes stored data and sends the user to that package's
                    // store page, again closing the task on either button.
                    Utils.deleteDataFromSQLs(HighlightLinksActivity.this);
                    highlightsRV.setVisibility(View.GONE);
                    nothingTxt.setVisibility(View.VISIBLE);

                    Utils.showCustomDialog(HighlightLinksActivity.this, "App No Longer Available!", "This app is no longer available on Play Store." +
                                    "Please install the new version to continue enjoying.",
                            "Update", "Cancel", true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appInfoModel.getNewPN()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(HighlightLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAffinity();
                                }
                            });
                }
            } else {
                // Reloads when the versions match or no update is required; only a version
                // mismatch with a required update shows the dialog. For example, stored 2.0,
                // installed 1.9 and True gives the dialog, while false reloads instead.
                if (appInfoModel.getCurrentVersion().equals(Utils.getVersionName(HighlightLinksActivity.this)) || !updateAppReq) {
                    getHighlightLinksForEventName();
                } else {
                    Log.e("applog", "onTaskCompleted getVersionName " + Utils.getVersionName(HighlightLinksActivity.this));
                    // Same dialog and button handling as the 401 case, but stored data is not
                    // wiped.
                    Utils.showCustomDialog(HighlightLinksActivity.this, "New Version Available!", "Please update the app with new version for enjoying new features.",
                            "Update", "Cancel", true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(HighlightLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishAffinity();
                                }
                            });
                }
            }
        }
    }
}
