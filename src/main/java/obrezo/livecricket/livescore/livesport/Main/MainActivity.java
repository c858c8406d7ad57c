/*
 * Main screen of a sports app: it chooses between a two-page score layout and a set of per-sport
 * event tabs, using stored settings and locally cached server data, then keeps that choice in step
 * with fresh downloads. onCreate opens nine local tables, asks for notification permission,
 * subscribes to messaging, starts the ads-config and data downloads, and draws the pager from
 * whatever is already cached. The download reports back through onTaskCompleted, which records
 * success, shows error, update or promotion dialogs, and calls loadingAllData. loadingAllData
 * either rebuilds the layout through handlingMainFunctions or asks the current adapter to refresh.
 * Consent is gathered through the User Messaging Platform before the ad SDK is initialised.
 */
package obrezo.livecricket.livescore.livesport.Main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBAdDataModel;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.Fragments.CricketEvents.CricketEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.FootballEvents.FootballEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventFragment;
import obrezo.livecricket.livescore.livesport.Fragments.OtherSports.OtherSportsFragment;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;
import obrezo.livecricket.livescore.livesport.Utilities.ExitDialog;
import obrezo.livecricket.livescore.livesport.Utilities.GetAllDataCallback;
import obrezo.livecricket.livescore.livesport.Utilities.InsideAppUpdate;
import obrezo.livecricket.livescore.livesport.Utilities.LocalAdsConfig;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements GetAllDataCallback {
    /**
     * The only pager on the screen; handleLiveScore and dynamicFragmentsHandling each replace its
     * adapter, its page-change callback and the tab click listeners.
     */
    ViewPager2 mainVP;
    /**
     * handleLiveScore sets one score adapter and nulls the other, and dynamicFragmentsHandling
     * nulls both, so at most one of these two is non-null and it is the one the pager shows.
     */
    MainCricketScoreAdapter mainCricketScoreAdapter;
    MainFootballScoreAdapter mainFootballScoreAdapter;
    /**
     * Nothing clears this one when a score layout takes over, so onResume and loadingAllData test
     * both score adapters before it.
     */
    MainDynamicPagerAdapter mainDynamicPagerAdapter;
    /**
     * Holds the callback now registered on mainVP, so the next layout can unregister it before
     * adding its own; otherwise both index-to-tab mappings would fire on each page change.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback;
    ImageView iv_more_options;
    RelativeLayout nothingLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built in prepExitDialogAdX and shown by the back handler on the first page.
     */
    ExitDialog exitDialog;
    LottieAnimationView progressBar;
    /**
     * Replaced by a new instance in dynamicFragmentsHandling, onTaskCompleted and loadingAllData;
     * every read passes this activity as context.
     */
    AppSPGetSet appSPGetSet;
    LocalAdsConfig localAdsConfig;
    /**
     * The five tab containers; setTab_Layout casts the first child of each to a TextView to
     * recolour its label.
     */
    private RelativeLayout ll_score, ll_cricket, ll_football, ll_all_sports, ll_highlights;

    /**
     * One helper per cached table; dataExist asks all nine whether they hold rows, and
     * handleLiveEvents and dynamicFragmentsHandling query the sport tables.
     */
    CricketEventsSQL cricketEventsSQL;
    CricketLinksSQL cricketLinksSQL;
    CricketHighlightEventsSQL cricketHighlightEventsSQL;
    CricketHighlightLinksSQL cricketHighlightLinksSQL;
    FootballEventsSQL footballEventsSQL;
    FootballLinksSQL footballLinksSQL;
    OtherSportsSQL otherSportsSQL;
    OtherSportEventsSQL otherSportEventsSQL;
    OtherSportLinksSQL otherSportLinksSQL;
    /**
     * Visible only after a successful fetch whose app info holds a comma in the new-package field;
     * tapping it opens the promoted app's store page.
     */
    LottieAnimationView newBtnAnim;
    /**
     * Hidden or shown with a pulse by checkIfDenyPermanent; tapping it runs getNotiPermForButton.
     */
    ImageView iv_notification;
    /**
     * Created only in loadingAllData, so onResume, onDestroy and onActivityResult skip it until
     * the first successful fetch.
     */
    private InsideAppUpdate insideAppUpdate;
    /**
     * Set by a tap on the server error layout; onTaskCompleted shows a success toast only when
     * this is set and then clears it, so ordinary refreshes stay silent.
     */
    boolean serverErrorLayoutClicked = false;
    RelativeLayout serverErrorLayout;
    /**
     * Request code passed with each POST_NOTIFICATIONS request.
     */
    public final int MY_PERMISSIONS_REQUEST_Noti_PERM = 4;

    /**
     * Start-up order matters: the table helpers and localAdsConfig must exist before init, and
     * init must bind the views before the first fetch, the launch counter or the cached-data
     * layout touch them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Marks the window secure before the layout is set, so the system keeps its content out of
        // screenshots and screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_main);

        // Each helper wraps one cached table; dataExist and handleLiveEvents below read them
        // before any new download has returned.
        cricketEventsSQL = new CricketEventsSQL(MainActivity.this);
        cricketLinksSQL = new CricketLinksSQL(MainActivity.this);
        cricketHighlightEventsSQL = new CricketHighlightEventsSQL(MainActivity.this);
        cricketHighlightLinksSQL = new CricketHighlightLinksSQL(MainActivity.this);
        footballEventsSQL = new FootballEventsSQL(MainActivity.this);
        footballLinksSQL = new FootballLinksSQL(MainActivity.this);
        otherSportsSQL = new OtherSportsSQL(MainActivity.this);
        otherSportEventsSQL = new OtherSportEventsSQL(MainActivity.this);
        otherSportLinksSQL = new OtherSportLinksSQL(MainActivity.this);

        // localAdsConfig supplies the app id and banner id that init reads, so it is created
        // before init.
        appSPGetSet = new AppSPGetSet();
        localAdsConfig = new LocalAdsConfig(MainActivity.this);
        // The tab containers are looked up here because handleLiveScore or
        // dynamicFragmentsHandling, called further down, set their visibility and listeners.
        ll_score = findViewById(R.id.ll_score);
        ll_cricket = findViewById(R.id.ll_cricket);
        ll_football = findViewById(R.id.ll_football);
        ll_all_sports = findViewById(R.id.ll_all_sports);
        ll_highlights = findViewById(R.id.ll_highlights);

        // On API 33 and above this asks for POST_NOTIFICATIONS when it is not granted; on older
        // releases the request step does nothing.
        handlingNotiPerm();

        // Any exception from messaging setup is caught inside, so start-up continues without it.
        settingFirebaseMessage();

        // Starts the ads-config download, which fills ADKeysDB and the ad switches in the
        // background.
        new Utils().getAdsDataFromServer(this);

        // Reads whatever ad keys ADKeysDB holds at this moment, which may be from an earlier
        // download since the new one has only just been started.
        prepExitDialogAdX();
        // Binds the pager, progress view, empty layout, refresh layout and notification icon that
        // every later step in onCreate uses.
        init();

        // May show the notification icon, so it needs iv_notification, which init has just bound.
        trackAppLaunch();

        // The icon is only visible after checkIfDenyPermanent shows it, so this tap handler serves
        // the permanently denied case.
        iv_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotiPermForButton();
            }
        });

        // The spinner stays on until onTaskCompleted turns it off.
        swipeRefreshLayout.setRefreshing(true);
        Utils utils = new Utils();
        // The second argument is this activity as GetAllDataCallback, so the result comes back
        // through onTaskCompleted.
        utils.getDataFromServer(MainActivity.this, this);

        // Cached rows from an earlier run are drawn at once while the download runs; with all nine
        // tables empty, nothing is drawn until onTaskCompleted reaches handlingMainFunctions.
        if(dataExist()) {
            // Same three-way choice as handlingMainFunctions. For example, a category containing
            // "Cricket" with the cricket-live flag false gives the cricket score layout; with the
            // flag true it falls through to the football test and then to handleLiveEvents.
            if (appSPGetSet.getAppCategory(MainActivity.this).contains("Cricket") && !appSPGetSet.getIsCricketLive(MainActivity.this)) {
                handleLiveScore(true);
            } else if (appSPGetSet.getAppCategory(MainActivity.this).contains("Football") && !appSPGetSet.getIsFootballLiveSP(MainActivity.this)) {
                handleLiveScore(false);
            } else {
                handleLiveEvents();
            }
        }

        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // takes every back press the dispatcher receives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("mainlog", "MainActivity handleOnBackPressed AdsHelper.interAdShowing "+ AdsHelper.interAdShowing);
                // While an interstitial is flagged as showing, the press is swallowed and the
                // pager stays where it is.
                if(AdsHelper.interAdShowing)
                {
                    return;
                }
                else if (mainVP.getCurrentItem() != 0) {
                    // User is on a different fragment, go back to the first fragment
                    mainVP.setCurrentItem(0);
                } else {
                    // When exitDialog is null or reports that it is already showing, the activity
                    // finishes instead of showing the dialog.
                    if (exitDialog != null && !exitDialog.isShowing()) {
                        exitDialog.show();
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Shows the empty layout when the category names a sport whose events table has no rows, and
     * builds the tabs otherwise. Cricket is tested first, so a category containing both "Cricket"
     * and "Football" with no cricket events gives the empty layout even if football events exist.
     * The progress view is hidden again in every branch, in dynamicFragmentsHandling's case at its
     * end.
     */
    private void handleLiveEvents() {
        progressBar.setVisibility(View.VISIBLE);
        if (appSPGetSet.getAppCategory(MainActivity.this).contains("Cricket")
                && cricketEventsSQL.getAllCricketEventsModels().isEmpty()) {
            progressBar.setVisibility(View.GONE);
            mainVP.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else if (appSPGetSet.getAppCategory(MainActivity.this).contains("Football")
                && footballEventsSQL.getAllFootballEventsModels().isEmpty()) {
            progressBar.setVisibility(View.GONE);
            mainVP.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
        } else {
            Log.e("mainlog", "handleLiveEventss dynamicFragmentsHandling");
            dynamicFragmentsHandling();
        }
    }

    /**
     * True as soon as any one of the nine tables returns a non-empty list; the || stops querying
     * at the first non-empty table, so only the fully empty case reads all nine.
     */
    private boolean dataExist() {
        if(!cricketEventsSQL.getAllCricketEventsModels().isEmpty() || !cricketLinksSQL.getAllCricketLinksModels().isEmpty()
        || !cricketHighlightEventsSQL.getAllCricketHighlightEventsModels().isEmpty()|| !cricketHighlightLinksSQL.getAllCricketHighlightLinksModels().isEmpty()
        || !footballEventsSQL.getAllFootballEventsModels().isEmpty() || !footballLinksSQL.getAllFootballLinkModels().isEmpty()
        || !otherSportsSQL.getAllOtherSportsModels().isEmpty() || !otherSportEventsSQL.getAllOtherSportEventsModels().isEmpty()
        || !otherSportLinksSQL.getAllOtherSportLinkModels().isEmpty())
            return true;
        else
            return false;
    }

    /**
     * These two lists run in parallel: the name at index i labels the page the adapter shows at
     * position i, and navigateToFragment and the page callback translate between them through that
     * index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> addedFragmentsNames = new ArrayList<>();

    /**
     * Builds the page list in a fixed order: cricket, football, other sports, then highlights
     * last. For example, cricket-live false, football-live true, and other-sports true with a
     * visible sport give names SoccerEventsFragment, AllSports, HighlightEventsFragment, so
     * tapping the all-sports tab selects page 1. With no sport qualifying, the list is
     * CricketFragment then HighlightEventsFragment.
     */
    public void dynamicFragmentsHandling() {
        // A new instance is made so the three live flags below are read from what the latest fetch
        // stored.
        appSPGetSet = new AppSPGetSet();
        // Clear previous fragments and names lists
        Log.e("mainlog", "dynamicFragmentsHandling");
        // Cleared so that repeated rebuilds after each fetch do not append pages and names to
        // those of the previous build.
        fragmentList.clear();
        addedFragmentsNames.clear();

        Log.e("mainlog", "dynamicFragmentsHandling appSPGetSet.getIsCricketLive(MainActivity.this) "+appSPGetSet.getIsCricketLive(MainActivity.this));
        Log.e("mainlog", "dynamicFragmentsHandling appSPGetSet.getIsFootballLiveSP(MainActivity.this) "+appSPGetSet.getIsFootballLiveSP(MainActivity.this));
        Log.e("mainlog", "dynamicFragmentsHandling appSPGetSet.getOtherSportsLiveSP(MainActivity.this) "+appSPGetSet.getOtherSportsLiveSP(MainActivity.this));
        // Check for Cricket
        if (appSPGetSet.getIsCricketLive(MainActivity.this)) {
            Log.e("mainlog", "dynamicFragmentsHandling getIsCricketLive");
            fragmentList.add(new CricketEventsFragment());
            addedFragmentsNames.add("CricketFragment");
        }

        // Check for Football
        if (appSPGetSet.getIsFootballLiveSP(MainActivity.this)) {
            Log.e("mainlog", "dynamicFragmentsHandling getIsFootballLiveSP");
            fragmentList.add(new FootballEventsFragment());
            addedFragmentsNames.add("SoccerEventsFragment");
        }

        // The other-sports tab needs both the stored switch and at least one sport marked visible
        // in its table.
        Boolean isAnySportVisible = otherSportsSQL.hasVisibleSports();
        // Check for Other Sports setting check
        if (appSPGetSet.getOtherSportsLiveSP(MainActivity.this) && isAnySportVisible) {
            Log.e("mainlog", "dynamicFragmentsHandling getOtherSportsLiveSP");
            fragmentList.add(new OtherSportsFragment());
            addedFragmentsNames.add("AllSports");
        }

        // If no fragments are added, add the CricketFragment by default
        if (fragmentList.isEmpty()) {
            // Cricket is the fallback even when its live flag is false, so with highlights added
            // next the pager holds at least two pages.
            fragmentList.add(new CricketEventsFragment());
            addedFragmentsNames.add("CricketFragment");
        }

        // Highlights are added unconditionally and last, so its tab is visible in every build and
        // is the final page.
        fragmentList.add(new HighlightsEventFragment());
        addedFragmentsNames.add("HighlightEventsFragment");

        // Set up the adapter
        mainDynamicPagerAdapter = new MainDynamicPagerAdapter(MainActivity.this, fragmentList);
        // A fresh adapter replaces whatever adapter the pager held before, including the score
        // adapters from handleLiveScore, which are dropped so that refreshes reach these pages.
        mainVP.setAdapter(mainDynamicPagerAdapter);
        mainCricketScoreAdapter = null;
        mainFootballScoreAdapter = null;

        // Set visibility based on added fragment names
        ll_score.setVisibility(addedFragmentsNames.contains("CricketScoreFragment") ? View.VISIBLE : View.GONE);
        // Each tab shows only when its name is in the list just built; names not added hide their
        // tab.
        ll_cricket.setVisibility(addedFragmentsNames.contains("CricketFragment") ? View.VISIBLE : View.GONE);
        ll_football.setVisibility(addedFragmentsNames.contains("SoccerEventsFragment") ? View.VISIBLE : View.GONE);
        ll_all_sports.setVisibility(addedFragmentsNames.contains("AllSports") ? View.VISIBLE : View.GONE);
        ll_highlights.setVisibility(addedFragmentsNames.contains("HighlightEventsFragment") ? View.VISIBLE : View.GONE);

        // Set click listeners for tabs
        ll_score.setOnClickListener(view -> {
            // No branch above adds "CricketScoreFragment", so ll_score is hidden in this layout
            // and this lookup would return -1, which navigateToFragment ignores.
            navigateToFragment("CricketScoreFragment");
        });

        ll_cricket.setOnClickListener(view -> {
            // These listeners replace the ones handleLiveScore set, which jumped to fixed
            // positions 0 and 1 and would point at the wrong pages here.
            navigateToFragment("CricketFragment");
        });

        ll_football.setOnClickListener(view -> {
            navigateToFragment("SoccerEventsFragment");
        });

        ll_all_sports.setOnClickListener(view -> {
            navigateToFragment("AllSports");
        });

        ll_highlights.setOnClickListener(view -> {
            navigateToFragment("HighlightEventsFragment");
        });

        // The selected page is mapped back to its tab through the parallel name list, so the order
        // of that list must not change after the adapter is set. The previous layout's callback is
        // removed first.
        mainVP.unregisterOnPageChangeCallback(pageChangeCallback);
        // Assigning the field inside the call keeps a handle for the next unregister.
        mainVP.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Log.e("datalog", "onPageSelected position "+position);
                // Position comes from the adapter built from fragmentList, so it indexes
                // addedFragmentsNames as long as both lists stay as built here.
                String selectedName = addedFragmentsNames.get(position);

                updateTabLayout(selectedName);
            }
        });

        // Each page's offset from the centre drives its fade and height. At offset 0 alpha is 1.25
        // and scaleY 1.0; at 0.5 alpha is 0.75 and scaleY 0.925; at 1 alpha is 0.25 and scaleY
        // 0.85.
        mainVP.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float absPosition = Math.abs(position);
                // Upcoming page fades in and scales up as it comes into view
                page.setAlpha(1 - absPosition + 0.25f);
                page.setScaleY(0.85f + (1 - absPosition) * 0.15f);
            }
        });

        // UI Cleanup
        progressBar.setVisibility(View.GONE);
        // Hiding the progress view and empty layout here also covers calls from handleLiveEvents,
        // which showed the progress view before calling.
        mainVP.setVisibility(View.VISIBLE);
        nothingLayout.setVisibility(View.GONE);
    }

    /**
     * Looks a tab name up in the name list; a name that was not added gives -1 and the click does
     * nothing.
     */
    private void navigateToFragment(String fragmentName) {
        int index = addedFragmentsNames.indexOf(fragmentName);
        if (index != -1) {
            mainVP.setCurrentItem(index);
        }
    }

    /**
     * Passes the selected tab first and the other four after it to setTab_Layout; a name matching
     * no case leaves every tab as it was.
     */
    private void updateTabLayout(String selectedName) {
        // Match tabs and update background accordingly
        switch (selectedName) {
            case "CricketFragment":
                setTab_Layout(ll_cricket, ll_score, ll_highlights, ll_football, ll_all_sports);
                break;
            case "SoccerEventsFragment":
                setTab_Layout(ll_football, ll_score, ll_cricket, ll_highlights, ll_all_sports);
                break;
            case "AllSports":
                setTab_Layout(ll_all_sports, ll_score, ll_cricket, ll_football, ll_highlights);
                break;
            case "HighlightEventsFragment":
                setTab_Layout(ll_highlights, ll_score, ll_cricket, ll_football, ll_all_sports);
                break;
            case "CricketScoreFragment":
                setTab_Layout(ll_score, ll_cricket, ll_highlights, ll_football, ll_all_sports);
                break;
        }
    }

    /**
     * Wires the overflow menu, binds the main views, starts the consent request and banner load,
     * and sets up pull-to-refresh, the swipe-conflict guard and the server-error retry.
     */
    public void init() {
        iv_more_options = findViewById(R.id.iv_more_options);
        iv_more_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is inflated anew on each tap, so item visibility follows the links
                // stored by the latest fetch.
                PopupMenu popupMenu = new PopupMenu(MainActivity.this, iv_more_options);
                popupMenu.getMenuInflater().inflate(R.menu.menu_main, popupMenu.getMenu());
                // A link whose stored value is the text "null" hides its menu item; the same test
                // is applied to the four link items.
                if(appSPGetSet.getOutsideLinkSP(MainActivity.this).equals("null"))
                {
                    popupMenu.getMenu().findItem(R.id.nav_web_link).setVisible(false);
                }

                if(appSPGetSet.getTelegramLinkSP(MainActivity.this).equals("null"))
                {
                    popupMenu.getMenu().findItem(R.id.nav_telegram_link).setVisible(false);
                }

                if(appSPGetSet.getWACommunitySP(MainActivity.this).equals("null"))
                {
                    popupMenu.getMenu().findItem(R.id.nav_wa_link).setVisible(false);
                }

                if(appSPGetSet.getMoreAppsSP(MainActivity.this).equals("null"))
                {
                    popupMenu.getMenu().findItem(R.id.nav_more_apps).setVisible(false);
                }

                FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
                // The consent item appears only when the getUnityADSP flag is false and the last
                // consent pass stored privacy options as required, which onConsentFormLoaded
                // writes through Utils.setIsAdMobConsentRequired.
                boolean isUnityEnabled = fbRemoteSPGetSet.getUnityADSP(MainActivity.this);
                boolean canUserSeeConsentOption = !isUnityEnabled && Utils.isAdMobConsentRequired(MainActivity.this);

                popupMenu.getMenu()
                        .findItem(R.id.nav_consent)
                        .setVisible(canUserSeeConsentOption);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.nav_share) {
                            shareApp();
                        } else if (id == R.id.nav_consent) {
                            // Runs the same consent request that init starts at launch.
                            AdsHelper adsHelper = AdsHelper.getInstance(MainActivity.this);
                            setupUserConsent(MainActivity.this, adsHelper, localAdsConfig.getAppId());
                        } else if (id == R.id.nav_web_link) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appSPGetSet.getOutsideLinkSP(MainActivity.this))));
                        } else if (id == R.id.nav_telegram_link) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSPGetSet.getTelegramLinkSP(MainActivity.this)));
                            // The stored link is opened only when some installed app can handle
                            // it; otherwise the tap does nothing.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        } else if (id == R.id.nav_wa_link) {
                            String waMessage = appSPGetSet.getWACommunitySP(MainActivity.this);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(waMessage));
                            // The intent is first limited to one hard-coded package; when that
                            // package cannot resolve it, the same URI is opened without the
                            // package limit.
                            intent.setPackage("com.whatsapp");
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(waMessage));
                                startActivity(fallbackIntent);
                            }
                        } else if (id == R.id.nav_more_apps) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appSPGetSet.getMoreAppsSP(MainActivity.this))));
                        } else if (id == R.id.nav_rate) {
                            rateApp();
                        } else if (id == R.id.nav_contact) {
                            contactUs();
                        } else if (id == R.id.nav_pp) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy-policy")));
                        }
                        // Returning true marks every item click as handled, including ids no
                        // branch matches.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        // The progress view, empty layout and pager are bound here, before onCreate uses them for
        // the cached-data layout.
        progressBar = findViewById(R.id.main_pb);
        nothingLayout = findViewById(R.id.nothing_layout);
        mainVP = findViewById(R.id.main_vp);
        newBtnAnim = findViewById(R.id.new_anim_btn);
        // Attaches the promotion click handler now; the button itself stays hidden until a fetch
        // shows it.
        setNewBtnAnimClick();
        iv_notification = findViewById(R.id.iv_notification);
        AdsHelper adsHelper = AdsHelper.getInstance(MainActivity.this);
        RelativeLayout adsLayout = findViewById(R.id.ad_layout);
        // The consent result initialises the ad SDK later, inside onConsentFormLoaded, while the
        // banner load is requested on the next line without waiting for it.
        setupUserConsent(MainActivity.this, adsHelper, localAdsConfig.getAppId());
        adsHelper.loadAdaptiveADMOB_X_Banner(MainActivity.this, adsLayout, localAdsConfig.getBannerId());

        swipeRefreshLayout = findViewById(R.id.main_swipe);
        // A pull starts a new fetch; onTaskCompleted stops the spinner when the result arrives.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetch data from the server when the user pulls to refresh
                Utils utils = new Utils();
                utils.getDataFromServer(MainActivity.this, MainActivity.this);
            }
        });

        // Posted so it runs after the pager is laid out; ViewPager2 keeps its pages in an internal
        // RecyclerView as its first child, which the cast relies on.
        mainVP.post(() -> {
            // Disable pull-to-refresh while the pager is swiped horizontally
            RecyclerView recyclerView = (RecyclerView) mainVP.getChildAt(0);
            if (recyclerView != null) {
                // The listener watches touches to toggle pull-to-refresh and returns false, so it
                // never takes events away from the pager.
                recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    private float startX;
                    private float startY;
                    private boolean isScrollingHorizontally = false;

                    @Override
                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = event.getX();
                                startY = event.getY();
                                isScrollingHorizontally = false;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move counts as horizontal when its x travel beats its y
                                // travel, for example 40 px across and 10 px down, and
                                // pull-to-refresh is then switched off for the rest of the
                                // gesture.
                                if (Math.abs(event.getX() - startX) > Math.abs(event.getY() - startY)) {
                                    isScrollingHorizontally = true;
                                    swipeRefreshLayout.setEnabled(false);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Lifting the finger or a cancelled gesture turns pull-to-refresh
                                // back on.
                                swipeRefreshLayout.setEnabled(true);
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });
            }
        });
        // Tapping the error layout retries the download with the spinner on.
        serverErrorLayout = findViewById(R.id.server_error_layout);
        serverErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this fetch as a user retry so onTaskCompleted shows the success toast for
                // it.
                serverErrorLayoutClicked = true;
                swipeRefreshLayout.setRefreshing(true);
                Utils utils = new Utils();
                utils.getDataFromServer(MainActivity.this, MainActivity.this);
            }
        });
    }

    /**
     * Sets up a two-page layout, page 0 the score page and page 1 highlights, which the tab
     * listeners below select by those fixed positions. The other score adapter is dropped, and the
     * sport tabs are hidden.
     */
    public void handleLiveScore(boolean isCricket) {
        progressBar.setVisibility(View.VISIBLE);
        // The other score adapter is dropped, so that refreshes reach the pages shown.
        if (isCricket) {
            mainCricketScoreAdapter = new MainCricketScoreAdapter(MainActivity.this);
            mainFootballScoreAdapter = null;
            // An offscreen limit of 1 keeps the neighbouring page built, so with two pages both
            // stay created.
            mainVP.setOffscreenPageLimit(1);
            mainVP.setAdapter(mainCricketScoreAdapter);
        } else {
            mainFootballScoreAdapter = new MainFootballScoreAdapter(MainActivity.this);
            mainCricketScoreAdapter = null;
            mainVP.setOffscreenPageLimit(1);
            mainVP.setAdapter(mainFootballScoreAdapter);
        }

        // Only the score and highlights tabs show in this layout.
        ll_score.setVisibility(View.VISIBLE);
        ll_highlights.setVisibility(View.VISIBLE);

        ll_cricket.setVisibility(View.GONE);
        ll_football.setVisibility(View.GONE);
        ll_all_sports.setVisibility(View.GONE);

        // These listeners replace the name-based ones that dynamicFragmentsHandling may have set.
        ll_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainVP.setCurrentItem(0);
            }
        });

        ll_highlights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainVP.setCurrentItem(1);
            }
        });

        // The previous layout's callback is removed before this position-based one is added.
        mainVP.unregisterOnPageChangeCallback(pageChangeCallback);
        mainVP.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("datalog", "onPageSelected position "+position);
                // Positions other than 0 and 1 match no case and leave the tab colours unchanged.
                switch (position) {
                    case 0:
                        setTab_Layout(ll_score, ll_cricket, ll_football, ll_all_sports, ll_highlights);
                        break;
                    case 1:
                        setTab_Layout(ll_highlights, ll_score, ll_cricket, ll_football, ll_all_sports);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        progressBar.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.GONE);
        mainVP.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the permission only when checkNotiPerm reports it missing.
     */
    public void handlingNotiPerm() {
        if (!checkNotiPerm()) {
            getNotiPerm();
        }
    }

    /**
     * On API 33 and above this reports the real grant state; on API 31 and 32 it returns true;
     * below 31 it returns false, and the request step then does nothing there.
     */
    public boolean checkNotiPerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Before API 33 the notification permission is not a runtime permission, so this range
            // is treated as granted.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Below API 33, or when the permission is already granted, the tap does nothing.
     */
    public void getNotiPermForButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {

            // A false rationale here is treated as a permanent denial and leads to the settings
            // dialog instead of a new request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // User denied permanently
                showSettingsDialog();
            } else {
                // Request it
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        MY_PERMISSIONS_REQUEST_Noti_PERM);
            }
        }
    }

    /**
     * Called only from trackAppLaunch on the third launch. The icon is shown with a pulse only on
     * API 33 and above when the permission is missing and the system gives no rationale; every
     * other case hides it.
     */
    private void checkIfDenyPermanent() {
        // Check if the notification permission is granted
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotiPerm()) {
                // If permission is denied, check if the user selected "Don't Ask Again"
                boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        MainActivity.this,
                        Manifest.permission.POST_NOTIFICATIONS
                );

                // A false rationale while the permission is missing is read here as a permanent
                // denial, so the icon offers the way to settings.
                if (!shouldShowRationale) {
                    // User has selected "Don't Ask Again" or permission is permanently denied
                    // Show the icon to request permission
                    iv_notification.setVisibility(View.VISIBLE);
                    startPulseAnimation(iv_notification);
                } else {
                    // User has not selected "Don't Ask Again", so hide the icon
                    iv_notification.setVisibility(View.GONE);
                }
            } else {
                // Permission granted, hide the icon
                iv_notification.setVisibility(View.GONE);
            }
        } else {
            iv_notification.setVisibility(View.GONE);
        }
    }

    /**
     * Opens this app's details page in system settings, the only place a permanently denied
     * permission can be granted again; Cancel just closes the dialog.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Enable Notifications")
                .setMessage("You've permanently denied the notification permission. Please enable it manually from settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package" scheme URI with this package name selects this app's settings
                    // page.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Requests POST_NOTIFICATIONS on API 33 and above when it is not granted; on older releases it
     * does nothing.
     */
    public void getNotiPerm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        MY_PERMISSIONS_REQUEST_Noti_PERM);
            }
        }
    }

    /**
     * Activity results are forwarded to InsideAppUpdate once loadingAllData has created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (insideAppUpdate != null) {
            insideAppUpdate.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * Builds the exit dialog from the cached ad data, with an empty key when ADKeysDB returns no
     * record or the record has no key.
     */
    private void prepExitDialogAdX() {
        ADKeysDB keysDB = new ADKeysDB(MainActivity.this);
        FBAdDataModel fbAdDataModel = keysDB.getAdXData();
        // Stays empty when fbAdDataModel is null.
        String advancedAdKey = "";

        if (fbAdDataModel != null) {
            if (fbAdDataModel.getAdvanced_ad_keys() != null) {
                advancedAdKey = fbAdDataModel.getAdvanced_ad_keys();
            } else {
                advancedAdKey = "";
            }
        }

        // The dialog is created even when the key is empty, so the back handler always has a
        // dialog once this has run.
        exitDialog = new ExitDialog(MainActivity.this, advancedAdKey);
        // Show and dismiss once right away; errors are ignored
        try
        {
            exitDialog.show();
            exitDialog.dismiss();
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * InsideAppUpdate gets the destroy event only when a fetch has already created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (insideAppUpdate != null) {
            insideAppUpdate.onDestroy();
        }
    }

    /**
     * Refreshes whichever adapter is active, testing the score adapters first, and only draws a
     * layout when none exists yet, as after a start with empty tables. Any exception in this block
     * is logged, and the rest of resume has already run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (insideAppUpdate != null) {
            insideAppUpdate.onResume();
        }

        try {
            // The order matches loadingAllData: a score adapter wins over a dynamic adapter left
            // over from an earlier layout.
            if (mainCricketScoreAdapter != null) {
                mainCricketScoreAdapter.updateFragments();
            } else if (mainFootballScoreAdapter != null) {
                mainFootballScoreAdapter.updateFragments();
            } else if (mainDynamicPagerAdapter != null) {
                mainDynamicPagerAdapter.updateFragments();
            } else {
                // No adapter yet means onCreate found no cached data, so the layout choice runs
                // here.
                handlingMainFunctions();
            }

            // The error layout fades out when the last recorded fetch succeeded.
            if(Utils.isDataSuccess(MainActivity.this))
            {
                hideServerErrorLayout(serverErrorLayout);
            }
        } catch (Exception ex) {
            Log.e("mainlog", "onResume Exception " + ex.getMessage());
        }
    }

    /**
     * Fades the layout out over 300 ms and sets it to GONE when the fade ends, so it stops taking
     * taps.
     */
    private void hideServerErrorLayout(RelativeLayout serverErrorLayout) {
        serverErrorLayout.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener stays attached to the view's animator; showServerErrorLayout clears
                // it so a fade-in does not end with the layout hidden.
                serverErrorLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Server fetch result. It always stops the refresh spinner first. A 401 response wins over the
     * success flag.
     */
    @Override
    public void onTaskCompleted(boolean success, int responseCode, String previousCategory, boolean previousCricketLive, boolean previousFootballLive, boolean previousOtherSportsLive) {
        // A new instance is made so the checks below read what the fetch just stored.
        appSPGetSet = new AppSPGetSet();
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);

        // A 401 clears all cached tables, shows the empty layout and an update prompt; both
        // buttons end in finishAffinity, which closes this task's activities.
        if (responseCode == 401) {
            Utils.setDataSuccess(MainActivity.this, false);
            appSPGetSet.setGettingDataFromServerSuccessfullySP(MainActivity.this, true);
            Log.e("mainlog", "Main onTaskCompleted 401");
            // After this the tables are empty, so dataExist reports false until a later fetch
            // fills them.
            Utils.deleteDataFromSQLs(MainActivity.this);
            progressBar.setVisibility(View.GONE);
            mainVP.setVisibility(View.GONE);
            nothingLayout.setVisibility(View.VISIBLE);
            Utils.showCustomDialog(MainActivity.this,
                    "New Version Available!",
                    "Please update the app with new version for enjoying new features.",
                    "Update", "Cancel",
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(intent);
                                finishAffinity();
                            } catch (Exception ex) {
                                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                finishAffinity();
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishAffinity();
                        }
                    });
        } else {
            // On failure the current pages stay as they are and only the error layout fades in;
            // cached rows are not deleted.
            if (!success) {
                Utils.setDataSuccess(MainActivity.this, false);
                appSPGetSet.setGettingDataFromServerSuccessfullySP(MainActivity.this, false);
                Log.e("mainlogg", "onTaskCompleted Failed");
                showServerErrorLayout(serverErrorLayout);
            } else {
                Utils.setDataSuccess(MainActivity.this, true);
                appSPGetSet.setGettingDataFromServerSuccessfullySP(MainActivity.this, true);
                // The toast appears only for a retry started from the error layout.
                if(serverErrorLayoutClicked) {
                    Toast.makeText(MainActivity.this, "Data Updated Successfully!", Toast.LENGTH_SHORT).show();
                    serverErrorLayoutClicked = false;
                }
                hideServerErrorLayout(serverErrorLayout);
                Log.e("mainlogg", "onTaskCompleted");
                // Reads the app-info row stored for this package name, the first one the query
                // returns.
                ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(MainActivity.this);
                AppInfoModel appInfoModel =
                        apiAppInfoSQL.getAppInfoModeForPackageName(getPackageName()).get(0);
                // Only the exact texts "true" and "True" count as an update requirement; any other
                // value counts as false.
                boolean isUpdateRequired = appInfoModel.getUpdateRequired().equals("true") || appInfoModel.getUpdateRequired().equals("True");
                // The text "null" means no new package. Otherwise, a comma in the value means
                // another app is promoted while this one keeps working, and no comma means this
                // app is retired in favour of the named package.
                if (!appInfoModel.getNewPN().equals("null") ) {
                    Log.e("mainlogg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                    if(!appInfoModel.getNewPN().equals("null"))
                    {
                        Log.e("mainloggg", "onTaskCompleted !appInfoModel.getNewPN().equals(\"null\")");
                        // Promotion branch: the promotion button shows and the data loads
                        // normally.
                        if(appInfoModel.getNewPN().contains(","))
                        {
                            newBtnAnim.setVisibility(View.VISIBLE);
                            loadingAllData(previousCategory, previousCricketLive, previousFootballLive, previousOtherSportsLive);

                            // The promotion dialog shows only while the stored open count is 0;
                            // either button stores 1, so later fetches skip the dialog.
                            if(appSPGetSet.getAppOpenCountSP(MainActivity.this) == 0) {
                                // Example: "a.b.c'Nice app," loses its commas, giving "a.b.c'Nice
                                // app", which splits into package a.b.c and message "Nice app".
                                // "a.b.c," gives package a.b.c with the default message. "a.b.c'"
                                // splits into one element, so index 1 throws; the catch logs it
                                // and returns without a dialog, after loadingAllData has already
                                // run.
                                String fullPNAndDesc = appInfoModel.getNewPN().replace(",", "");
                                String packageName = fullPNAndDesc;
                                String title = "Try Our Other App!";
                                String message = "Discover more amazing features! Check out our other app for an even better experience. Tap below to explore now!";
                                if(fullPNAndDesc.contains("'")){
                                    try {
                                        String[] fullPNAndDescArray = fullPNAndDesc.split("'");
                                        packageName = fullPNAndDescArray[0].trim();
                                        title = "Try Our Other App!";
                                        message = fullPNAndDescArray[1].replace(",","").trim();
                                    } catch (Exception e) {
                                        Log.e("mainlog", "onTaskCompleted fullPNAndDesc exception "+e.getMessage());
                                        return;
                                    }
                                }
                                // The package is copied to a variable that is never reassigned, so
                                // the click listener below can capture it.
                                String targetPackageName = packageName;

                                Utils.showCustomDialog(MainActivity.this,
                                        title,
                                        message,
                                        "Yes", "Cancel",
                                        true,
                                        true,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Stores 1 before opening the store page, so the
                                                // dialog is not shown again even if the page fails
                                                // to open.
                                                appSPGetSet.setAppOpenCountSP(MainActivity.this, 1);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + targetPackageName));
                                                try {
                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        },
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                appSPGetSet.setAppOpenCountSP(MainActivity.this, 1);
                                            }
                                        });
                            }
                        }
                        else {
                            // Retired branch: cached data is deleted and the empty layout plus a
                            // dialog toward the new package are shown; both buttons close the
                            // task.
                            Utils.setDataSuccess(MainActivity.this, true);
                            newBtnAnim.setVisibility(View.GONE);
                            Utils.deleteDataFromSQLs(MainActivity.this);
                            progressBar.setVisibility(View.GONE);
                            mainVP.setVisibility(View.GONE);
                            nothingLayout.setVisibility(View.VISIBLE);
                            Utils.showCustomDialog(MainActivity.this,
                                    "App No Longer Available!",
                                    "This app is no longer available on Play Store.Please install the new version to continue enjoying.",
                                    "Update", "Cancel",
                                    true,
                                    false,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // With no comma in the value, the raw new-package text
                                            // is used as the store id.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appInfoModel.getNewPN()));
                                            try {
                                                startActivity(intent);
                                                finishAffinity();
                                            } catch (Exception ex) {
                                                Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                finishAffinity();
                                            }
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finishAffinity();
                                        }
                                    });
                        }
                    }

                } else if (!appInfoModel.getCurrentVersion().equals(Utils.getVersionName(MainActivity.this))  && isUpdateRequired) {
                    // This branch needs newPN to be "null", a server version different from the
                    // installed version name, and the update flag; it shows the prompt without
                    // calling loadingAllData, so the pages are not refreshed.
                    Log.e("mainlogg", "onTaskCompleted getVersionName "+Utils.getVersionName(MainActivity.this));
                    Utils.showCustomDialog(MainActivity.this,
                            "New Version Available!",
                            "Please update the app with new version for enjoying new features.",
                            "Update", "Cancel",
                            true,
                            false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    try {
                                        startActivity(intent);
                                        finishAffinity();
                                    } catch (Exception ex) {
                                        Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                        finishAffinity();
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finishAffinity();
                                }
                            });
                }
                else {
                    // Normal path: the promotion button is hidden and the layout is rebuilt or
                    // refreshed.
                    newBtnAnim.setVisibility(View.GONE);
                    Log.e("mainlogg", "onTaskCompleted else");
                    loadingAllData(previousCategory, previousCricketLive, previousFootballLive, previousOtherSportsLive);
                }
            }
        }
    }

    /**
     * Cricket score layout when the category contains "Cricket" and cricket events are not live,
     * football score layout under the same rule for "Football", and the tabbed event layout
     * otherwise.
     */
    public void handlingMainFunctions() {
        if (appSPGetSet.getAppCategory(MainActivity.this).contains("Cricket") && !appSPGetSet.getIsCricketLive(MainActivity.this)) {
            handleLiveScore(true);
        } else if (appSPGetSet.getAppCategory(MainActivity.this).contains("Football") && !appSPGetSet.getIsFootballLiveSP(MainActivity.this)) {
            handleLiveScore(false);
        } else {
            handleLiveEvents();
        }
    }

    /**
     * Reuses the promotion parsing from onTaskCompleted, so the button opens the same package the
     * dialog named; any failure, including a missing app-info row, ends in a toast.
     */
    private void setNewBtnAnimClick() {
        newBtnAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(MainActivity.this);
                    AppInfoModel appInfoModel =
                            apiAppInfoSQL.getAppInfoModeForPackageName(getPackageName()).get(0);

                    if (appInfoModel != null) {
                        // Without a comma the value names a retired-app target, not a promotion,
                        // so the tap does nothing.
                        if(appInfoModel.getNewPN().contains(","))
                        {
                            // A value with "'" but nothing after it gives a one-element split, and
                            // the inner catch logs and returns without opening anything.
                            String fullPNAndDesc = appInfoModel.getNewPN().replace(",", "");
                            String packageName = fullPNAndDesc;
                            String title = "Try Our Other App!";
                            String message = "Discover more amazing features! Check out our other app for an even better experience. Tap below to explore now!";
                            if(fullPNAndDesc.contains("'")){
                                try {
                                    String[] fullPNAndDescArray = fullPNAndDesc.split("'");
                                    packageName = fullPNAndDescArray[0].trim();
                                    title = "Try Our Other App!";
                                    message = fullPNAndDescArray[1].replace(",","").trim();
                                } catch (Exception e) {
                                    Log.e("mainlog", "setNewBtnAnimClick fullPNAndDesc exception " + e.getMessage());
                                    return;
                                }
                            }
                            // Opens the store page for the parsed package; an exception here is
                            // caught by the outer handler.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                            startActivity(intent);
                        }
                    }
                }
                catch (Exception ex) {
                    Toast.makeText(MainActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * The previous category and the three previous live flags are compared with the stored ones.
     * If any differs, the tab set is rebuilt. Otherwise the existing adapter only refreshes its
     * pages.
     */
    public void loadingAllData(String previousCategory, boolean previousCricketLive, boolean previousFootballLive, boolean previousOtherSportsLive) {
        // Called only from onTaskCompleted after a successful fetch. Example: cricket was live
        // before the fetch and is not now, with category "Cricket", so the flags differ and
        // handlingMainFunctions switches to the cricket score layout.
        Log.e("datalogg", "onTaskCompleted loadingAllData");
        appSPGetSet = new AppSPGetSet();
        // Each successful fetch makes a new InsideAppUpdate and starts an update check; lifecycle
        // events then go to this newest instance.
        insideAppUpdate = new InsideAppUpdate(MainActivity.this);
        insideAppUpdate.checkUpdateAvailable();
        // With every table empty, handlingMainFunctions runs, and the event branch shows the empty
        // layout when the category's sport has no rows.
        if(dataExist()) {
            Log.e("datalogg", "onTaskCompleted loadingAllData dataExist");
            // Any change in category text or in one of the three live flags means the set of pages
            // may differ, so the layout is rebuilt instead of refreshed.
            if (previousCricketLive != appSPGetSet.getIsCricketLive(MainActivity.this) ||
                    previousFootballLive != appSPGetSet.getIsFootballLiveSP(MainActivity.this) ||
                    previousOtherSportsLive != appSPGetSet.getOtherSportsLiveSP(MainActivity.this) ||
                    !previousCategory.equals(appSPGetSet.getAppCategory(MainActivity.this))) {
                Log.e("dataloggg", "onTaskCompleted dataExist oldISCricketLiveSP !=");
                handlingMainFunctions();
            } else {
                Log.e("datalogg", "onTaskCompleted loadingAllData dataExist old else");
                // Same order as onResume: score adapters before the dynamic one, since the dynamic
                // adapter field may still hold an older layout's adapter.
                if (mainCricketScoreAdapter != null) {
                    Log.e("dataloggg", "onTaskCompleted mainCricEventsAdap != null");
                    mainCricketScoreAdapter.updateFragments();
                } else if (mainFootballScoreAdapter != null) {
                    Log.e("dataloggg", "onTaskCompleted mainScoreFragAdap != null");
                    mainFootballScoreAdapter.updateFragments();
                } else if (mainDynamicPagerAdapter != null) {
                    Log.e("dataloggg", "onTaskCompleted mainDynamicAdap != null");
                    mainDynamicPagerAdapter.updateFragments();
                } else {
                    Log.e("dataloggg", "onTaskCompleted mainDynamicAdap != null else");
                    handlingMainFunctions();
                }
            }
        } else {
            Log.e("datalogg", "onTaskCompleted loadingAllData dataExist else");
            // Without cached rows there is nothing to refresh, so the layout choice runs from
            // scratch.
            handlingMainFunctions();
        }
    }

    /**
     * Grows the view to 110% about its centre over 500 ms and back over 500 ms, so one full pulse
     * takes 1000 ms and repeats until the animation is cleared.
     */
    private void startPulseAnimation(View view) {
        // Create a pulsing scale animation
        Animation pulseAnimation = new ScaleAnimation(
                1.0f, 1.1f,  // Start and end X scale (starts at normal, scales up to 1.1)
                1.0f, 1.1f,  // Start and end Y scale (starts at normal, scales up to 1.1)
                Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot X (center)
                Animation.RELATIVE_TO_SELF, 0.5f   // Pivot Y (center)
        );

        pulseAnimation.setDuration(500);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        view.startAnimation(pulseAnimation);
    }

    /**
     * Counts onCreate calls in the "app_prefs" store and checks the notification permission only
     * when the count reaches exactly 3, so later launches do not show the icon again through this
     * path.
     */
    private void trackAppLaunch() {
        SharedPreferences prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

        // A missing key counts as 0, so the first launch stores 1.
        int launchCount = prefs.getInt("launch_count", 0);

        launchCount++;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("launch_count", launchCount);
        // apply writes the new count in the background, and the in-memory value is used for the
        // check below.
        editor.apply();

        if (launchCount == 3) {
            checkIfDenyPermanent();
        }
    }

    /**
     * Completion listener for the topic subscription; the result is not inspected.
     */
    private static void onSubscribeComplete(Task<Void> task) {
    }

    /**
     * Reads the token only when the task succeeded, because getResult on a failed task throws.
     */
    private static void onTokenReceived(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
        }
    }

    /**
     * Initialises the default Firebase app when none is registered, subscribes this install to the
     * "all" topic and requests the messaging token. Both calls run in the background, and
     * exceptions raised while setting them up are printed, not rethrown.
     */
    private void settingFirebaseMessage() {
        try {
            // Initialising only when the app list is empty avoids registering a second default
            // app.
            if (FirebaseApp.getApps(MainActivity.this).isEmpty()) {
                FirebaseApp.initializeApp(MainActivity.this);
            }

            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

            firebaseMessaging.subscribeToTopic("all")
                            .addOnCompleteListener(MainActivity::onSubscribeComplete);


            firebaseMessaging.getToken()
                            .addOnCompleteListener(MainActivity::onTokenReceived);

        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests consent status with default parameters; success continues in onConsentInfoUpdated,
     * and failure only logs through onConsentInfoError. The context argument is passed on to store
     * the privacy-options flag.
     */
    private void setupUserConsent(Context context, AdsHelper adsHelper, String appId) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(MainActivity.this);
        consentInformation.requestConsentInfoUpdate(MainActivity.this,
                params,
                () -> onConsentInfoUpdated(consentInformation, adsHelper, context),
                MainActivity::onConsentInfoError);
    }

    /**
     * The form is shown only when the platform says consent is required, and the callback runs
     * either way.
     */
    private void onConsentInfoUpdated(ConsentInformation consentInformation, AdsHelper adsHelper, Context context) {
        Log.d("Consent", "Consent info update successful.");

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(MainActivity.this,
                formError -> onConsentFormLoaded(consentInformation, adsHelper, context, formError));
    }

    /**
     * Logs the failure; no ad initialisation follows from this path.
     */
    private static void onConsentInfoError(FormError formError) {
        Log.e("Consent Error", "Error requesting consent info update: " + formError.getMessage());
    }

    /**
     * Initialises the ad SDK when consent allows ads and stores whether privacy options are
     * required, which init's menu reads to show or hide the consent item.
     */
    private void onConsentFormLoaded(ConsentInformation consentInformation,
                                     AdsHelper adsHelper,
                                     Context context,
                                     FormError formError) {
        // On a form error the method returns before both the ad initialisation and the stored
        // flag.
        if (formError != null) {
            Log.e("Consent Error", "Error loading consent form: " + formError.getMessage());
            return;
        }

        Log.e("Consent", "Consent form loaded and shown successfully.");

        // canRequestAds reflects the consent status after the form, so a user who declined leaves
        // the SDK uninitialised.
        if (consentInformation.canRequestAds()) {
            Log.e("Consent", "Consent gathered. Initializing Mobile Ads SDK.");

            adsHelper.initializeAdMob(MainActivity.this, localAdsConfig.getAppId());
        } else {
            Log.e("Consent", "Consent not granted for ads. Ads will not be initialized.");
        }

        // Only the REQUIRED status counts; any other status stores false and hides the consent
        // menu item.
        boolean isAdMobConsentRequired = consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;

        Utils.setIsAdMobConsentRequired(context, isAdMobConsentRequired);
        Log.d("Consent", "Privacy options required: " + isAdMobConsentRequired);
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps, and the address and
     * subject travel as extras. Failure to start shows a toast.
     */
    public void contactUs() {
        String emailDe = "support@mail.example";
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[] { emailDe });
        email.putExtra(Intent.EXTRA_SUBJECT, "Contact Us");
        try {
            startActivity(Intent.createChooser(email, "Contact Via Email"));
        } catch (Exception ex) {
            Toast.makeText(MainActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a plain-text share of this app's store link, adding the calling package and activity
     * extras under both key styles used by the core library.
     */
    private void shareApp() {
        Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", this.getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", this.getPackageName());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Activity activity = null;
        // Walks the ContextWrapper chain looking for an Activity; since this class is itself an
        // Activity, the first step matches and stops the loop.
        for (Context context = this; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
        }
        if (activity != null) {
            ComponentName componentName = activity.getComponentName();
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        shareIntent.setType("text/plain");
        String shareMessage = "http://play.google.com/store/apps/details?id=" + this.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        // The stream extra, clip data and read-grant flag are removed so only the text link is
        // shared and no URI access is granted.
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.removeExtra(Intent.EXTRA_STREAM);
        shareIntent.setClipData(null);
        shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Check out this app"));
    }

    /**
     * Opens this app's store page; no exception handling surrounds the start.
     */
    private void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
        startActivity(intent);
    }

    /**
     * Starting from alpha 0 makes the layout fade in over 300 ms even if it was half faded out.
     */
    private void showServerErrorLayout(RelativeLayout serverErrorLayout) {
        serverErrorLayout.setAlpha(0f);
        serverErrorLayout.setVisibility(View.VISIBLE);
        // Clearing the listener stops the hide listener, which stays on the view's animator, from
        // setting this layout to GONE when the fade-in ends.
        serverErrorLayout.animate().alpha(1f).setDuration(300).setListener(null);
    }

    /**
     * Gives the first container the selected background with white text and the other four the
     * unselected background with disabled-black text. The first child of each container is cast to
     * TextView, so a different first child would throw here.
     */
    private void setTab_Layout(RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour, RelativeLayout layoutFive) {
        layoutOne.setBackgroundResource(R.drawable.bg_tab_selected);
        TextView selectedTextView = (TextView) layoutOne.getChildAt(0);

        if (selectedTextView != null)
            selectedTextView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white));

        // The remaining four containers get the same unselected treatment, whatever tabs are
        // currently visible.
        layoutTwo.setBackgroundResource(R.drawable.bg_tab_unselected);
        TextView unselectedTextView1 = (TextView) layoutTwo.getChildAt(0);
        Log.e("mainlog", "setTab_Layout unselectedTextView1.getText() "+unselectedTextView1.getText());
        unselectedTextView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black_disabled));

        layoutThree.setBackgroundResource(R.drawable.bg_tab_unselected);
        TextView unselectedTextView2 = (TextView) layoutThree.getChildAt(0);
        Log.e("mainlog", "setTab_Layout unselectedTextView2.getText() "+unselectedTextView2.getText());
        if (unselectedTextView2 != null)
            unselectedTextView2.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black_disabled));

        layoutFour.setBackgroundResource(R.drawable.bg_tab_unselected);
        TextView unselectedTextView3 = (TextView) layoutFour.getChildAt(0);
        Log.e("mainlog", "setTab_Layout unselectedTextView3.getText() "+unselectedTextView3.getText());
        unselectedTextView3.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black_disabled));

        layoutFive.setBackgroundResource(R.drawable.bg_tab_unselected);
        TextView unselectedTextView4 = (TextView) layoutFive.getChildAt(0);
        Log.e("mainlog", "setTab_Layout unselectedTextView4.getText() "+unselectedTextView4.getText());
        unselectedTextView4.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black_disabled));

    }
}
