/*
 * Runs Utils.getDataFromServer, Utils.getAdsDataFromServer and SplashImagePreloader against the
 * server that StandIn.server() starts, then reads back the SQL tables, preferences and cached
 * splash file they write. The refresh helper records each callback as a (success, code) pair,
 * requires it on the main thread and returns once one has come, so each test can check there was
 * exactly one. The failure test changes the static Constants.apiToken and Constants.appInfoUrl,
 * which other tests share, and puts them back in a finally block. Extra StandInServer instances
 * serve temp directories for cases the default data cannot give, such as a missing package or a
 * late image.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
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
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The data refresh, the ads-config download and the splash cache against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataRefreshTest {
    /**
     * Rebuilt for each test in setUp; a plain Activity is enough as the context for the SQL
     * helpers and preference classes.
     */
    private Activity activity;

    @Before
    public void setUp() {
        StandIn.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts a refresh as the screens do and returns each callback's (success, code). */
    private List<Object[]> refresh() {
        List<Object[]> calls = new ArrayList<>();
        new Utils().getDataFromServer(activity, (success, code, category, cricket, football, other) -> {
            // Requires the callback to be delivered on the main looper's thread.
            assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            calls.add(new Object[]{success, code});
        });
        StandIn.pump(() -> !calls.isEmpty());
        // Runs after the first call has come, so that any second callback would also be collected
        // and caught by the callers' size checks.
        StandIn.settle();
        return calls;
    }

    @Test(timeout = 60_000)
    public void refreshFillsTheTablesAndPreferencesWithoutTheBlockedEntries() {
        List<Object[]> calls = refresh();

        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0)[0]);
        assertEquals(200, calls.get(0)[1]);
        // Exactly one App Info row may match this app's package name.
        assertEquals(1, new ApiAppInfoSQL(activity).getAppInfoModeForPackageName(activity.getPackageName()).size());
        // These counts follow the default served data; changing those files means changing these
        // numbers.
        assertEquals(3, new CricketEventsSQL(activity).getAllCricketEventsModels().size());
        assertEquals(7, new CricketLinksSQL(activity).getAllCricketLinksModels().size());
        assertEquals(3, new CricketHighlightEventsSQL(activity).getAllCricketHighlightEventsModels().size());
        assertEquals(5, new CricketHighlightLinksSQL(activity).getAllCricketHighlightLinksModels().size());
        assertEquals(2, new FootballEventsSQL(activity).getAllFootballEventsModels().size());
        assertEquals(6, new FootballLinksSQL(activity).getAllFootballLinkModels().size());
        assertEquals(2, new OtherSportsSQL(activity).getAllOtherSportsModels().size());
        assertEquals(3, new OtherSportEventsSQL(activity).getAllOtherSportEventsModels().size());
        assertEquals(5, new OtherSportLinksSQL(activity).getAllOtherSportLinkModels().size());

        AppSPGetSet preferences = new AppSPGetSet();
        // Categories are kept as one comma-joined string.
        assertEquals("Cricket,Football", preferences.getAppCategory(activity));
        assertTrue(preferences.getIsCricketLive(activity));
        assertTrue(preferences.getIsFootballLiveSP(activity));
        assertTrue(preferences.getOtherSportsLiveSP(activity));
        assertTrue(preferences.getTelegramLinkSP(activity).contains("t.me"));
        assertTrue(preferences.getWACommunitySP(activity).contains("whatsapp"));
        assertTrue(preferences.getOutsideLinkSP(activity).contains("acmeapps"));
        assertFalse(preferences.getMoreAppsSP(activity).equals("null"));
        // The App Info entry's splash image is fetched into the app's files.
        StandIn.pump(() -> new SplashImagePreloader().hasSplashImage(activity));
        assertTrue(new SplashImagePreloader().hasSplashImage(activity));
    }

    @Test(timeout = 60_000)
    public void aRefusedTokenADownServerAndAMissingAppInfoEntryReportFailure() throws Exception {
        // Both are static and shared with other tests, so they are saved here and restored in
        // finally even if an assertion fails.
        String token = Constants.apiToken;
        String appInfoUrl = Constants.appInfoUrl;
        Path data = Files.createTempDirectory("standin");
        StandInServer other = null;
        try {
            // With this token the server answers 401, which must reach the callback as the code
            // with success false.
            Constants.apiToken = "refused";
            List<Object[]> calls = refresh();
            assertEquals(1, calls.size());
            assertEquals(false, calls.get(0)[0]);
            assertEquals(401, calls.get(0)[1]);
            // Restored before the next case so that its failure comes from the URL alone.
            Constants.apiToken = token;

            // Nothing answers on this local port, so no HTTP status arrives and only the false
            // success flag is checked.
            Constants.appInfoUrl = "http://127.0.0.1:9/getappinfo.php";
            calls = refresh();
            assertEquals(1, calls.size());
            assertEquals(false, calls.get(0)[0]);

            // An App Info list that holds only another package.
            Files.createDirectories(data.resolve("api"));
            String appInfo = new String(Files.readAllBytes(Paths.get("stubs/data/api/getappinfo.json")), StandardCharsets.UTF_8);
            // The default file is read relative to the working directory, and every occurrence of
            // this app's package name is replaced, so the served list holds no entry for it.
            Files.write(data.resolve("api/getappinfo.json"), appInfo.replace(activity.getPackageName(), "com.example.gone").getBytes(StandardCharsets.UTF_8));
            other = new StandInServer(0, data);
            other.start();
            Constants.appInfoUrl = other.baseUrl() + "getappinfo.php";
            calls = refresh();
            assertEquals(1, calls.size());
            assertEquals(false, calls.get(0)[0]);
            // The HTTP request itself succeeded, so the code is 200 while the missing entry still
            // makes the refresh fail.
            assertEquals(200, calls.get(0)[1]);
        } finally {
            Constants.apiToken = token;
            Constants.appInfoUrl = appInfoUrl;
            // Null when a step before the server was created threw.
            if (other != null) {
                other.stop();
            }
        }
    }

    @Test(timeout = 60_000)
    public void adsConfigFillsTheKeysOnceAndTheSameVersionChangesNothing() {
        ADKeysDB keys = new ADKeysDB(activity);
        FBRemoteSPGetSet switches = new FBRemoteSPGetSet();
        new Utils().getAdsDataFromServer(activity);
        // The condition waits for both the Unity keys and the AdShowInExo switch, so all values
        // checked below have been written.
        StandIn.pump(() -> keys.getUnityData() != null && switches.getAdShowInExoSP(activity));

        assertEquals("adx-banner-1", keys.getAdXData().getBanner_id());
        assertEquals("adx-native-1", keys.getAdXData().getAdvanced_ad_keys());
        assertEquals("unity-game-1", keys.getUnityData().getApp_id());
        assertEquals("Interstitial_Android", keys.getUnityData().getInterstitial_id());
        assertEquals("30", switches.getAdShowTime(activity));
        assertFalse(switches.getUnityADSP(activity));
        assertTrue(switches.getAdShowInExoSP(activity));
        assertTrue(switches.getShowBannerAdSP(activity));
        assertFalse(switches.getCanShowRewardedAdSP(activity));

        // A changed local value shows whether the second download rewrites the switches: the
        // served config has the same version, so 5 must survive instead of going back to 30.
        switches.setAdShowTime(activity, "5");
        new Utils().getAdsDataFromServer(activity);
        StandIn.settle();
        assertEquals("5", switches.getAdShowTime(activity));
    }

    @Test(timeout = 60_000)
    public void splashImageIsDownloadedOnceAndNullDeletesIt() throws Exception {
        SplashImagePreloader preloader = new SplashImagePreloader();
        String url = StandIn.server().baseUrl() + "img/splash.png";
        preloader.preloadSplashImage(activity, url);
        StandIn.pump(() -> preloader.hasSplashImage(activity));
        assertTrue(preloader.hasSplashImage(activity));

        // The same link after a good download is not fetched again.
        File cached = preloader.getSplashImageFile(activity);
        // Deleting the file means that only a new fetch could bring it back, and the same link
        // after a good download must not fetch.
        assertTrue(cached.delete());
        preloader.preloadSplashImage(activity, url);
        StandIn.settle();
        assertFalse(cached.exists());

        // A failed last attempt makes the same link download again.
        preloader.setSplashLastTimeDownloadedSuccessfullySP(activity, false);
        preloader.preloadSplashImage(activity, url);
        StandIn.pump(() -> preloader.hasSplashImage(activity));
        assertTrue(cached.exists());

        // A new link that first answers 404 is fetched again once it serves the image.
        Path data = Files.createTempDirectory("standin");
        // Its temp directory starts empty, so the new link answers 404 on the first attempt.
        StandInServer later = new StandInServer(0, data);
        later.start();
        try {
            String newUrl = later.baseUrl() + "img/splash.png";
            preloader.preloadSplashImage(activity, newUrl);
            StandIn.settle();
            Files.createDirectories(data.resolve("img"));
            Files.copy(Paths.get("stubs/data/img/splash.png"), data.resolve("img/splash.png"));
            // Cleared again so the existence check below only passes after a fresh download from
            // the new link.
            assertTrue(cached.delete());
            preloader.preloadSplashImage(activity, newUrl);
            StandIn.pump(() -> preloader.hasSplashImage(activity));
            assertTrue(cached.exists());
        } finally {
            later.stop();
        }
        // No waiting follows, so the text null must delete the cached file within the call itself.
        preloader.preloadSplashImage(activity, "null");
        assertFalse(cached.exists());
    }
}
