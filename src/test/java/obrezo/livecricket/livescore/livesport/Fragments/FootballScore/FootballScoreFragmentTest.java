/*
 * Runs MainActivity under Robolectric in football score mode and checks the leagues grid and the
 * match screen that a tapped league opens. setUp starts StandIn's server, saves the football token
 * and has ScoreMode serve a Football App Info entry. tearDown restores the token, stops ScoreMode
 * and clears Firebase instances, so every test starts from the same constants. The leagues and
 * open helpers carry each test from the grid to a started FootballMatchScoreAct. Tests then set
 * Constants.footballApiToken to decide whether a screen shows fetched data or what an earlier
 * fetch stored in the database.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.FootballMatchScore.FootballMatchScoreAct;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballLeagueScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase.FootballMatchScoreSQL;
import obrezo.livecricket.livescore.livesport.Fragments.ScoreMode;
import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The football leagues page of the score mode (category Football, football not live) and a league's match screen. */
@RunWith(RobolectricTestRunner.class)
public class FootballScoreFragmentTest {
    /**
     * Value of Constants.footballApiToken before the test. Tests overwrite this static field with
     * "refused", so tearDown puts this value back.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Started before any football fetch runs. ScoreMode.serve redirects only
        // Constants.appInfoUrl.
        StandIn.server();
        token = Constants.footballApiToken;
        // Sets the App Info category to Football with its live flag off, which puts MainActivity
        // on the football leagues page.
        ScoreMode.serve("Football");
    }

    @After
    public void tearDown() {
        // Undoes setUp in reverse order: the token first, then ScoreMode.stop restores appInfoUrl
        // and stops its second server.
        Constants.footballApiToken = token;
        ScoreMode.stop();
        // Drops the Firebase app instances this test created, so the next test's MainActivity
        // starts without them.
        FirebaseApp.clearInstancesForTest();
    }

    /** Starts MainActivity and returns its leagues grid once it shows two leagues. */
    private RecyclerView leagues(MainActivity main) {
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // hand the found view out.
        RecyclerView[] list = new RecyclerView[1];
        // Polls every 100 ms until the page exists and its grid has laid out both leagues.
        // ScoreMode.page returns null while no matching fragment has a view, hence the null check.
        StandIn.pump(() -> {
            FootballScoreFragment page = ScoreMode.page(main, FootballScoreFragment.class);
            list[0] = page == null ? null : page.getView().findViewById(R.id.live_score_frag_rv);
            return list[0] != null && list[0].getChildCount() == 2;
        }, Duration.ofMillis(100));
        return list[0];
    }

