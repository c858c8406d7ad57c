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

import java.time.Duration;
import java.util.Arrays;

/** The live cricket page of the score mode (category Cricket, cricket not live) and its single-match screen. */
@RunWith(RobolectricTestRunner.class)
public class CricketScoreFragmentTest {
    private String key;

    @Before
    public void setUp() throws Exception {
        StandIn.server();
        key = Constants.cricApiKey;
        ScoreMode.serve("Cricket");
    }

    @After
    public void tearDown() {
        Constants.cricApiKey = key;
        ScoreMode.stop();
        FirebaseApp.clearInstancesForTest();
    }

    @Test(timeout = 60_000)
    public void liveAndFinishedMatchesListedAndARowOpensItsScores() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        StandIn.pump(() -> {
            CricketScoreFragment page = ScoreMode.page(main, CricketScoreFragment.class);
            list[0] = page == null ? null : page.getView().findViewById(R.id.live_score_frag_rv);
            return list[0] != null && list[0].getChildCount() > 0;
        }, Duration.ofMillis(100));

        // The match without a score is dropped.
        assertEquals(Arrays.asList("India vs Australia, 1st T20I", "England vs Pakistan, 2nd ODI"), ScoreMode.column(list[0], R.id.idTVMatchTitle));
        assertEquals(Arrays.asList("AUS", "ENG"), ScoreMode.column(list[0], R.id.idTvTeam1));
        assertEquals(Arrays.asList("180/5(20.0)", "302/7(50.0)"), ScoreMode.column(list[0], R.id.idTvScore1));
        assertEquals(Arrays.asList("161/3(17.2)", "257/10(46.3)"), ScoreMode.column(list[0], R.id.idTvScore2));
        assertEquals(Arrays.asList("shown", "hidden"), ScoreMode.column(list[0], R.id.idRlisLive));

        list[0].getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleMatchScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m2", intent.getStringExtra("matchID"));

        SingleMatchScoreActivity single = Robolectric.buildActivity(SingleMatchScoreActivity.class, intent).setup().get();
        TextView score2 = single.findViewById(R.id.idTvScore2);
        StandIn.pump(() -> score2.getText().length() > 0);
        assertEquals(View.GONE, single.findViewById(R.id.idPBLoading).getVisibility());
        assertEquals("England vs Pakistan, 2nd ODI", ((TextView) single.findViewById(R.id.idTVMatchTitle)).getText().toString());
        assertEquals("ENG", ((TextView) single.findViewById(R.id.idTvTeam1)).getText().toString());
        assertEquals("302/7(50.0)", ((TextView) single.findViewById(R.id.idTvScore1)).getText().toString());
        assertEquals("PAK", ((TextView) single.findViewById(R.id.idTvTeam2)).getText().toString());
        assertEquals("257/10(46.3)", score2.getText().toString());
    }

    @Test(timeout = 60_000)
    public void aRefusedKeyShowsTheEmptyLayout() {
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
        assertEquals(View.GONE, page[0].findViewById(R.id.live_score_frag_pb).getVisibility());
    }
}
