package obrezo.livecricket.livescore.livesport.LiveLinks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketLinksSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;
import obrezo.livecricket.livescore.livesport.Utilities.GetAllDataCallback;
import obrezo.livecricket.livescore.livesport.Utilities.TimeConverter;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Lists the visible cricket links for the event named in the launching intent, with an optional
 * match-time card. It has no pull-to-refresh; the data is refreshed on resume and the results
 * arrive through GetAllDataCallback.
 */
public class LinksActivity extends AppCompatActivity implements GetAllDataCallback {
    TextView eventNameTxt;
    RecyclerView linksRV;

    CricketLinksSQL cricketLinksSQL;
    LiveLinksRVAdapter liveLinksRVAdapter;
    LottieAnimationView progressBar;
    RelativeLayout nothingTxt;
    String currentEventName, currentEventImageLink;
    ImageButton bckBtn;
    AdsHelper adsHelper;

    AppSPGetSet appSPGetSet;
    /**
     * These three are filled from the first visible link's extraTwo by handleTimeInfoLayout. It
     * resets them first, so they stay at these defaults when that field cannot be parsed.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;
    /**
     * Runs the header's countdown loop, so that a reload or onDestroy can end it.
     */
    final Handler countdownHandler = new Handler(Looper.getMainLooper());

    public ArrayList<CricketLinksModel> cricketLinkModelArrayList;

    /**
     * Inserts at index size/2, or at index 1 when the list holds one item, so the new item comes
     * after it. A null list is replaced by a new one, so callers must use the returned list.
     */
    public ArrayList<CricketLinksModel> addItemAtCenterOfList(ArrayList<CricketLinksModel> mydata,
                                                              CricketLinksModel myitem) {
        if (mydata == null) {
            mydata = new ArrayList<CricketLinksModel>();
        }

        if (mydata.size() == 1) {
            mydata.add(1, myitem);
        } else {
            mydata.add((mydata.size() / 2), myitem);
        }
        return mydata;
    }

