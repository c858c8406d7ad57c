/*
 * Lists football events from the local SQL table in a two-column grid, showing only those whose
 * visibility field contains "true" or "True". onCreateView gets the shared AdsHelper and preloads
 * ads, then finds the views, sets up the grid, and creates the adapter and fills it once from the
 * table. Later, updateRV reads the table again and submits a new filtered list to that same
 * adapter, so onCreateView must have run first. Any exception inside updateRV is logged and leaves
 * the screen as it was.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballEvents;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.AppResources;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballEventsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class FootballEventsFragment extends Fragment {
    
    private RecyclerView eventsRV;
    private RelativeLayout noDataRL;
    private LottieAnimationView loadingAnim;
    private FootballEventsAdapter footballEventsAdapter;
    FootballEventsSQL footballEventsSQL;
    private AdsHelper adsHelper;


    public FootballEventsFragment() {}

    private void initViews(View view) {
        footballEventsSQL = new FootballEventsSQL(getContext());
        eventsRV = view.findViewById(AppResources.id.links_frag_rv);
        loadingAnim = view.findViewById(AppResources.id.links_frag_pb);
        noDataRL = view.findViewById(AppResources.id.nothing_layout);
    }

    private ArrayList<FootballEventsModel> filterVisibleEvents(ArrayList<FootballEventsModel> allEvents) {
        ArrayList<FootballEventsModel> visibleEvents = new ArrayList<>();
        for (FootballEventsModel event : allEvents) {
            // This is a case-sensitive substring test that accepts only the two spellings given,
            // so a value like "TRUE" is filtered out.
            if (event.getEventVisible().contains("true") || event.getEventVisible().contains("True")) {
                visibleEvents.add(event);
            }
        }
        return visibleEvents;
    }
    private void loadSoccerEvents() {
        // updateRV reuses this adapter, so it is set also when the table is still empty.
        footballEventsAdapter = new FootballEventsAdapter(getActivity(),adsHelper);
        eventsRV.setAdapter(footballEventsAdapter);
        // The empty check is on the unfiltered table, so if rows exist but none is visible, the
        // grid is shown with no cards instead of the placeholder.
        if (footballEventsSQL.getAllFootballEventsModels().isEmpty()) {
            showNoDataView();
        } else {
            ArrayList<FootballEventsModel> visibleEvents = filterVisibleEvents(footballEventsSQL.getAllFootballEventsModels());
            footballEventsAdapter.updateList(visibleEvents);
            showDataView();
        }
    }


    private void setupRecyclerView() {
        // Two columns, with each card taking one span.
        eventsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        eventsRV.setItemAnimator(new DefaultItemAnimator());
    }

   
    /**
     * Both views hide the loading animation, so it is visible only until the first of them runs.
     */
    private void showNoDataView() {
        loadingAnim.setVisibility(View.GONE);
        eventsRV.setVisibility(View.GONE);
        noDataRL.setVisibility(View.VISIBLE);
    }

    private void showDataView() {
        loadingAnim.setVisibility(View.GONE);
        noDataRL.setVisibility(View.GONE);
        eventsRV.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adsHelper = AdsHelper.getInstance(getContext());
        // Interstitial and rewarded ads are preloaded each time the view is created, ready for the
        // ad that may follow a card tap.
        adsHelper.preloadAdADMOB_X_Inter(getActivity(), "");
        adsHelper.preloadRewardedAd(getActivity(), "");
        View view = inflater.inflate(AppResources.layout.fragment_football_events, container, false);
        initViews(view);
        setupRecyclerView();
        loadSoccerEvents();
        return view;
    }



    public void updateRV() {
        try {
            // A new helper is built from the current context on every refresh, replacing the one
            // made in initViews.
            footballEventsSQL = new FootballEventsSQL(getContext());
            if (footballEventsSQL.getAllFootballEventsModels().isEmpty()) {
                showNoDataView();
            } else {
                ArrayList<FootballEventsModel> allEvents = footballEventsSQL.getAllFootballEventsModels();
                ArrayList<FootballEventsModel> visibleEvents = filterVisibleEvents(allEvents);

                // A new list instance is built on each refresh, so ListAdapter always diffs it
                // against the shown rows.
                footballEventsAdapter.updateList(visibleEvents);
                showDataView();
            }
        } catch (Exception e) {
            // Only a fixed message is logged, not the exception itself, and the views keep their
            // previous state.
            Log.e("applog", "FootballEventsFragment updateRV exception");
        }
    }
}
