/*
 * Shows the links for one football event, picked by the caller through intent extras. The links
 * come from a local SQL table and are filtered by event id and a visibility flag. onCreate builds
 * the views and shows the cached links at once. onResume and pull-to-refresh ask Utils to download
 * fresh data, and the result comes back through onTaskCompleted, which either shows an update
 * dialog or reloads the list from the table. The first visible link's extraTwo drives a header
 * that shows the match time and a countdown on countdownHandler. Rows named "App" are inserted
 * mid-list before the list goes to FootballLinksAdapter.
 */
package obrezo.livecricket.livescore.livesport.FootballLinks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballLinksSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;
import obrezo.livecricket.livescore.livesport.Utilities.GetAllDataCallback;
import obrezo.livecricket.livescore.livesport.Utilities.TimeConverter;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements GetAllDataCallback so that every Utils().getDataFromServer call made here reports
 * back through onTaskCompleted.
 */
public class FootballLinksActivity extends AppCompatActivity implements GetAllDataCallback {



    ImageView match_info_event_img;
    /**
     * The header card is hidden unless handleTimeInfoLayout finds both a start time and the
     * same-for-every-link flag.
     */
    CardView match_info_layout;
    TextView match_time_txt;
    TextView remaining_timer_txt;
    /**
     * Set by handleTimeInfoLayout, which resets them first, so an extraTwo that is null, "null"
     * or has no comma leaves them at these defaults.
     */
    boolean isVideoLoop = false;
    /**
     * The match start time as the raw text taken from extraTwo. Null keeps the header hidden.
     */
    String utcTime = null;
    /**
     * Together with utcTime, decides whether the header is shown. A start time without this flag
     * is ignored.
     */
    boolean sameForEveryLinkInEvent = false;
    /**
     * Runs the header's countdown loop, so that a reload or onDestroy can end it.
     */
    final Handler countdownHandler = new Handler(Looper.getMainLooper());


    /**
     * The list the adapter shows. loadSoccerLinksForEvent clears it and refills it in place on
     * each reload.
     */
    private ArrayList<FootballLinksModel>footballLinksModels;
    private RecyclerView linksRV;
    private LottieAnimationView loadingAnim;
    private RelativeLayout noDataRL;
    private TextView eventNameTV;
    /**
     * Set from the "EventID" extra. Each row's event id is compared to it with equals, so a
     * missing extra leaves it null and matches no row whose id is set.
     */
    private String clickedEventId;

    FootballLinksSQL footballLinksSQL;
    private FootballLinksAdapter footballLinksAdapter;
    private AdsHelper adXHelper;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    AppSPGetSet appSPGetSet;

    /**
     * Taken from the "EventImage" extra and loaded only into the header image.
     */
    private String currentEventImageLink;

