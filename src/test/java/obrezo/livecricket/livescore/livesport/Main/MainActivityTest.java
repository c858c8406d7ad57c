/*
 * Launches MainActivity under Robolectric against the StandIn server and checks what its data
 * refresh leads to. That covers which tabs or score pager show and how pages fill after refreshes
 * and a recreation. It also covers the error layout and its retry, the update, promotion and
 * withdrawal dialogs, the overflow menu's intents, back navigation and the notification permission
 * flow. launch and refresh pump the paused main looper until the swipe spinner stops, which is how
 * each test waits for a server answer. appInfo points the App Info URL at a second server whose
 * JSON a test edits field by field.
 */
package obrezo.livecricket.livescore.livesport.Main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.Fragments.CricketEvents.CricketEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.FootballEvents.FootballEventsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventFragment;
import obrezo.livecricket.livescore.livesport.Fragments.OtherSports.OtherSportsFragment;
import obrezo.livecricket.livescore.livesport.Fragments.ScoreMode;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportsSQL;
import obrezo.livecricket.livescore.livesport.StandIn;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** The main screen's jobs, each started by a launch against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of the store link the app builds; assertions append a package name to it and compare
     * it with intent data.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";
    /**
     * Values of the static Constants fields saved in setUp, because tests reassign them and the
     * change would otherwise last for later tests in the same JVM.
     */
    private String appInfoUrl;
    private String token;
    /**
     * Temporary data root of the second server, created once per test by appInfo, whose JSON file
     * is rewritten on every call.
     */
    private Path dir;
    /**
     * Null until a test calls appInfo; tearDown stops it only when it was started.
     */
    private StandInServer appInfoServer;

    @Before
    public void setUp() {
        // Started first, so if Constants loads here for the first time it picks up the server's
        // host settings before its values are saved below.
        StandIn.server();
        appInfoUrl = Constants.appInfoUrl;
        token = Constants.apiToken;
    }

    @After
    public void tearDown() {
        Constants.appInfoUrl = appInfoUrl;
        Constants.apiToken = token;
        if (appInfoServer != null) {
            appInfoServer.stop();
        }
        // Clears Firebase's app instances so the next test's activity initialises Firebase afresh.
        FirebaseApp.clearInstancesForTest();
    }

    /** Launches the main screen and waits for the answer of its data refresh. */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 50 ms step moves Robolectric's clock each round, so delayed main-thread work the
        // screen posts also runs; with a zero step only work already due would run.
        StandIn.pump(() -> !activity.swipeRefreshLayout.isRefreshing(), Duration.ofMillis(50));
        return activity;
    }

    /** Runs a data refresh as a pull does and waits for its answer. */
    private static void refresh(MainActivity activity) {
        // The spinner is turned on first because the pump below waits for it to go off; without
        // this the pump would return at once.
        activity.swipeRefreshLayout.setRefreshing(true);
        // The same call a pull runs, with the activity in both argument places.
        new Utils().getDataFromServer(activity, activity);
        StandIn.pump(() -> !activity.swipeRefreshLayout.isRefreshing(), Duration.ofMillis(50));
    }

    /** Serves the App Info from a second stand-in, with these fields of this app's entry set. */
    private void appInfo(String... fieldsAndValues) throws IOException {
        if (appInfoServer == null) {
            // The api subfolder mirrors the layout of stubs/data, where getappinfo.json sits, so
            // the second server finds the file at the same relative path.
            dir = Files.createTempDirectory("standin");
            Files.createDirectories(dir.resolve("api"));
            // Port 0 lets the server pick a free port, which is why the URL is built from baseUrl
            // only after start.
            appInfoServer = new StandInServer(0, dir);
            appInfoServer.start();
            Constants.appInfoUrl = appInfoServer.baseUrl() + "getappinfo.php";
        }
        // Each call starts again from the pristine stubs file, so fields set by an earlier call in
        // the same test do not carry over unless passed again.
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/api/getappinfo.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            String field = "\"" + fieldsAndValues[i] + "\": \"";
            // Arguments are read in pairs, so an odd count throws on the missing value. The
            // pattern matches only string values, since it needs a quote after the colon and
            // space, and replaceFirst edits the first match alone; for example ("Category",
            // "Cricket") turns "Category": "x" into "Category": "Cricket". The value is used as
            // replacement text, so a $ or a backslash in it has special meaning.
            json = json.replaceFirst(field + "[^\"]*\"", field + fieldsAndValues[i + 1] + "\"");
        }
        Files.write(dir.resolve("api/getappinfo.json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Title of the last dialog shown when it is the app's custom dialog, else null. */
    private static String dialogTitle() {
        // Only the app's custom dialog layout holds dialogTitle, so an AlertDialog yields null; if
        // no dialog has been shown in the test, getLatestDialog is null and this line throws.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle);
        return title == null ? null : title.getText().toString();
    }

    private static boolean empty(MainActivity activity) {
        // The cricket events table serves as the sign of whether stored data was kept or wiped.
        return new CricketEventsSQL(activity).getAllCricketEventsModels().isEmpty();
    }

    @Test(timeout = 60_000)
    public void liveSportsShowTheirTabsAndATabClickSelectsItsPage() {
        MainActivity activity = launch();
        // With the default stub data live sports are on, so the four sport tabs show and the score
        // strip stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_score).getVisibility());
        for (int tab : new int[]{R.id.ll_cricket, R.id.ll_football, R.id.ll_all_sports, R.id.ll_highlights}) {
            assertEquals(View.VISIBLE, activity.findViewById(tab).getVisibility());
        }
        activity.findViewById(R.id.ll_football).performClick();
        // The pager's adapter tags pages "f" plus the item id, here position 1; the pump waits
        // until that page's fragment exists.
        StandIn.pump(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null, Duration.ofMillis(50));
        assertEquals(1, activity.mainVP.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1") instanceof FootballEventsFragment);
        // White text marks the selected tab.
        assertEquals(activity.getColor(R.color.white), ((TextView) activity.findViewById(R.id.tv_football)).getCurrentTextColor());
    }

    @Test(timeout = 60_000)
    public void cricketCategoryWithoutLiveCricketShowsTheScorePager() throws IOException {
        // Only the category differs from the stored defaults, so it alone must rebuild the pager.
        appInfo("Category", "Cricket", "LiveCricket", "false", "LiveFootball", "false", "LiveOtherSports", "false");
        MainActivity activity = launch();
        // With every live flag false, the Cricket category alone switches the pager to the score
        // adapter and hides the cricket tab.
        assertTrue(activity.mainVP.getAdapter() instanceof MainCricketScoreAdapter);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_score).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_cricket).getVisibility());
    }

    @Test(timeout = 120_000)
    public void refreshesReachThePagesShownAfterARecreationAndAfterTheTabsReplaceTheScorePager() throws IOException {
        appInfo("Category", "Cricket", "LiveCricket", "false", "LiveFootball", "false", "LiveOtherSports", "false");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.pump(() -> !controller.get().swipeRefreshLayout.isRefreshing(), Duration.ofMillis(50));

        // Recreated, as on a rotation, the pager shows the pages it restored.
        // The restored state turns off the spinner, so the new screen's own refresh is awaited
        // through the success flag its answer sets.
        Utils.setDataSuccess(controller.get(), false);
        // recreate rebuilds the activity as a configuration change would; the success flag cleared
        // above is set again only by the new instance's own refresh.
        controller.recreate();
        MainActivity activity = controller.get();
        StandIn.pump(() -> Utils.isDataSuccess(activity), Duration.ofMillis(50));
        new CricketHighlightEventsSQL(activity).deleteAllItems();
        // With the highlights table emptied, pausing and resuming makes the restored highlights
        // page reload from it, so its nothing layout shows on the page the activity reaches.
        controller.pause().resume();
        View highlights = ScoreMode.page(activity, HighlightsEventFragment.class).getView();
        assertEquals(View.VISIBLE, highlights.findViewById(R.id.nothing_layout).getVisibility());

        // Live cricket brings the tabs in place of the score pager.
        appInfo("Category", "Cricket", "LiveCricket", "true", "LiveFootball", "false", "LiveOtherSports", "false");
        // This refresh turns live cricket on, which swaps the adapter to the tabs; every field was
        // passed again because appInfo starts from the stubs file each time.
        refresh(activity);
        assertTrue(activity.mainVP.getAdapter() instanceof MainDynamicPagerAdapter);
        CricketEventsModel event = new CricketEventsModel();
        event.setEventName("World Cup Final");
        event.setEventVisible("true");
        new CricketEventsSQL(activity).addCricketEventModel(event);
        controller.pause().resume();
        RecyclerView cricket = ScoreMode.page(activity, CricketEventsFragment.class).getView().findViewById(R.id.links_frag_rv);
        // The list is polled because the reload triggered by resume may reach the adapter after
        // the looper turn; 3 is the count expected once the added event is stored.
        StandIn.pump(() -> cricket.getAdapter().getItemCount() == 3, Duration.ofMillis(50));
        assertEquals(3, cricket.getAdapter().getItemCount());
    }

    @Test(timeout = 120_000)
    public void pagesFirstShownOnEmptyTablesShowTheNextRefreshsData() {
        MainActivity activity = launch();
        // Tables are emptied after launch, so each page is first created on empty data and shows
        // its nothing layout.
        new FootballEventsSQL(activity).deleteAllItems();
        new OtherSportsSQL(activity).deleteAllItems();
        new CricketHighlightEventsSQL(activity).deleteAllItems();
        int[][] tabsAndLists = {{R.id.ll_football, R.id.links_frag_rv}, {R.id.ll_all_sports, R.id.events_frag_rv}, {R.id.ll_highlights, R.id.highlights_frag_rv}};
        List<Class<? extends Fragment>> pages = Arrays.asList(FootballEventsFragment.class, OtherSportsFragment.class, HighlightsEventFragment.class);
        for (int i = 0; i < pages.size(); i++) {
            // The page fragment is created only once its tab is selected, hence the pump until
            // ScoreMode.page finds it.
            activity.findViewById(tabsAndLists[i][0]).performClick();
            Class<? extends Fragment> page = pages.get(i);
            StandIn.pump(() -> ScoreMode.page(activity, page) != null, Duration.ofMillis(50));
            assertEquals(View.VISIBLE, ScoreMode.page(activity, page).getView().findViewById(R.id.nothing_layout).getVisibility());
        }

        // A single refresh must refill every page that was shown while empty, not only the current
        // one.
        refresh(activity);
        for (int i = 0; i < pages.size(); i++) {
            View page = ScoreMode.page(activity, pages.get(i)).getView();
            assertEquals(pages.get(i).getSimpleName(), View.GONE, page.findViewById(R.id.nothing_layout).getVisibility());
            RecyclerView list = page.findViewById(tabsAndLists[i][1]);
            assertEquals(View.VISIBLE, list.getVisibility());
            // Counts from the stub data: two rows for football and for other sports, one for
            // highlights at index 2.
            assertEquals(i == 2 ? 1 : 2, list.getAdapter().getItemCount());
        }
    }

    @Test(timeout = 60_000)
    public void aDownServerShowsTheErrorLayoutAndATapOnItRetries() {
        // Nothing is expected to listen on port 9 of the loopback address, so the App Info request
        // fails and the error layout shows.
        Constants.appInfoUrl = "http://127.0.0.1:9/getappinfo.php";
        MainActivity activity = launch();
        View error = activity.findViewById(R.id.server_error_layout);
        assertEquals(View.VISIBLE, error.getVisibility());

        Constants.appInfoUrl = appInfoUrl;
        // The URL is restored before the tap so the retry reaches the server; the toast and the
        // visible tab show that the retry refreshed the screen.
        error.performClick();
        StandIn.pump(() -> error.getVisibility() == View.GONE, Duration.ofMillis(50));
        assertEquals("Data Updated Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_all_sports).getVisibility());
    }

    @Test(timeout = 120_000)
    public void refreshResultsShowTheirDialogs() throws IOException {
        // A required update keeps the data.
        appInfo("CurrentVersion", "2.0", "UpdateRequired", "true");
        // Every later launch builds a new activity over the same stored tables and preferences, so
        // the steps of this test build on one another.
        MainActivity activity = launch();
        assertEquals("New Version Available!", dialogTitle());
        assertTrue(!empty(activity));

        // A refused token wipes it.
        Constants.apiToken = "refused";
        activity = launch();
        assertEquals("New Version Available!", dialogTitle());
        // Even with the update dialog shown, the refused token empties the tables and the activity
        // shows its nothing layout.
        assertTrue(empty(activity));
        assertEquals(View.VISIBLE, activity.nothingLayout.getVisibility());
        // Restored at once so the following launches are not refused.
        Constants.apiToken = token;

        // A promotion asks once; the "new" button stays.
        appInfo("NewPN", "com.example.other'Great app,");
        // The promotion's store link uses only the text before the apostrophe, com.example.other,
        // as the assertion at the end shows.
        launch();
        assertEquals("Try Our Other App!", dialogTitle());
        // The negative button records the answer, so the next launch shows no custom dialog and
        // dialogTitle returns null.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        activity = launch();
        assertNull(dialogTitle());
        // The new-app button still opens the store page of the promoted package.
        activity.findViewById(R.id.new_anim_btn).performClick();
        assertEquals(STORE + "com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());

        // A withdrawn app wipes the data.
        appInfo("NewPN", "com.example.newapp");
        // With this NewPN value the app shows the withdrawal dialog instead of the promotion, and
        // the cricket table ends up empty.
        activity = launch();
        assertEquals("App No Longer Available!", dialogTitle());
        assertTrue(empty(activity));
    }

    @Test(timeout = 60_000)
    public void overflowMenuHidesUnsetLinksAndSendsShareRateAndContact() {
        MainActivity activity = launch();
        // The literal text "null" stored as the WA community link counts as unset, so that entry
        // is hidden while the Telegram entry stays.
        new AppSPGetSet().setWACommunitySP(activity, "null");
        activity.findViewById(R.id.iv_more_options).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertTrue(!menu.findItem(R.id.nav_wa_link).isVisible() && menu.findItem(R.id.nav_telegram_link).isVisible());

        menu.performIdentifierAction(R.id.nav_share, 0);
        // Share and contact go through a chooser, so the real intent is read from its
        // EXTRA_INTENT; rate starts its view intent directly.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(STORE + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.nav_contact, 0);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test(timeout = 60_000)
    public void backLeadsToTheFirstPageThenOpensTheExitDialog() {
        MainActivity activity = launch();
        activity.findViewById(R.id.ll_highlights).performClick();
        // Highlights is page 3. The first back press returns to page 0 without the exit dialog,
        // and only a second press on page 0 opens it.
        assertEquals(3, activity.mainVP.getCurrentItem());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, activity.mainVP.getCurrentItem());
        assertTrue(!activity.exitDialog.isShowing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
    }

    @Test(timeout = 60_000)
    public void notificationsAreAskedForFirstAndTheThirdLaunchBellOpensTheSettingsDialog() {
        MainActivity first = launch();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadowOf(first).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.GONE, first.iv_notification.getVisibility());

        // Still denied with no rationale due, as after a permanent denial.
        first.getSharedPreferences("app_prefs", 0).edit().putInt("launch_count", 2).commit();
        // A launch_count of 2, written with commit so it is stored before launch reads it, makes
        // this the third launch, when the bell shows for a permission still denied.
        MainActivity third = launch();
        assertEquals(View.VISIBLE, third.iv_notification.getVisibility());
        third.iv_notification.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dialog's click handler start the settings activity before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(third).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent opens this app's own details page in system settings.
        assertEquals("package:" + third.getPackageName(), settings.getDataString());
    }
}
