/*
 * Drives the app's link screens under Robolectric, from MainActivity's tiles through the events
 * and links screens to the intents their rows start. Some tests tap through data from StandIn's
 * server. Others write rows straight into the SQL helpers and call withoutRefresh, so the screens
 * show those rows. Static helpers find a row by its shown text, tap the first clickable card in it
 * and read names per row. setUp and tearDown save and restore the Constants URLs, the token and
 * the default Locale that tests change. The h1600dp qualifier gives a tall screen, so lists lay
 * out more rows at once.
 */
package obrezo.livecricket.livescore.livesport.LiveLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.FootballLinks.FootballLinksActivity;
import obrezo.livecricket.livescore.livesport.HighlightLinks.HighlightLinksActivity;
import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.OtherSportEvent.OtherSportEventsActivity;
import obrezo.livecricket.livescore.livesport.OtherSportLink.OtherSportLinksActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportLinksSQL;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Each events grid opens its links screen, whose rows open the player or the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LinkScreensTest {
    /**
     * Name of the promoted-app row that appears in the links lists between stream rows.
     */
    private static final String PROMO = "Sports Pro";
    /**
     * Card ids that tap tries in this order. Each row type has only some of them, so the first
     * shown card that accepts the click is the one used.
     */
    private static final int[] CARDS = {R.id.link_rv_item_link_layout, R.id.link_rv_item_link_time_card,
            R.id.link_rv_item_app_layout_download_btn, R.id.live_events_frag_rv_item_layout, R.id.live_events_frag_rv_item_card};
    /**
     * Text ids that rows reads in each row. Each shown one adds an entry, so a row showing two of
     * these ids adds two names.
     */
    private static final int[] NAMES = {R.id.link_rv_item_name, R.id.match_name_txt,
            R.id.link_rv_item_app_layout_name_txt, R.id.live_events_frag_rv_item_name};
    /**
     * Base URL of StandIn's server, used to build the links that tests expect in intents.
     */
    private String base;
    private String appInfoUrl;
    private String token;
    private String adsConfigUrl;
    private Locale locale;

    @Before
    public void setUp() {
        base = StandIn.server().baseUrl();
        appInfoUrl = Constants.appInfoUrl;
        token = Constants.apiToken;
        adsConfigUrl = Constants.adsConfigUrl;
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Constants.appInfoUrl = appInfoUrl;
        Constants.apiToken = token;
        Constants.adsConfigUrl = adsConfigUrl;
        Locale.setDefault(locale);
        FirebaseApp.clearInstancesForTest();
    }

    /** Launches the main screen, taps the tab until the tile shows (the refresh rebuilds the pages), then the tile. */
    private static Intent tapTile(int tab, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks the tab again on every poll, because a refresh rebuilds the pages and can drop
        // the tile. Through &&, the row search runs only after performClick returns true, and
        // polling stops once a row shows the name.
        StandIn.pump(() -> main.findViewById(tab).performClick() && row(main, name) != null, Duration.ofMillis(50));
        // tap returns the intent the tile started, without launching that activity.
        return tap(main, name);
    }

    /** Starts the screen, which the intent must name, and lets its data refresh answer. */
    private static <T extends Activity> T show(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // settle lets the screen's refresh get its replies before the caller reads the list.
        StandIn.settle();
        return activity;
    }

    private static View row(Activity screen, String name) {
        return row(screen.getWindow().getDecorView(), name);
    }

    /** The list row under view showing the text, or null. */
    private static View row(View view, String name) {
        // A match must be shown text equal to name. The walk then climbs to the direct child of a
        // RecyclerView, and text outside any list yields null, so the search continues elsewhere.
        if (view instanceof TextView && view.isShown() && name.equals(((TextView) view).getText().toString())) {
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.getParent() instanceof RecyclerView ? view : null;
        }
        // Depth-first search over children in child order, returning the first row found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown card of the row named name that listens, and returns the intent it started. */
    private static Intent tap(Activity screen, String name) {
        // If no row shows name, row is null and the next line throws NullPointerException, failing
        // the test at the tap.
        View row = row(screen, name);
        for (int card : CARDS) {
            View view = row.findViewById(card);
            // performClick returns true only when a click listener ran. A shown card with no
            // listener is passed over and the next id is tried.
            if (view != null && view.isShown() && view.performClick()) {
                break;
            }
        }
        // Reads the intent the click recorded; Robolectric does not launch it.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The names the list's rows show, in order. */
    private static List<String> rows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        List<String> names = new ArrayList<>();
        // Counts adapter items but reads views from the layout manager. findViewByPosition returns
        // null for a position that is not laid out, so every item must be on screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            for (int id : NAMES) {
                TextView text = rv.getLayoutManager().findViewByPosition(i).findViewById(id);
                if (text != null && text.isShown()) {
                    names.add(text.getText().toString());
                }
            }
        }
        return names;
    }

    private static boolean countsDown(View view) {
        // Matches a running countdown such as "5 hr 3 min 20 sec remaining"; any other text fails.
        return ((TextView) view.findViewById(R.id.remaining_timer_txt)).getText().toString().matches("\\d+ hr \\d+ min \\d+ sec remaining");
    }

    private static boolean empty(Activity screen) {
        // True when the screen shows its nothing layout instead of a list.
        return screen.findViewById(R.id.nothing_layout).isShown();
    }

    @Test(timeout = 90_000)
    public void cricketTileOpensItsLinks() {
        Intent intent = tapTile(R.id.ll_cricket, "India vs Australia");
        LinksActivity links = show(LinksActivity.class, intent);
        // Rows come in list order, with the promoted row after the second stream.
        assertEquals(Arrays.asList("Stream 1 HD", "Stream 2 (starts later)", PROMO, "Stream 3 DASH", "Stream 4 Web"), rows(links, R.id.links_rv));
        assertTrue(countsDown(row(links, "Stream 2 (starts later)")));
        Intent player = tap(links, "Stream 3 DASH");
        assertEquals(NewPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The DASH row gives the player the manifest URL in EXTRA_TEXT and a key in mpdKey. Only
        // the start of the key is checked.
        assertEquals(base + "live/ind-aus-3.mpd", player.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(player.getStringExtra("mpdKey").startsWith("0123456789abcdef"));
        assertEquals(base + "web/ind-aus.html", tap(links, "Stream 4 Web").getStringExtra("myMatchLink"));
        // putExtra changes the shared intent in place, so the refused-token check below must set
        // EventName back to India vs Australia.
        assertTrue(empty(show(LinksActivity.class, intent.putExtra("EventName", "Hidden Cricket Event"))));

        // A refused token on the screen's own refresh wipes the links and asks for an update.
        Constants.apiToken = "refused";
        // show settles the screen, so the refused refresh has run before the empty check, the
        // dialog check and the database check.
        assertTrue(empty(show(LinksActivity.class, intent.putExtra("EventName", "India vs Australia"))));
        assertEquals("New Version Available!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        // A new helper reads the same table, showing that the wipe reached storage and not only
        // the list.
        assertTrue(new CricketLinksSQL(links).getAllCricketLinksModels().isEmpty());
    }

    @Test(timeout = 90_000)
    public void withoutDataThePlaceholderTileOpensTheBundledLink() {
        // App Info requests get no data here, so the cricket page falls back to its placeholder
        // tile.
        Constants.appInfoUrl = "http://127.0.0.1:9/getappinfo.php";
        LinksActivity links = show(LinksActivity.class, tapTile(R.id.ll_cricket, "Live \ud83c\udfcf"));
        assertEquals(Arrays.asList("Live Stream"), rows(links, R.id.links_rv));
        // The bundled link reaches the intent as the videoLink extra.
        assertEquals("https://stream.example/live/index.mp4", tap(links, "Live Stream").getStringExtra("videoLink"));
    }

    @Test(timeout = 90_000)
    public void footballTileOpensItsLinks() {
        Intent intent = tapTile(R.id.ll_football, "Arsenal vs Chelsea");
        FootballLinksActivity links = show(FootballLinksActivity.class, intent);
        assertEquals(Arrays.asList("Stream 1 HD", "Stream 2 (starts later)", PROMO, "Stream 3 DASH", "Stream 4 Web"), rows(links, R.id.links_rv));
        assertTrue(countsDown(row(links, "Stream 2 (starts later)")));
        // Stream rows pass their URL as videoLink, while web rows pass theirs as myMatchLink.
        assertEquals(base + "live/stream.wav?ars-che-1", tap(links, "Stream 1 HD").getStringExtra("videoLink"));
        assertEquals(base + "web/ars-che.html", tap(links, "Stream 4 Web").getStringExtra("myMatchLink"));

        // Links sharing one start time show it in the header.
        links = show(FootballLinksActivity.class, intent.putExtra("EventID", "12"));
        assertTrue(countsDown(links.findViewById(R.id.match_info_layout)));
        assertTrue(empty(show(FootballLinksActivity.class, intent.putExtra("EventID", "13"))));
    }

    @Test(timeout = 90_000)
    public void otherSportTileOpensItsEventsAndTheirLinks() {
        // The Tennis tile opens an events screen first, not a links screen.
        Intent intent = tapTile(R.id.ll_all_sports, "Tennis");
        OtherSportEventsActivity events = show(OtherSportEventsActivity.class, intent);
        assertEquals(Arrays.asList("Wimbledon Final"), rows(events, R.id.other_sport_events_rv));
        // Hockey is written into the shared intent, but intent is reassigned from the events row
        // just below, so it never reaches the links screen.
        assertTrue(empty(show(OtherSportEventsActivity.class, intent.putExtra("sportName", "Hockey"))));

        intent = tap(events, "Wimbledon Final");
        OtherSportLinksActivity links = show(OtherSportLinksActivity.class, intent);
        assertEquals(Arrays.asList("Centre Court", PROMO, "Court 1 (starts later)", "Centre Court on the web"), rows(links, R.id.links_rv));
        assertTrue(countsDown(row(links, "Court 1 (starts later)")));
        assertEquals(base + "live/stream.wav?wimbledon-1", tap(links, "Centre Court").getStringExtra("videoLink"));
        assertEquals(base + "web/wimbledon.html", tap(links, "Centre Court on the web").getStringExtra("myMatchLink"));
        assertTrue(empty(show(OtherSportLinksActivity.class, intent.putExtra("EventID", "24"))));
    }

    @Test(timeout = 90_000)
    public void highlightTileOpensItsLinks() {
        Intent intent = tapTile(R.id.ll_highlights, "Asia Cup Highlights");
        HighlightLinksActivity links = show(HighlightLinksActivity.class, intent);
        assertEquals(Arrays.asList("Final highlights", PROMO, "Final on the web"), rows(links, R.id.highlights_link_rv));
        assertEquals(base + "vod/highlight.wav?asia-cup-final", tap(links, "Final highlights").getStringExtra("videoLink"));
        assertEquals(base + "web/asia-cup-final.html", tap(links, "Final on the web").getStringExtra("myMatchLink"));
        // The promoted app's download button opens its store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sportspro", tap(links, PROMO).getDataString());
        assertTrue(empty(show(HighlightLinksActivity.class, intent.putExtra("EventName", "Blocked Highlights"))));
    }

    /** Stops the screens' own data refresh, so they show what a test stored. */
    private static Context withoutRefresh() {
        // With App Info unreachable through this URL, the screens' refresh brings nothing and
        // leaves the rows a test wrote in SQL.
        Constants.appInfoUrl = "http://127.0.0.1:9/getappinfo.php";
        return ApplicationProvider.getApplicationContext();
    }

    private static Instant matchStart(int day) {
        // Start of the day-th match: a fixed instant plus whole days, so consecutive days give
        // starts 24 hours apart.
        return Instant.parse("2030-12-01T19:30:00Z").plus(Duration.ofDays(day));
    }

    /** The start of matchStart(day) as the server writes it. */
    private static String matchTime(int day) {
        // Uses UTC and a 12-hour clock with an AM or PM marker. Locale.ENGLISH keeps month names
        // English even after a test changes the default locale.
        return DateTimeFormatter.ofPattern("dd MMMM yyyy - hh:mm a", Locale.ENGLISH).format(matchStart(day).atZone(ZoneOffset.UTC));
    }

    private static boolean timed(View row) {
        // True when the row's time card is shown.
        return row.findViewById(R.id.link_rv_item_link_time_card).isShown();
    }

    /**
     * The stored rows first (a two-part extra with the loop flag), "Plain" (no extra) and "Timed"
     * show as such, each row opens the player with its own loop flag, and the row without extra
     * opens without a crash.
     */
    private static <T extends Activity> ActivityController<T> checkRows(Class<T> screen, Intent intent, int list, String first, boolean timedCard) {
        // Returns the controller, so a caller can later pause and resume the same screen against
        // server data.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        StandIn.settle();
        T links = controller.get();
        assertEquals(Arrays.asList(first, "Plain", "Timed"), rows(links, list));
        // timedCard is false for a screen whose Timed row shows no countdown; the highlight screen
        // passes false.
        assertEquals(timedCard, countsDown(row(links, "Timed")));
        assertFalse(timed(row(links, "Plain")));
        // The first row's extra starts with true, the loop flag the player receives. A default of
        // false makes a missing extra fail.
        assertTrue(tap(links, first).getBooleanExtra("isVideoLoop", false));
        Intent plain = tap(links, "Plain");
        assertEquals(NewPlayerActivity.class.getName(), plain.getComponent().getClassName());
        // The default is true here, so the assertion passes only if the extra is present and
        // false.
        assertFalse(plain.getBooleanExtra("isVideoLoop", true));
        return controller;
    }

    @Test(timeout = 90_000)
    public void eachLinkRowShowsAndOpensItsOwnData() {
        Context context = withoutRefresh();
        String image = base + "img/link.png";
        // Extras per row: "true,null" for the looping first row, null for Plain, and for Timed a
        // false loop flag, the start time three days on as matchTime writes it, and false.
        String[] extras = {"true,null", null, "false," + matchTime(3) + ",false"};
        String[] names = {"Stream 1 HD", "Plain", "Timed"};
        for (int i = 0; i < 3; i++) {
            // Ids start at 1. All rows share one event name and, for football, event 11.
            new CricketLinksSQL(context).addCricketLinkModel(new CricketLinksModel("" + (i + 1), "India vs Australia", names[i],
                    base + "live/stream.wav?" + i, "null", "null", image, "true", "null", "null", extras[i]));
            new FootballLinksSQL(context).addFootballLinkModel(new FootballLinksModel("" + (i + 1), "11", "Arsenal vs Chelsea", names[i],
                    base + "live/stream.wav?" + i, "null", "null", image, "true", "null", "null", extras[i]));
        }
        checkRows(LinksActivity.class, new Intent(context, LinksActivity.class).putExtra("EventName", "India vs Australia"),
                R.id.links_rv, "Stream 1 HD", true);
        // Only the football controller is kept, so it can be resumed later against the server.
        ActivityController<FootballLinksActivity> football = checkRows(FootballLinksActivity.class,
                new Intent(context, FootballLinksActivity.class).putExtra("EventID", "11").putExtra("EventName", "Arsenal vs Chelsea"),
                R.id.links_rv, "Stream 1 HD", true);

        // names is reused, with only the first name changed for the remaining screens.
        names[0] = "Centre Court";
        for (int i = 0; i < 3; i++) {
            new OtherSportLinksSQL(context).addOtherSportLinksModel(new OtherSportLinkModel("" + (i + 1), "21", "Wimbledon Final", names[i],
                    base + "live/stream.wav?" + i, "null", "null", image, "true", "null", "null", extras[i], "null"));
        }
        checkRows(OtherSportLinksActivity.class, new Intent(context, OtherSportLinksActivity.class).putExtra("EventID", "21")
                .putExtra("EventName", "Wimbledon Final"), R.id.links_rv, "Centre Court", true);

        names[0] = "Final highlights";
        for (int i = 0; i < 3; i++) {
            new CricketHighlightLinksSQL(context).addCricketHighlightLinkModel(new CricketHighlightsModel("" + (i + 1), "Asia Cup Highlights",
                    names[i], base + "vod/highlight.wav?" + i, image, "null", "null", extras[i]));
        }
        checkRows(HighlightLinksActivity.class, new Intent(context, HighlightLinksActivity.class).putExtra("EventName", "Asia Cup Highlights"),
                R.id.highlights_link_rv, "Final highlights", false);

        // Stores Wimbledon Final as event 99. The refresh later replaces it with the server's row,
        // whose tap gives EventID 21.
        new OtherSportEventsSQL(context).addOtherSportEventsModel(new OtherSportEventsModel("99", "Tennis", "Wimbledon Final",
                base + "img/tennis.png", "true", "null", "null", "null", "null"));
        ActivityController<OtherSportEventsActivity> events = Robolectric.buildActivity(OtherSportEventsActivity.class,
                new Intent(context, OtherSportEventsActivity.class).putExtra("sportName", "Tennis")).setup();
        StandIn.settle();
        assertEquals("99", tap(events.get(), "Wimbledon Final").getStringExtra("EventID"));

        // The server's data replaces the stored rows; a row keeping its name shows and opens the new data.
        Constants.appInfoUrl = appInfoUrl;
        // pause then resume keeps the same screens, so their existing rows must rebind to the data
        // the refresh brings.
        football.pause().resume();
        events.pause().resume();
        StandIn.settle();
        Intent stream = tap(football.get(), "Stream 1 HD");
        assertEquals(base + "live/stream.wav?ars-che-1", stream.getStringExtra("videoLink"));
        // The server row's loop flag is false and replaces the stored true.
        assertFalse(stream.getBooleanExtra("isVideoLoop", true));
        assertEquals("21", tap(events.get(), "Wimbledon Final").getStringExtra("EventID"));
    }

    /** The remaining hours a row's countdown shows, or -1. */
    private static long hoursShown(TextView timer) {
        // Reads the leading hour count: "52 hr 10 min 5 sec remaining" gives 52, and any other
        // text gives -1.
        Matcher m = Pattern.compile("(\\d+) hr .*").matcher(timer.getText());
        return m.matches() ? Long.parseLong(m.group(1)) : -1;
    }

    @Test(timeout = 90_000)
    public void countdownsFollowTheirRowsAndEndWithTheScreen() {
        // The server writes match times in English, whatever the device language.
        Locale.setDefault(Locale.GERMANY);
        Context context = withoutRefresh();
        String image = base + "img/link.png";
        // 41 rows per screen: row 0 is Header and rows 1 to 40 start one day apart, so the list
        // has rows to scroll through.
        for (int i = 0; i <= 40; i++) {
            String name = i == 0 ? "Header" : "Timed " + i;
            // The third part is true only for Header, whose countdown is checked in
            // match_info_layout below.
            String extraTwo = "false," + matchTime(i) + "," + (i == 0);
            new CricketLinksSQL(context).addCricketLinkModel(new CricketLinksModel("" + (i + 1), "India vs Australia", name,
                    base + "live/stream.wav", "null", "null", image, "true", "null", "null", extraTwo));
            new FootballLinksSQL(context).addFootballLinkModel(new FootballLinksModel("" + (i + 1), "11", "Arsenal vs Chelsea", name,
                    base + "live/stream.wav", "null", "null", image, "true", "null", "null", extraTwo));
            new OtherSportLinksSQL(context).addOtherSportLinksModel(new OtherSportLinkModel("" + (i + 1), "21", "Wimbledon Final", name,
                    base + "live/stream.wav", "null", "null", image, "true", "null", "null", extraTwo, "null"));
        }
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(LinksActivity.class, new Intent(context, LinksActivity.class).putExtra("EventName", "India vs Australia")),
                Robolectric.buildActivity(FootballLinksActivity.class, new Intent(context, FootballLinksActivity.class).putExtra("EventID", "11")),
                Robolectric.buildActivity(OtherSportLinksActivity.class, new Intent(context, OtherSportLinksActivity.class).putExtra("EventID", "21")));
        for (ActivityController<? extends Activity> controller : screens) {
            // setup is called inside the loop, so each screen runs and is destroyed before the
            // next one starts.
            Activity links = controller.setup().get();
            StandIn.settle();
            TextView header = links.findViewById(R.id.match_info_layout).findViewById(R.id.remaining_timer_txt);
            assertTrue(countsDown(links.findViewById(R.id.match_info_layout)));
            RecyclerView rv = links.findViewById(R.id.links_rv);

            // Half a second after the rows' loops tick, the list scrolls and holders are rebound to other rows: the
            // old loops' next tick must not write their rows' times into them.
            TextView probe = row(links, "Timed 1").findViewById(R.id.remaining_timer_txt);
            assertTrue(countsDown(row(links, "Timed 1")));
            probe.setText("");
            // Blanks the probe, then idles 10 ms at a time, for at most 2 seconds, until a tick
            // writes it again. This finds when the row loops tick.
            for (int i = 0; i < 200 && probe.getText().length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            // Moves half a second past that tick, so the scroll lands between ticks and the next
            // tick comes after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (int i = 0; i < 20; i++) {
                rv.scrollBy(0, 200);
            }
            // Idles past the scroll so the next tick has run before the rows are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            List<TextView> timers = new ArrayList<>();
            timers.add(header);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (timed(child)) {
                    String name = ((TextView) child.findViewById(R.id.match_name_txt)).getText().toString();
                    // Names are "Timed N", so substring(6) gives N, the day that matchStart was
                    // given for that row.
                    long due = matchStart(Integer.parseInt(name.substring(6))).toEpochMilli();
                    TextView timer = child.findViewById(R.id.remaining_timer_txt);
                    // The delta of 1 lets the shown hours and the expected hours, taken at
                    // slightly different moments, differ by one.
                    assertEquals(name, Duration.ofMillis(due - System.currentTimeMillis()).toHours(), hoursShown(timer), 1);
                    timers.add(timer);
                }
            }
            // Requires the header plus more than four rows, so the check did not pass with too few
            // rows.
            assertTrue(timers.size() > 5);

            // Once the screen is gone, no countdown writes any more.
            controller.pause().stop().destroy();
            for (TextView timer : timers) {
                timer.setText("");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (TextView timer : timers) {
                assertEquals("", timer.getText().toString());
            }
        }
    }

    @Test(timeout = 90_000)
    public void backWithUnityChosenAndNoUnityKeysClosesTheScreen() {
        Context context = withoutRefresh();
        // Stores the choice of Unity ads through FBRemoteSPGetSet. No Unity keys are set, and back
        // must still finish each screen.
        new FBRemoteSPGetSet().setUnityADSP(context, true);
        ComponentActivity[] screens = {
                Robolectric.buildActivity(OtherSportEventsActivity.class, new Intent(context, OtherSportEventsActivity.class)
                        .putExtra("sportName", "Tennis")).setup().get(),
                Robolectric.buildActivity(OtherSportLinksActivity.class, new Intent(context, OtherSportLinksActivity.class)
                        .putExtra("EventID", "21")).setup().get()};
        for (ComponentActivity screen : screens) {
            // Back through the dispatcher runs the screens' own back callbacks.
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test(timeout = 90_000)
    public void tilesWithUnityChosenAndNoUnityKeysOpenTheirScreens() {
        // The ads config URL gets no reply, so no Unity keys arrive before the tiles are tapped.
        Constants.adsConfigUrl = "http://127.0.0.1:9/get-ads-data-with-auth.php";
        new FBRemoteSPGetSet().setUnityADSP(ApplicationProvider.getApplicationContext(), true);
        // Each tapTile builds a fresh MainActivity, and only the class of the started intent is
        // checked.
        assertEquals(LinksActivity.class.getName(), tapTile(R.id.ll_cricket, "India vs Australia").getComponent().getClassName());
        assertEquals(FootballLinksActivity.class.getName(), tapTile(R.id.ll_football, "Arsenal vs Chelsea").getComponent().getClassName());
        assertEquals(OtherSportEventsActivity.class.getName(), tapTile(R.id.ll_all_sports, "Tennis").getComponent().getClassName());
        assertEquals(HighlightLinksActivity.class.getName(), tapTile(R.id.ll_highlights, "Asia Cup Highlights").getComponent().getClassName());
    }
}
