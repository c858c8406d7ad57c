/*
 * Shows football leagues from a local database in a two-column grid and opens
 * FootballMatchScoreAct for a tapped league, passing its id as "leagueID". onCreateView first
 * draws whatever the database already holds, then asks FootballLeagueScoreAPI to fetch fresh data.
 * Its callback calls updateLeaguesRV, which redraws from the database again. The adapter and grid
 * are built the first time the table is non-empty, and later refreshes only submit a new list to
 * that adapter.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import obrezo.livecricket.livescore.livesport.FootballMatchScore.FootballMatchScoreAct;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballLeagueScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase.FootballMatchScoreSQL;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.DatabaseHelperForLeagueModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;
import obrezo.livecricket.livescore.livesport.AppResources;

import java.util.ArrayList;

public class FootballScoreFragment extends Fragment {
    FootballTournamentAdapt footballLeagueRVAdapter;
    DatabaseHelperForLeagueModel databaseHelper;
    RelativeLayout nothingTxtRL;
    RecyclerView recyclerView;

    FootballMatchScoreSQL footballMatchScoreSQL;

    public FootballScoreFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflate view
        View view = inflater.inflate(AppResources.layout.fragment_football_score, container, false);
        recyclerView = view.findViewById(AppResources.id.live_score_frag_rv);
        nothingTxtRL = view.findViewById(AppResources.id.nothing_layout);
        databaseHelper = new DatabaseHelperForLeagueModel(getActivity());

        // The cached table is drawn first; the fetch below can replace it only after its callback
        // fires.
        setLeaguesRVFromSQL();
        fetchLeaguesFromApi();
        return view;
    }

    public void setLeaguesRVFromSQL() {
        // The placeholder is hidden unless the table is empty.
        nothingTxtRL.setVisibility(View.GONE);
        ArrayList<FootballLeagueModel> list = databaseHelper.getAllLeagues();

        // Returning here leaves the adapter null, so updateLeaguesRV routes back through this
        // method until leagues exist.
        if (list.isEmpty()) {
            nothingTxtRL.setVisibility(View.VISIBLE);
            return;
        }

        // The grid, click handling and adapter are set up only once; later calls skip straight to
        // submitting the list.
        if (footballLeagueRVAdapter == null) {
            footballLeagueRVAdapter = new FootballTournamentAdapt(getActivity(), new FootballTournamentAdapt.TournamentItemClickListener() {
                @Override
                public void onTournamentItemClick(FootballLeagueModel leagueModel) {
                    Log.e("applog", "onTournamentItemClick leagueModel "+leagueModel.getId());
                    nothingTxtRL.setVisibility(View.GONE);
                    Intent i = new Intent(getActivity(), FootballMatchScoreAct.class);
                    i.putExtra("leagueID",leagueModel.getId());
                    startActivity(i);
                }
            });
            int spanCount = 2;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(gridLayoutManager);
            // With no item animator, rows changed by a diff are redrawn in place without
            // animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(footballLeagueRVAdapter);
        }

        // The placeholder is hidden again after the list is submitted, so it stays hidden once
        // leagues are shown.
        footballLeagueRVAdapter.updateList(list);
        nothingTxtRL.setVisibility(View.GONE);


    }

    public void updateLeaguesRV() {
            // The adapter is only created once the database holds leagues
            if (footballLeagueRVAdapter == null) {
                setLeaguesRVFromSQL();
                return;
            }
            // Unlike setLeaguesRVFromSQL, this path submits even an empty list and still hides the
            // placeholder, so clearing the table leaves an empty grid.
            footballLeagueRVAdapter.updateList(databaseHelper.getAllLeagues());
            nothingTxtRL.setVisibility(View.GONE);

    }

    private void fetchLeaguesFromApi() {
        Log.e("applog foot", "FootballScoreFrag fetchLeagues");

        new FootballLeagueScoreAPI().fetchFootballScoreDetail(getContext(), new FootballLeagueScoreAPI.Callback() {
            @Override
            public void onFootballScoreFetched(boolean status) {
                // The status flag is not checked, so the grid is redrawn from the database after
                // both successful and failed fetches.
                updateLeaguesRV();
            }
        });
    }

}
