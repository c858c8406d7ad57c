/*
 * Shows the matches of one football competition, whose id arrives as the "leagueID" intent extra.
 * onCreate binds the views and the banner ad, then calls setMatchesRVFromSQL. That method starts a
 * network fetch and, if the local database already holds that competition, lists its stored
 * matches at once. When the fetch callback reports new data, updateRVMatches reloads the rows from
 * the database and hands them to the adapter, which diffs them against what is on screen. The
 * fields isNetworkCallInProgress and currentLeagueId are shared state that stop fetches and loads
 * from repeating.
 */
package obrezo.livecricket.livescore.livesport.FootballMatchScore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase.FootballMatchScoreSQL;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class FootballMatchScoreAct extends AppCompatActivity {

    RecyclerView matchesRV;
    RelativeLayout noMatchesLayout;
    private LottieAnimationView loadingPB;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView iv_back;
    FootballMatchScoreSQL footballMatchScoreSQL;
    FootballMatchScoreRVAdap footballMatchScoreRVAdap;
    /**
     * Set before a fetch starts and cleared in its callback; while it is true,
     * fetchFootballMatches returns without making a request.
     */
    boolean isNetworkCallInProgress = false;
    /**
     * Starts at -1, so each league id is loaded once. A missing extra also yields -1, so
     * setMatchesRVFromSQL then returns at once and nothing is fetched or listed.
     */
    private int currentLeagueId = -1;

    private void findViewByIds() {
        loadingPB = findViewById(R.id.idPBLoading);

        iv_back = findViewById(R.id.iv_bck);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout = findViewById(R.id.swipelayout);
        // Pulling to refresh fetches nothing; the spinner is only hidden again after 2000 ms.
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }, 2000);
                    }
                }
        );

        noMatchesLayout = findViewById(R.id.nothing_layout);
        matchesRV = findViewById(R.id.matches_score_rv);

        AdsHelper adsHelper = AdsHelper.getInstance(this);
        ADKeysDB adkeysDB = new ADKeysDB(this);
        // The banner is loaded only when stored ad keys exist; otherwise ad_layout stays empty.
        if (adkeysDB.getAdXData() != null) {
            String banner_key = adkeysDB.getAdXData().getBanner_id();
            RelativeLayout adLayout = findViewById(R.id.ad_layout);
            adsHelper.loadAdaptiveADMOB_X_Banner(this, adLayout, banner_key);
        }
    }

    private void showDataView() {
        loadingPB.setVisibility(View.GONE);
        noMatchesLayout.setVisibility(View.GONE);
        matchesRV.setVisibility(View.VISIBLE);
    }

    private void showNoDataView() {
        loadingPB.setVisibility(View.GONE);
        matchesRV.setVisibility(View.GONE);
        noMatchesLayout.setVisibility(View.VISIBLE);
    }

    public void fetchFootballMatches(int leagueID) {

        // A second call while a request is pending is dropped, not queued, even for a different
        // league id.
        if (isNetworkCallInProgress) return;

        isNetworkCallInProgress = true;

        FootballMatchScoreAPI footballMatchScoreAPI = new FootballMatchScoreAPI();

        footballMatchScoreAPI.fetchFootballMatchScoreDetail(this, String.valueOf(leagueID), new FootballMatchScoreAPI.Callback() {
            @Override
            public void onFootballMatchScoreFetched(boolean isUpdated) {
                isNetworkCallInProgress = false;

                // Rows are reloaded from the database only when the fetch reports a change, so the
                // list always shows database contents, never the raw response.
                if (!isUpdated) return;
                updateRVMatches(leagueID);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure, which blocks screenshots and display on
        // non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_football_match_acore);

        findViewByIds();

        Intent intent = getIntent();
        int leagueID = intent.getIntExtra("leagueID", -1);
        Log.e("applog", "FootballMatchScoreAct onCreate leagueID " + leagueID);

        setMatchesRVFromSQL(leagueID);
    }

    public void setMatchesRVFromSQL(int intLeagueID) {
        // Repeated calls with the id already loaded do nothing.
        if (intLeagueID == currentLeagueId) return;

        currentLeagueId = intLeagueID;
        Log.e("applog", "setMatchesRVFromSQL");

        loadingPB.setVisibility(View.VISIBLE);

        // The fetch starts before cached rows are read, so stored matches show now and refreshed
        // ones replace them when the callback runs.
        fetchFootballMatches(intLeagueID);

        footballMatchScoreSQL = new FootballMatchScoreSQL(this);

        // With no stored rows for this id, the loading indicator stays visible until the fetch
        // callback calls updateRVMatches.
        if (!footballMatchScoreSQL.isCompetitionIdExists(intLeagueID)) return;

        updateRVMatches(intLeagueID);
    }

    public void updateRVMatches(int competitionId) {
        Log.e("applog", "updateRVForTodayMatches");
        loadingPB.setVisibility(View.VISIBLE);

        ArrayList<FootballMatchModel> matchModels = footballMatchScoreSQL.getMatchesForCompetition(competitionId);

        // An empty result hides the list and shows nothing_layout in its place.
        if (matchModels.isEmpty()) {
            showNoDataView();
            return;
        }

        // The adapter and layout manager are set up once; later calls only submit a new list. The
        // null item animator keeps rows from animating on each score refresh.
        if (footballMatchScoreRVAdap == null) {
            footballMatchScoreRVAdap = new FootballMatchScoreRVAdap(this);
            matchesRV.setLayoutManager(new GridLayoutManager(this, 1));
            matchesRV.setItemAnimator(null);
            matchesRV.setAdapter(footballMatchScoreRVAdap);
        }

        footballMatchScoreRVAdap.updateList(matchModels);

        showDataView();
    }
}
