package obrezo.livecricket.livescore.livesport.LiveLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.FootballLinks.FootballLinksActivity;
import obrezo.livecricket.livescore.livesport.HighlightLinks.HighlightLinksActivity;
import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.OtherSportEvent.OtherSportEventsActivity;
import obrezo.livecricket.livescore.livesport.OtherSportLink.OtherSportLinksActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketLinksSQL;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each events grid opens its links screen, whose rows open the player or the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LinkScreensTest {
    private static final String PROMO = "Sports Pro";
    private static final int[] CARDS = {R.id.link_rv_item_link_layout, R.id.link_rv_item_link_time_card,
            R.id.link_rv_item_app_layout_download_btn, R.id.live_events_frag_rv_item_layout, R.id.live_events_frag_rv_item_card};
    private static final int[] NAMES = {R.id.link_rv_item_name, R.id.match_name_txt,
            R.id.link_rv_item_app_layout_name_txt, R.id.live_events_frag_rv_item_name};
    private String base;
    private String appInfoUrl;
    private String token;

    @Before
    public void setUp() {
        base = StandIn.server().baseUrl();
        appInfoUrl = Constants.appInfoUrl;
        token = Constants.apiToken;
    }

    @After
    public void tearDown() {
        Constants.appInfoUrl = appInfoUrl;
        Constants.apiToken = token;
        FirebaseApp.clearInstancesForTest();
    }

    /** Launches the main screen, taps the tab until the tile shows (the refresh rebuilds the pages), then the tile. */
    private static Intent tapTile(int tab, String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.pump(() -> main.findViewById(tab).performClick() && row(main, name) != null, Duration.ofMillis(50));
        return tap(main, name);
    }

    /** Starts the screen, which the intent must name, and lets its data refresh answer. */
    private static <T extends Activity> T show(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.settle();
        return activity;
    }

    private static View row(Activity screen, String name) {
        return row(screen.getWindow().getDecorView(), name);
    }

    /** The list row under view showing the text, or null. */
    private static View row(View view, String name) {
        if (view instanceof TextView && view.isShown() && name.equals(((TextView) view).getText().toString())) {
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view.getParent() instanceof RecyclerView ? view : null;
        }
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
        View row = row(screen, name);
        for (int card : CARDS) {
            View view = row.findViewById(card);
            if (view != null && view.isShown() && view.performClick()) {
                break;
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The names the list's rows show, in order. */
    private static List<String> rows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        List<String> names = new ArrayList<>();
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
        return ((TextView) view.findViewById(R.id.remaining_timer_txt)).getText().toString().matches("\\d+ hr \\d+ min \\d+ sec remaining");
    }

    private static boolean empty(Activity screen) {
        return screen.findViewById(R.id.nothing_layout).isShown();
    }

    @Test(timeout = 90_000)
    public void cricketTileOpensItsLinks() {
        Intent intent = tapTile(R.id.ll_cricket, "India vs Australia");
        LinksActivity links = show(LinksActivity.class, intent);
        assertEquals(Arrays.asList("Stream 1 HD", "Stream 2 (starts later)", PROMO, "Stream 3 DASH", "Stream 4 Web"), rows(links, R.id.links_rv));
        assertTrue(countsDown(row(links, "Stream 2 (starts later)")));
        Intent player = tap(links, "Stream 3 DASH");
        assertEquals(NewPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(base + "live/ind-aus-3.mpd", player.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(player.getStringExtra("mpdKey").startsWith("0123456789abcdef"));
        assertEquals(base + "web/ind-aus.html", tap(links, "Stream 4 Web").getStringExtra("myMatchLink"));
        assertTrue(empty(show(LinksActivity.class, intent.putExtra("EventName", "Hidden Cricket Event"))));

        // A refused token on the screen's own refresh wipes the links and asks for an update.
        Constants.apiToken = "refused";
        assertTrue(empty(show(LinksActivity.class, intent.putExtra("EventName", "India vs Australia"))));
        assertEquals("New Version Available!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        assertTrue(new CricketLinksSQL(links).getAllCricketLinksModels().isEmpty());
    }

    @Test(timeout = 90_000)
    public void withoutDataThePlaceholderTileOpensTheBundledLink() {
        Constants.appInfoUrl = "http://127.0.0.1:9/getappinfo.php";
        LinksActivity links = show(LinksActivity.class, tapTile(R.id.ll_cricket, "Live \ud83c\udfcf"));
        assertEquals(Arrays.asList("Live Stream"), rows(links, R.id.links_rv));
        assertEquals("https://stream.example/live/index.mp4", tap(links, "Live Stream").getStringExtra("videoLink"));
    }

    @Test(timeout = 90_000)
    public void footballTileOpensItsLinks() {
        Intent intent = tapTile(R.id.ll_football, "Arsenal vs Chelsea");
        FootballLinksActivity links = show(FootballLinksActivity.class, intent);
        assertEquals(Arrays.asList("Stream 1 HD", "Stream 2 (starts later)", PROMO, "Stream 3 DASH", "Stream 4 Web"), rows(links, R.id.links_rv));
        assertTrue(countsDown(row(links, "Stream 2 (starts later)")));
        assertEquals(base + "live/stream.wav?ars-che-1", tap(links, "Stream 1 HD").getStringExtra("videoLink"));
        assertEquals(base + "web/ars-che.html", tap(links, "Stream 4 Web").getStringExtra("myMatchLink"));

        // Links sharing one start time show it in the header.
        links = show(FootballLinksActivity.class, intent.putExtra("EventID", "12"));
        assertTrue(countsDown(links.findViewById(R.id.match_info_layout)));
        assertTrue(empty(show(FootballLinksActivity.class, intent.putExtra("EventID", "13"))));
    }

    @Test(timeout = 90_000)
    public void otherSportTileOpensItsEventsAndTheirLinks() {
        Intent intent = tapTile(R.id.ll_all_sports, "Tennis");
        OtherSportEventsActivity events = show(OtherSportEventsActivity.class, intent);
        assertEquals(Arrays.asList("Wimbledon Final"), rows(events, R.id.other_sport_events_rv));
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
}