    /** Taps a league and starts the screen it opens. */
    private FootballMatchScoreAct open(MainActivity main, RecyclerView leagues, int row) {
        // The click makes MainActivity start an activity. Robolectric records it instead of
        // launching it, and getNextStartedActivity reads it back.
        leagues.getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FootballMatchScoreAct.class.getName(), intent.getComponent().getClassName());
        // Builds the match screen from that same intent, so it receives whatever extras the league
        // row put in, then drives it through create, start and resume.
        return Robolectric.buildActivity(FootballMatchScoreAct.class, intent).setup().get();
    }

    @Test(timeout = 60_000)
    public void leaguesListedAndATapShowsThatLeaguesScores() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView leagues = leagues(main);
        // Row 0 is Primera Division and row 1 is Premier League. The other tests open rows by
        // these indexes.
        assertEquals(Arrays.asList("Primera Division", "Premier League"), ScoreMode.column(leagues, R.id.league_name));

        FootballMatchScoreAct matchScreen = open(main, leagues, 0);
        RecyclerView matches = matchScreen.findViewById(R.id.matches_score_rv);
        // The match list fills asynchronously after the screen starts, so the test waits for both
        // rows before reading columns.
        StandIn.pump(() -> matches.getChildCount() == 2, Duration.ofMillis(100));
        assertEquals(Arrays.asList("Real Madrid CF", "Club Atletico de Madrid"), ScoreMode.column(matches, R.id.football_match_score_item_left_team_name));
        assertEquals(Arrays.asList("FC Barcelona", "Sevilla FC"), ScoreMode.column(matches, R.id.football_match_score_item_right_team_name));
        // Each score reads as the left team's goals, an underscore, then the right team's goals.
        // For example, 3_2 is Real Madrid CF 3 against FC Barcelona 2.
        assertEquals(Arrays.asList("Full-Time: 3_2", "Full-Time: 1_0"), ScoreMode.column(matches, R.id.football_match_score_item_full_time_score));
        assertEquals(Arrays.asList("Half-Time: 1_1", "Half-Time: 1_0"), ScoreMode.column(matches, R.id.football_match_score_item_half_time_score));
        assertEquals(Arrays.asList("Primera Division", "Primera Division"), ScoreMode.column(matches, R.id.football_match_score_item_name));
    }

    @Test(timeout = 60_000)
    public void aRefusedTokenKeepsTheStoredLeaguesAndMatches() {
        // Stored by an earlier visit: the leagues (fetched twice) and the Premier League's matches.
        List<Boolean> calls = new ArrayList<>();
        // Each fetch uses the valid token to fill the database as an earlier visit would. Each
        // callback adds one Boolean, so the list size counts finished calls, and all three must
        // report true.
        new FootballLeagueScoreAPI().fetchFootballScoreDetail(RuntimeEnvironment.getApplication(), calls::add);
        StandIn.pump(() -> calls.size() == 1);
        new FootballLeagueScoreAPI().fetchFootballScoreDetail(RuntimeEnvironment.getApplication(), calls::add);
        StandIn.pump(() -> calls.size() == 2);
        // Stores matches for league 2021 only. Below, row 1 finds these matches and row 0 finds
        // nothing.
        new FootballMatchScoreAPI().fetchFootballMatchScoreDetail(RuntimeEnvironment.getApplication(), "2021", calls::add);
        StandIn.pump(() -> calls.size() == 3);
        assertEquals(Arrays.asList(true, true, true), calls);

        // From here every football request carries a token the server refuses, so any list that
        // shows must come from the database.
        Constants.footballApiToken = "refused";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView leagues = leagues(main);
        // settle lets the refused refresh finish, so the next assertion checks that it left the
        // stored leagues in place.
        StandIn.settle();
        assertEquals(Arrays.asList("Primera Division", "Premier League"), ScoreMode.column(leagues, R.id.league_name));

        // Stored matches show; a not-yet-played match's null scores read 0.
        FootballMatchScoreAct matchScreen = open(main, leagues, 1);
        RecyclerView matches = matchScreen.findViewById(R.id.matches_score_rv);
        StandIn.pump(() -> matches.getChildCount() == 2, Duration.ofMillis(100));
        // Lets the refused match fetch finish before reading, so the rows checked are those that
        // survive it.
        StandIn.settle();
        assertEquals(Arrays.asList("Arsenal FC", "Liverpool FC"), ScoreMode.column(matches, R.id.football_match_score_item_left_team_name));
        // The second match has no score yet. Its null scores show as 0, which gives "Full-Time:
        // 0_0".
        assertEquals(Arrays.asList("Full-Time: 2_1", "Full-Time: 0_0"), ScoreMode.column(matches, R.id.football_match_score_item_full_time_score));

        // A league with nothing stored keeps its loading view.
        FootballMatchScoreAct empty = open(main, leagues, 0);
        StandIn.settle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.idPBLoading).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.nothing_layout).getVisibility());
    }

    @Test(timeout = 60_000)
    public void theTappedLeagueIsHighlightedAndAFetchedScoreReplacesTheStoredOne() {
        // Stored by an earlier visit, before Arsenal scored.
        List<Boolean> calls = new ArrayList<>();
        new FootballMatchScoreAPI().fetchFootballMatchScoreDetail(RuntimeEnvironment.getApplication(), "2021", calls::add);
        StandIn.pump(() -> calls.size() == 1);
        // try-with-resources closes the helper once the edit is done. The UPDATE sets stored match
        // 500001's home full-time goals to 0, so the stored row differs from what the server
        // returns.
        try (FootballMatchScoreSQL stored = new FootballMatchScoreSQL(RuntimeEnvironment.getApplication())) {
            stored.getWritableDatabase().execSQL("UPDATE matches SET score_full_time_home = 0 WHERE id = 500001");
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView leagues = leagues(main);
        // This visit's first fetch is refused, so the stored matches show.
        Constants.footballApiToken = "refused";
        FootballMatchScoreAct matchScreen = open(main, leagues, 1);
        RecyclerView matches = matchScreen.findViewById(R.id.matches_score_rv);
        StandIn.pump(() -> matches.getChildCount() == 2, Duration.ofMillis(100));
        StandIn.settle();
        // 0_1 is the edited stored row: home goals 0 from the UPDATE, away goals 1 unchanged.
        assertEquals(Arrays.asList("Full-Time: 0_1", "Full-Time: 0_0"), ScoreMode.column(matches, R.id.football_match_score_item_full_time_score));

        // The next fetch brings the final score into the same rows.
        Constants.footballApiToken = token;
        // Calls the open screen's fetch for league 2021 instead of reopening the screen, so rows
        // already bound must update in place.
        matchScreen.fetchFootballMatches(2021);
        // Waits on the first row's text rather than the child count, because the count stays at 2
        // throughout.
        StandIn.pump(() -> ScoreMode.column(matches, R.id.football_match_score_item_full_time_score).get(0).equals("Full-Time: 2_1"), Duration.ofMillis(100));
        assertEquals(Arrays.asList("Full-Time: 2_1", "Full-Time: 0_0"), ScoreMode.column(matches, R.id.football_match_score_item_full_time_score));

        // The tapped league is the highlighted one.
        assertNotNull(leagues.getChildAt(1).findViewById(R.id.football_league_item_league_img_layout).getBackground());
        assertNull(leagues.getChildAt(0).findViewById(R.id.football_league_item_league_img_layout).getBackground());
    }
}