    /**
     * Shows the empty state and hides the list and the loading animation.
     */
    private void displayNoDataView(){
        loadingAnim.setVisibility(View.GONE);
        linksRV.setVisibility(View.GONE);
        noDataRL.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before loadSoccerLinksForEvent, because it creates footballLinksSQL and the list
     * that method fills. It also preloads the interstitial and rewarded ads and loads the banner.
     */
    private void initViews() {
        footballLinksSQL = new FootballLinksSQL(this);

        adXHelper = AdsHelper.getInstance(this);
        adXHelper.preloadAdADMOB_X_Inter(this, "");
        adXHelper.preloadRewardedAd(this, "");
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        adXHelper.loadAdaptiveADMOB_X_Banner(this, adLayout, "");

        ImageButton bckBtn = findViewById(R.id.bck_btn);
        eventNameTV = findViewById(R.id.links_event_title);
        linksRV = findViewById(R.id.links_rv);
        loadingAnim = findViewById(R.id.links_pb);
        noDataRL = findViewById(R.id.nothing_layout);
        footballLinksModels = new ArrayList<>();
        bckBtn.setOnClickListener(v -> finishActivityWithAd());
        handleActivityBackPress();
        match_info_layout = findViewById(R.id.match_info_layout);
        match_info_event_img = findViewById(R.id.event_img);
        match_time_txt = findViewById(R.id.match_time_txt);
        remaining_timer_txt = findViewById(R.id.remaining_timer_txt);

        mSwipeRefreshLayout = findViewById(R.id.swipelayout);
        // A pull starts a download. onTaskCompleted stops the refresh spinner, whatever the
        // result.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadingAnim.setVisibility(View.VISIBLE);
                        new Utils().getDataFromServer(FootballLinksActivity.this, FootballLinksActivity.this);
                    }
                }
        );
    }

    /**
     * Shows the timed AdMob interstitial, if the helper exists, and then finishes.
     */
    private void finishActivityWithAd() {
        if (adXHelper!=null) {
            adXHelper.showAd_Mob_X_Inter_With_Time(this);
        }
        finish();
    }

    /**
     * Rebuilds the list from the whole table each time. A row is kept when its event id matches
     * and its linkVisible text contains "true" or "True" as a substring, so other casings such as
     * "TRUE" drop the row.
     */
    private void loadSoccerLinksForEvent() {
        loadingAnim.setVisibility(View.VISIBLE);
        footballLinksModels.clear();
        ArrayList<FootballLinksModel> allFootballLinksModels = footballLinksSQL.getAllFootballLinkModels();
        for (FootballLinksModel footballLinksModel : allFootballLinksModels) {
            if (footballLinksModel.getEventId().equals(clickedEventId) && (footballLinksModel.getLinkVisible().contains("true")||footballLinksModel.getLinkVisible().contains("True")))
            {
                footballLinksModels.add(footballLinksModel);
            }
        }
        if (footballLinksModels.isEmpty()) {
            displayNoDataView();
        } else {
            // The header is set from the first matching link before any "App" row is inserted, so
            // an "App" row never drives the header.
            handleTimeInfoLayout(footballLinksModels.get(0));
            // Passes the whole table, not just this event's rows, so an "App" row is added
            // whatever its event id.
            addAppSpecificLinkToCenter(allFootballLinksModels);
            setupRecyclerView();
        }
    }

    private ArrayList<FootballLinksModel> insertItemAtCenter(ArrayList<FootballLinksModel> footballLinksModels, FootballLinksModel footballLinksModel) {
        if (footballLinksModels==null){
            footballLinksModels = new ArrayList<>();
        }
        // With one item the index is 1, so the new row goes after it rather than before it.
        // Otherwise it is size/2: 0 gives 0, 4 gives 2 and 5 gives 2.
        int centerIndex = footballLinksModels.size() == 1 ? 1 : footballLinksModels.size() / 2;
        // The list is changed in place and the same object is returned, unless a null list was
        // replaced.
        footballLinksModels.add(centerIndex, footballLinksModel);
        return footballLinksModels;
    }

    /**
     * Each "App" row goes into the middle of the list as it is at that moment. With four links and
     * two App rows X then Y, X lands at index 2 and Y then lands at index 2 of the five-item list,
     * ahead of X.
     */
    private void addAppSpecificLinkToCenter(ArrayList<FootballLinksModel> allFootballLinksModels) {
        for (FootballLinksModel footballLinksModel : allFootballLinksModels) {
            if (footballLinksModel.getEventName() .equals("App")) {
                footballLinksModels = insertItemAtCenter(footballLinksModels,footballLinksModel);
            }
        }
    }

    /**
     * The adapter, the single-column grid and the animator are set up only on the first call.
     * Every call then passes the list to updateList and shows the RecyclerView.
     */
    private void setupRecyclerView() {
        if (footballLinksAdapter ==null) {
            footballLinksAdapter = new FootballLinksAdapter(this, adXHelper);
            linksRV.setLayoutManager(new GridLayoutManager(this, 1));
            linksRV.setItemAnimator(new DefaultItemAnimator());
            linksRV.setAdapter(footballLinksAdapter);
            footballLinksAdapter.updateList(footballLinksModels);
        }else {
            footballLinksAdapter.updateList(footballLinksModels);
        }
        loadingAnim.setVisibility(View.GONE);
        noDataRL.setVisibility(View.GONE);
        linksRV.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_football_links);
        initViews();

        // The extras are read after initViews but before loadSoccerLinksForEvent, which needs
        // clickedEventId for filtering.
        clickedEventId = getIntent().getStringExtra("EventID");
        String clickedEventName = getIntent().getStringExtra("EventName");
        currentEventImageLink = getIntent().getStringExtra("EventImage");
        eventNameTV.setText(clickedEventName);
        loadSoccerLinksForEvent();
    }

    /**
     * Registered with this activity as the lifecycle owner, so the callback is active only while
     * the activity is alive.
     */
    public void handleActivityBackPress(){
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("applog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing " + AdsHelper.interAdShowing);
                // While an interstitial is showing, Back is swallowed and the activity stays open.
                if(AdsHelper.interAdShowing){
                    Log.e("applog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing ");
                    return;
                }
                FBRemoteSPGetSet getSet = new FBRemoteSPGetSet();
                boolean isUnityAds = getSet.getUnityADSP(FootballLinksActivity.this);
                // A stored remote setting chooses between Unity and the timed AdMob interstitial.
                // In both cases the activity then finishes.
                if (isUnityAds) {
                    ADKeysDB adkeysDB = new ADKeysDB(FootballLinksActivity.this);
                    // With no Unity keys stored, no ad is shown, as in initViews.
                    if (adkeysDB.getUnityData() != null) {
                        adXHelper.showUnityInterstitialAd(FootballLinksActivity.this, adkeysDB.getUnityData().getInterstitial_id());
                    }
                } else
                    adXHelper.showAd_Mob_X_Inter_With_Time(FootballLinksActivity.this);
                FootballLinksActivity.this.finish();
            }
        } );

    }

    /**
     * Parses extraTwo as comma-separated parts, then shows or hides the header.
     */
    public void handleTimeInfoLayout(FootballLinksModel firstObject){
        Log.e("applog", "FootballLinksAct handleTimeInfoLayout");
        String extraTwo = firstObject.getExtraTwo();
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;

        // extraTwo is expected as "videoLoop,utcTime,sameForEveryLinkInEvent"
        if (extraTwo != null && !extraTwo.trim().equalsIgnoreCase("null")){
            // Example: " true , T , true " trims to "true", "T" and "true". That sets isVideoLoop,
            // sets utcTime to "T" and turns the header on.
            extraTwo = extraTwo.trim();
            if (extraTwo.contains(",")){
                // String.split drops trailing empty parts, so "true,T" yields two parts. The third
                // part then counts as "null", sameForEveryLinkInEvent stays false and the header
                // stays hidden.
                String[] parts = extraTwo.split(",");
                // A missing part counts as "null".
                String videoLoopPart = parts.length > 0 ? parts[0].trim() : "null";
                String utcTimePart = parts.length > 1 ? parts[1].trim() : "null";
                String sameForEveryLinkPart = parts.length > 2 ? parts[2].trim() : "null";
                Log.e("applog", "FootballLinksAct handleTimeInfoLayout var1 "+videoLoopPart);
                Log.e("applog", "FootballLinksAct handleTimeInfoLayout var2 "+utcTimePart);
                Log.e("applog", "FootballLinksAct handleTimeInfoLayout var3 "+sameForEveryLinkPart);
                isVideoLoop = videoLoopPart.equalsIgnoreCase("true");
                // The literal "null", in any case, means there is no start time.
                if (utcTimePart.equalsIgnoreCase("null")){
                    utcTime = null;
                }else {
                    utcTime = utcTimePart;
                }
                sameForEveryLinkInEvent = sameForEveryLinkPart.equalsIgnoreCase("true");
            }
        }

        // Both conditions are needed. A start time alone, or the flag alone, hides the header.
        if (sameForEveryLinkInEvent&&utcTime!=null){
            match_info_layout.setVisibility(View.VISIBLE);
            TimeConverter timeConverter = new TimeConverter();
            String localTime = timeConverter.convertUtcToLocalTime(utcTime);
            String dayLabel = timeConverter.getRelativeDayLabel(utcTime);
            // Glide.with rejects an activity that is finishing or destroyed, so the image load is
            // skipped in that case.
            if (!FootballLinksActivity.this.isFinishing() && !FootballLinksActivity.this.isDestroyed()) {
                Glide.with(FootballLinksActivity.this).load(currentEventImageLink).into(match_info_event_img);
            }
            match_time_txt.setText("Match Time: "+dayLabel +" "+localTime);
            // The countdown target is the start time converted by TimeConverter into epoch millis,
            // which setRemainingTime compares with System.currentTimeMillis.
            long localTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
            setRemainingTime(remaining_timer_txt, localTimeMillis);

        }else {
            match_info_layout.setVisibility(View.GONE);
        }




    }

    /**
     * Runs on every resume, including the first one after onCreate. The cached list appears first
     * and may be reloaded when the download returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Utils().getDataFromServer(FootballLinksActivity.this, FootballLinksActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Ends the countdown loops of the header and of the rows, which would otherwise run until
        // the match starts.
        countdownHandler.removeCallbacksAndMessages(null);
        // The adapter is null when the event never had any links, because setupRecyclerView never
        // ran.
        if (footballLinksAdapter != null) {
            footballLinksAdapter.countdownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onTaskCompleted(boolean didDownloadSuccessfully, int responseCode, String previousCategory, boolean previousCricketLive, boolean previousFootballLive, boolean previousOtherSportsLive) {
        appSPGetSet = new AppSPGetSet();
        mSwipeRefreshLayout.setRefreshing(false);
        loadingAnim.setVisibility(View.GONE);
        // Checked before didDownloadSuccessfully, so a 401 is handled the same way whatever the
        // success flag says. It clears the local tables, shows the empty state and offers an
        // update.
        if (responseCode == 401) {
            appSPGetSet.setGettingDataFromServerSuccessfullySP(FootballLinksActivity.this, true);
            Utils.deleteDataFromSQLs(FootballLinksActivity.this);
            linksRV.setVisibility(View.GONE);
            noDataRL.setVisibility(View.VISIBLE);
            // Both buttons call finishAffinity, which closes every activity of this task, so the
            // user cannot go on without leaving.
            Utils.showCustomDialog(FootballLinksActivity.this,
                    "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update",
                    "Cancel",
                    true,
                    false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens this package's Play Store listing. If no app can handle the
                            // intent, startActivity throws, and the catch shows a toast and still
                            // closes the task.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(intent);
                                FootballLinksActivity.this.finishAffinity();
                            } catch (Exception e) {
                                Toast.makeText(FootballLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                FootballLinksActivity.this.finishAffinity();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FootballLinksActivity.this.finishAffinity();
                        }
                    });
        } else if (didDownloadSuccessfully) {
            appSPGetSet.setGettingDataFromServerSuccessfullySP(FootballLinksActivity.this, true);
            ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(FootballLinksActivity.this);
            // Reads the app-info rows for this package and uses the first one.
            ArrayList<AppInfoModel> appInfoModels = apiAppInfoSQL.getAppInfoModeForPackageName(getPackageName());
            AppInfoModel appInfoModel = appInfoModels.get(0);
            boolean isUpdateRequired = false;
            // Only the exact texts "true" and "True" mark an update as required.
            if (appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True")) {
                isUpdateRequired = true;
            }
            // A newPN other than the literal "null" holds another package name. Without a comma it
            // means this app has moved: the tables are cleared and the user is sent to that
            // package.
            if (!appInfoModel.getNewPN().equals("null")) {
                Log.e("applogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                if (!appInfoModel.getNewPN().contains(",")) {
                    Utils.deleteDataFromSQLs(FootballLinksActivity.this);
                    linksRV.setVisibility(View.GONE);
                    noDataRL.setVisibility(View.VISIBLE);
                    Utils.showCustomDialog(FootballLinksActivity.this, "App No Longer Available!", "This app is no longer available on Play Store.Please install the new version to continue enjoying.",
                            "Update",
                            "Cancel",
                            true,
                            false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appInfoModel.getNewPN()));
                                    try {
                                        startActivity(intent);
                                        FootballLinksActivity.this.finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(FootballLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        FootballLinksActivity.this.finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FootballLinksActivity.this.finishAffinity();
                                }
                            });
                } else {
                    // A newPN that contains a comma is treated like no move at all, and the links
                    // are reloaded.
                    Log.e("applog", "FootballLinksActivity onTaskCompleted successful !appInfoModel.getNewPN().contains(,) loadSoccerLinksForEvent else");
                    loadSoccerLinksForEvent();
                }
            } else {
                // The update dialog needs both a version that differs from the installed one and
                // the required flag. A differing version that is not required just reloads the
                // links.
                if (!appInfoModel.getCurrentVersion().equals(Utils.getVersionName(FootballLinksActivity.this)) && isUpdateRequired) {
                    Log.e("applogg", "onTaskCompleted getVersionName " + Utils.getVersionName(FootballLinksActivity.this));
                    Utils.showCustomDialog(FootballLinksActivity.this,
                            "New Version Available!",
                            "Please update the app with new version for enjoying new features.",
                            "Update",
                            "Cancel",
                            true,
                            false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    try {
                                        startActivity(intent);
                                        FootballLinksActivity.this.finishAffinity();
                                    } catch (Exception e) {
                                        Toast.makeText(FootballLinksActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        FootballLinksActivity.this.finishAffinity();
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FootballLinksActivity.this.finishAffinity();
                                }
                            });
                } else {
                    loadSoccerLinksForEvent();
                }
            }
        }
    }

    /**
     * Each call ends the loop of the call before and posts a one-second loop. The loop stops once
     * the start time has passed, or at onDestroy. Example: 3,725,000 ms left shows "1 hr 2 min 5
     * sec remaining".
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        Handler handler = countdownHandler;
        // The header loop is the only thing that posts to countdownHandler here, so clearing it
        // removes just the earlier loop.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Uses the wall clock, so changing the device time shifts the countdown.
                long currentTime = System.currentTimeMillis();
                long remainingTimeMillis = matchStartTimeMillis - currentTime;

                if (remainingTimeMillis > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(remainingTimeMillis);
                    // The modulo keeps minutes and seconds in 0 to 59, while hours do not wrap: 30
                    // hours left shows as "30 hr".
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMillis) % 60;
                    String remainingTimeText = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(remainingTimeText);
                    // Reposts the same Runnable, so the text updates about once a second until the
                    // start time passes.
                    handler.postDelayed(this, 1000);
                } else {
                    String remainingTimeText = "Match Started";
                    tvRemainingTime.setText(remainingTimeText);
                    // The Runnable is already running, so nothing is queued to remove. The loop
                    // ends because it is not posted again.
                    handler.removeCallbacks(this);
                }
            }
        });
    }
}
