/*
 * Runs MainActivity with ScoreMode.serve("Cricket"), so its score page is CricketScoreFragment,
 * and checks that page and SingleMatchScoreActivity against answers from the match API. The tests
 * change the static Constants.cricApiKey and Constants.cricApiBaseUrl. tearDown restores them,
 * stops any extra StandInServer and ScoreMode, and clears FirebaseApp instances, so each test sets
 * up from the same state. Pages are found by polling ScoreMode.page, and row texts are read with
 * ScoreMode.column. The tests cover the listed matches and a row click, single matches from a
 * hand-written matches.json including a missing team, score and a 404, and a refused key.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.Fragments.ScoreMode;
import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.SingleMatchScore.SingleMatchScoreActivity;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import standin.StandInServer;

/** The live cricket page of the score mode (category Cricket, cricket not live) and its single-match screen. */
@RunWith(RobolectricTestRunner.class)
public class CricketScoreFragmentTest {
    /**
     * Saved values of static fields that the tests overwrite and tearDown puts back.
     */
    private String key;
    private String base;
    /**
     * Only the single-match test creates this server, so tearDown stops it only when it is set.
     */
    private StandInServer matchServer;

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        key = Constants.cricApiKey;
        base = Constants.cricApiBaseUrl;
        ScoreMode.serve("Cricket");
    }

    @After
    public void tearDown() {
        Constants.cricApiKey = key;
        Constants.cricApiBaseUrl = base;
        if (matchServer != null) {
            matchServer.stop();
        }
        ScoreMode.stop();
        FirebaseApp.clearInstancesForTest();
    }

    @Test(timeout = 60_000)
    public void liveAndFinishedMatchesListedAndARowOpensItsScores() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array, so the polling lambda can hand the list it found back to the test.
        RecyclerView[] list = new RecyclerView[1];
        StandIn.pump(() -> {
            // The fragment is null until MainActivity has attached it, so the condition checks for
            // null before reading the view.
            CricketScoreFragment page = ScoreMode.page(main, CricketScoreFragment.class);
            list[0] = page == null ? null : page.getView().findViewById(R.id.live_score_frag_rv);
            return list[0] != null && list[0].getChildCount() > 0;
        }, Duration.ofMillis(100));

        // The match without a score is dropped.
        assertEquals(Arrays.asList("India vs Australia, 1st T20I", "England vs Pakistan, 2nd ODI"), ScoreMode.column(list[0], R.id.idTVMatchTitle));
        assertEquals(Arrays.asList("AUS", "ENG"), ScoreMode.column(list[0], R.id.idTvTeam1));
        assertEquals(Arrays.asList("180/5(20.0)", "302/7(50.0)"), ScoreMode.column(list[0], R.id.idTvScore1));
        assertEquals(Arrays.asList("161/3(17.2)", "257/10(46.3)"), ScoreMode.column(list[0], R.id.idTvScore2));
        // The first match is shown as live and the second is not.
        assertEquals(Arrays.asList("shown", "hidden"), ScoreMode.column(list[0], R.id.idRlisLive));

        // Child 1 is England vs Pakistan, so the started intent carries its id, m2.
        list[0].getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleMatchScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m2", intent.getStringExtra("matchID"));

        SingleMatchScoreActivity single = Robolectric.buildActivity(SingleMatchScoreActivity.class, intent).setup().get();
        TextView score2 = single.findViewById(R.id.idTvScore2);
        // Waits until the second score is filled, which is the last field checked below.
        StandIn.pump(() -> score2.getText().length() > 0);
        assertEquals(View.GONE, single.findViewById(R.id.idPBLoading).getVisibility());
        assertEquals("England vs Pakistan, 2nd ODI", ((TextView) single.findViewById(R.id.idTVMatchTitle)).getText().toString());
        assertEquals("ENG", ((TextView) single.findViewById(R.id.idTvTeam1)).getText().toString());
        assertEquals("302/7(50.0)", ((TextView) single.findViewById(R.id.idTvScore1)).getText().toString());
        assertEquals("PAK", ((TextView) single.findViewById(R.id.idTvTeam2)).getText().toString());
        assertEquals("257/10(46.3)", score2.getText().toString());
    }

    /** Starts the single-match screen of this match id and waits until its loading view is gone. */
    private static SingleMatchScoreActivity single(String matchID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleMatchScoreActivity.class).putExtra("matchID", matchID);
        SingleMatchScoreActivity activity = Robolectric.buildActivity(SingleMatchScoreActivity.class, intent).setup().get();
        // The loading view goes away on success and on failure alike, so this also returns for the
        // 404 case below.
        StandIn.pump(() -> activity.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        return activity;
    }

    private static String text(SingleMatchScoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test(timeout = 60_000)
    public void aSingleMatchShowsWhatItsAnswerHoldsAndAFailedRequestEndsTheLoading() throws IOException {
        // A final whose second team is not yet decided, with no score yet, and a Test in its fourth innings.
        Path data = Files.createTempDirectory("standin");
        Files.createDirectories(data.resolve("cricapi"));
        // matches.json sits under cricapi/ in a temporary directory that matchServer serves.
        Files.write(data.resolve("cricapi/matches.json"), """
                [{"id": "f1", "name": "India vs TBC, Final", "matchType": "t20", "status": "Match not started",
                  "venue": "Eden Gardens, Kolkata", "date": "2030-02-01", "teamInfo": [{"name": "India", "shortname": "IND"}]},
                 {"id": "t1", "name": "England vs India, 1st Test", "matchType": "test", "status": "Day 4",
                  "venue": "Lord's, London", "date": "2030-02-05",
                  "teamInfo": [{"name": "England", "shortname": "ENG"}, {"name": "India", "shortname": "IND"}],
                  "score": [{"r": 300, "w": 10, "o": 90.0, "inning": "England Inning 1"},
                            {"r": 250, "w": 10, "o": 80.1, "inning": "India Inning 1"},
                            {"r": 200, "w": 10, "o": 60.0, "inning": "England Inning 2"},
                            {"r": 120, "w": 2, "o": 30.0, "inning": "India Inning 2"}]}]
                """.getBytes(StandardCharsets.UTF_8));
        // Port 0 leaves the choice of port to the system; baseUrl() then gives the address the app
        // must use.
        matchServer = new StandInServer(0, data);
        matchServer.start();
        // Points the app at this server for the rest of the test; tearDown restores the old base
        // url.
        Constants.cricApiBaseUrl = matchServer.baseUrl();

        SingleMatchScoreActivity fixture = single("f1");
        assertEquals("India vs TBC, Final", text(fixture, R.id.idTVMatchTitle));
        assertEquals("Eden Gardens, Kolkata", text(fixture, R.id.idTVMatchVenue));
        assertEquals("IND", text(fixture, R.id.idTvTeam1));
        // f1 lists one team and no score, so the second team and the first score stay empty.
        assertEquals("", text(fixture, R.id.idTvTeam2));
        assertEquals("", text(fixture, R.id.idTvScore1));

        SingleMatchScoreActivity test = single("t1");
        // Of the four innings, only the first two show, each as runs/wickets(overs): r 300, w 10,
        // o 90.0 gives 300/10(90.0).
        assertEquals("300/10(90.0)", text(test, R.id.idTvScore1));
        assertEquals("250/10(80.1)", text(test, R.id.idTvScore2));

        // No match with this id: the server answers 404.
        SingleMatchScoreActivity unknown = single("x9");
        assertEquals(View.GONE, unknown.findViewById(R.id.idPBLoading).getVisibility());
        // The page stays visible after the failure, and a toast reports it.
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.swipelayout).getVisibility());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test(timeout = 60_000)
    public void aRefusedKeyShowsTheEmptyLayout() {
        // The served API answers this key with a refusal, which should leave the list empty.
        Constants.cricApiKey = "refused";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] page = new View[1];
        StandIn.pump(() -> {
            CricketScoreFragment fragment = ScoreMode.page(main, CricketScoreFragment.class);
            page[0] = fragment == null ? null : fragment.getView();
            return page[0] != null && page[0].findViewById(R.id.nothing_layout).getVisibility() == View.VISIBLE;
        }, Duration.ofMillis(100));

        assertEquals(View.VISIBLE, page[0].findViewById(R.id.nothing_layout).getVisibility());
        assertEquals(View.GONE, page[0].findViewById(R.id.live_score_frag_rv).getVisibility());
        // With a refused key the empty layout shows, and both the list and the progress bar are
        // hidden.
        assertEquals(View.GONE, page[0].findViewById(R.id.live_score_frag_pb).getVisibility());
    }
}