    public void getLinksForEventName() {
        progressBar.setVisibility(View.VISIBLE);
        // Cleared before refilling, so the first load and each successful sync do not pile up
        // duplicates.
        cricketLinkModelArrayList.clear();
        ArrayList<CricketLinksModel> linksALL = cricketLinksSQL.getAllCricketLinksModels();

        // With no stored links at all, the links bundled in raw/default_links are used.
        if (linksALL.isEmpty()) {
            String json = LinksJsonUtils.loadJSONFromRaw(LinksActivity.this, R.raw.default_links);
            if (json != null) {
                linksALL = CricketLinksParser.parseCricketLinks(json);
            }
        }

        for (int i = 0; i < linksALL.size(); i++) {
            CricketLinksModel clm = linksALL.get(i);
            // Keeps only links for the current event whose visibility text contains "true" or
            // "True".
            if (clm.getLinkEventName().equals(currentEventName)) {
                if (clm.getLinkVisible().contains("true") || clm.getLinkVisible().contains("True")) {
                    cricketLinkModelArrayList.add(linksALL.get(i));
                }
            }
        }

        if (cricketLinkModelArrayList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            linksRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);
        } else {
            // The first visible link alone decides the match-time card for the whole event.
            handleTimeInfoLayout(cricketLinkModelArrayList.get(0));

            // Every link whose event name is "App" is inserted, whatever its visibility. Each
            // insert recomputes the middle, so several such links end up grouped around the centre.
            for (int i = 0; i < linksALL.size(); i++) {
                CricketLinksModel clm = linksALL.get(i);
                if (clm.getLinkEventName().equals("App")) {
                    cricketLinkModelArrayList = addItemAtCenterOfList(cricketLinkModelArrayList, linksALL.get(i));
                }
            }

            // The adapter and layout manager are set up once. Later calls only push the new list.
            if (liveLinksRVAdapter == null) {
                liveLinksRVAdapter = new LiveLinksRVAdapter(LinksActivity.this, adsHelper);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                linksRV.setLayoutManager(gridLayoutManager);
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                linksRV.setItemAnimator(itemAnimator);
                linksRV.setAdapter(liveLinksRVAdapter);
                liveLinksRVAdapter.updateList(cricketLinkModelArrayList);
            } else {
                liveLinksRVAdapter.updateList(cricketLinkModelArrayList);
            }
            progressBar.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.GONE);
            linksRV.setVisibility(View.VISIBLE);
        }
    }

    public void handleBackPressed() {
        // Registered as enabled, so this callback replaces the default back behaviour. The
        // activity only closes through the finish() below.
        getOnBackPressedDispatcher().addCallback(LinksActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                Log.e("leolog", "LinksActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHelper.interAdShowing);
                // While an interstitial is on screen, back presses are swallowed.
                if (AdsHelper.interAdShowing) {
                    Log.e("leolog", "LinksActivity handleOnBackPressed AdsHelper.interAdShowing ");
                } else {
                    boolean isUnityAd = new FBRemoteSPGetSet().getUnityADSP(LinksActivity.this);
                    if (isUnityAd) {
                        ADKeysDB adKeysDB = new ADKeysDB(LinksActivity.this);
                        // With no Unity keys stored, no ad is shown, as in init().
                        if (adKeysDB.getUnityData() != null) {
                            adsHelper.showUnityInterstitialAd(LinksActivity.this, adKeysDB.getUnityData().getInterstitial_id());
                        }
                    } else {
                        adsHelper.showAd_Mob_X_Inter_With_Time(LinksActivity.this);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Must run after setContentView because it looks up views. It also creates the list that
     * getLinksForEventName clears. The Unity remote flag decides which ad network is preloaded.
     */
    public void init() {
        cricketLinksSQL = new CricketLinksSQL(LinksActivity.this);
        adsHelper = AdsHelper.getInstance(this);
        ADKeysDB adKeysDB = new ADKeysDB(this);

        boolean isUnityAd = new FBRemoteSPGetSet().getUnityADSP(LinksActivity.this);

        if (isUnityAd) {
            // Ad loading is skipped when no keys are stored for the chosen network.
            if (adKeysDB.getUnityData() != null) {
                String interAdUnityId = adKeysDB.getUnityData().getInterstitial_id();
                adsHelper.loadUnityInterstitialAd(this, interAdUnityId);
            }
        } else {
            if (adKeysDB.getAdXData() != null) {
                String interAdmobId = adKeysDB.getAdXData().getInterstitial_id();
                adsHelper.preloadAdADMOB_X_Inter(this, interAdmobId);
                String rewardedAdUnitId = adKeysDB.getAdXData().getRewarded_key();
                adsHelper.preloadRewardedAd(this, rewardedAdUnitId);

                String bannerAdmobId = adKeysDB.getAdXData().getBanner_id();
                RelativeLayout ad_layout = findViewById(R.id.ad_layout);
                adsHelper.loadAdaptiveADMOB_X_Banner(LinksActivity.this, ad_layout, bannerAdmobId);
            }
        }
        bckBtn = findViewById(R.id.bck_btn);

        eventNameTxt = findViewById(R.id.links_event_title);
        linksRV = findViewById(R.id.links_rv);
        progressBar = findViewById(R.id.links_pb);
        nothingTxt = findViewById(R.id.nothing_layout);
        cricketLinkModelArrayList = new ArrayList<>();
        bckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        handleBackPressed();

        // Match time header, looked up before any row exists, since the rows carry the same ids.
        match_info_layout = findViewById(R.id.match_info_layout);
        match_info_event_img = findViewById(R.id.event_img);
        match_time_txt = findViewById(R.id.match_time_txt);
        remaining_timer_txt = findViewById(R.id.remaining_timer_txt);
    }

    ImageView match_info_event_img;
    TextView match_time_txt, remaining_timer_txt;

    CardView match_info_layout;

    @Override
    public void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_links);

        // init() must come before the extras are used, because eventNameTxt and the list are
        // created there.
        init();
        Intent i = getIntent();
        currentEventName = i.getStringExtra("EventName");
        currentEventImageLink = i.getStringExtra("EventImage");
        eventNameTxt.setText(currentEventName);

        getLinksForEventName();
    }

    @Override
    public void onResume() {
        super.onResume();
        new Utils().getDataFromServer(LinksActivity.this, LinksActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Ends the countdown loops of the header and of the rows, which would otherwise run until
        // the match starts.
        countdownHandler.removeCallbacksAndMessages(null);
        if (liveLinksRVAdapter != null) {
            liveLinksRVAdapter.countdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onTaskCompleted(boolean isSuccess, int responseCode, String previousCategory, boolean previousCricketLive, boolean previousFootballLive, boolean previousOtherSportsLive) {
        appSPGetSet = new AppSPGetSet();
        progressBar.setVisibility(View.GONE);

        // A 401 clears the local SQL data, empties the screen and offers an update.
        if (responseCode == 401) {
            appSPGetSet.setGettingDataFromServerSuccessfullySP(LinksActivity.this, true);
            Utils.deleteDataFromSQLs(this);
            linksRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);
            showNewVersionDialog();
        } else {
            if (isSuccess) {
                appSPGetSet.setGettingDataFromServerSuccessfullySP(LinksActivity.this, true);
                ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(this);

                // Only the first stored app-info row for this package name is used.
                AppInfoModel appInfoModel = apiAppInfoSQL.getAppInfoModeForPackageName(this.getPackageName()).get(0);
                boolean isUpdateRequired;
                // Only the exact strings "true" and "True" mark an update as required.
                if (appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True")) {
                    isUpdateRequired = true;
                } else {
                    isUpdateRequired = false;
                }

                // The string "null" means there is no replacement package. A value without a comma
                // is the replacement app's package name: local data is wiped and the user is sent
                // to that store listing. A value containing a comma is a promotion, and links
                // load as usual.
                if (!appInfoModel.getNewPN().equals("null")) {
                    Log.e("leologg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                    boolean containsComma = appInfoModel.getNewPN().contains(",");
                    if (!containsComma) {
                        Utils.deleteDataFromSQLs(LinksActivity.this);
                        linksRV.setVisibility(View.GONE);
                        nothingTxt.setVisibility(View.VISIBLE);
                        Utils.showCustomDialog(LinksActivity.this, "App No Longer Available!",
                                "This app is no longer available on Play Store." + "Please install the new version to continue enjoying.", "Update", "Cancel",
                                true, false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final String appPackageName = appInfoModel.getNewPN();
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                        try {
                                            startActivity(intent);
                                            finishAffinity();
                                        } catch (Exception e) {
                                            Toast.makeText(LinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
                        Log.e("leolog", "LinksActivity onTaskCompleted successful !appInfoModel.getNewPN().contains(,) getLinksForEventName else");
                        getLinksForEventName();
                    }
                } else if (!appInfoModel.getCurrentVersion().equals(Utils.getVersionName(this)) && isUpdateRequired) {
                    Log.e("leologg", "onTaskCompleted getVersionName " + Utils.getVersionName(this));
                    showNewVersionDialog();
                } else {
                    getLinksForEventName();
                }
            }
        }
    }

    /**
     * Offers this app's store listing. Both buttons close the whole task with finishAffinity.
     */
    private void showNewVersionDialog() {
        Utils.showCustomDialog(LinksActivity.this, "New Version Available!",
                "Please update the app with new version for enjoying new features.", "Update", "Cancel",
                true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String appPackageName = getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                        try {
                            startActivity(intent);
                            finishAffinity();
                        } catch (Exception e) {
                            Toast.makeText(LinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            finishAffinity();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishAffinity();
                    }
                });
    }

    /**
     * Reads "<videoLoop>,<utcTime>,<sameForEveryLink>" from extraTwo. For example,
     * "false,null,true" sets isVideoLoop false, utcTime null and sameForEveryLinkInEvent true,
     * which still leaves the card hidden.
     */
    public void handleTimeInfoLayout(CricketLinksModel clm) {
        Log.e("leolog", "LinksActivity handleTimeInfoLayout");
        String extraTwoArr = clm.getExtraTwo();
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;

        // When extraTwo is null, "null", or has no comma, the three fields keep these defaults.
        if (extraTwoArr != null) {
            if (!extraTwoArr.trim().equalsIgnoreCase("null")) {

                extraTwoArr = extraTwoArr.trim();
                if (extraTwoArr.contains(",")) {
                    String[] arr = extraTwoArr.split(",");
                    // A missing part counts as "null".
                    String videoLoopText = arr.length > 0 ? arr[0].trim() : "null";
                    String utcTimeText = arr.length > 1 ? arr[1].trim() : "null";
                    String sameForEveryLinkText = arr.length > 2 ? arr[2].trim() : "null";

                    Log.e("leolog", "LinksActivity handleTimeInfoLayout var1 " + videoLoopText);
                    Log.e("leolog", "LinksActivity handleTimeInfoLayout var2 " + utcTimeText);
                    Log.e("leolog", "LinksActivity handleTimeInfoLayout var3 " + sameForEveryLinkText);

                    isVideoLoop = videoLoopText.equalsIgnoreCase("true");

                    if (utcTimeText.equalsIgnoreCase("null")) {
                        utcTime = null;
                    } else {
                        utcTime = utcTimeText;
                    }

                    sameForEveryLinkInEvent = sameForEveryLinkText.equalsIgnoreCase("true");
                }
            }
        }
        // The card is shown only when the flag is set and a start time is present.
        if (sameForEveryLinkInEvent && utcTime != null) {
            match_info_layout.setVisibility(View.VISIBLE);
            TimeConverter converter = new TimeConverter();
            String mUtcTimeText = converter.convertUtcToLocalTime(utcTime);
            String day = converter.getRelativeDayLabel(utcTime);

            // Glide.with rejects an activity that is already destroyed.
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this).load(currentEventImageLink).into(match_info_event_img);
            }

            String finalTime = "Match Time: " + day + " " + mUtcTimeText;
            match_time_txt.setText(finalTime);

            // Remaining time till match starts
            long epochMillis = converter.getLocalTimeMillisFromUtc(utcTime);
            setRemainingTime(remaining_timer_txt, epochMillis);
        } else {
            match_info_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the countdown once a second until the start time passes. It then shows "Match
     * Started" and stops rescheduling. Hours are not capped at 24. Each call first ends the loop
     * of the call before, and onDestroy ends the last one.
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        final Handler handler = countdownHandler;
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                long remainingTimeMillis = matchStartTimeMillis - currentTimeMillis;

                if (remainingTimeMillis > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(remainingTimeMillis);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMillis) % 60;

                    String timeString = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(timeString);

                    // Call this again after 1 second to update
                    handler.postDelayed(this, 1000);
                } else {
                    tvRemainingTime.setText("Match Started");
                    handler.removeCallbacks(this);
                }
            }
        });
    }

}
