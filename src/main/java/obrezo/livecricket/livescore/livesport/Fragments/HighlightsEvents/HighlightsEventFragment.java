/*
 * Shows the locally stored highlight events in a two-column grid, or a "nothing" layout when the
 * store has no rows. onCreateView asks AdsHelper to preload ads, builds the views and the adapter,
 * reads every row from CricketHighlightEventsSQL, reverses their order and hands the list to the
 * adapter, which filters it before display. updateRV repeats that read for a refresh and relies on
 * the views and adapter that onCreateView set, so it has to run after it. Both paths query the
 * table twice: once to test for rows and once to get the list.
 */
package obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents.CricketHighlightEventsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightEventsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;
import java.util.Collections;

public class HighlightsEventFragment extends Fragment {
    RecyclerView highlightsRV;
    LottieAnimationView progressBar;
    HighlightsEventsFragRVAdapter highlightsEventsFragRVAdapter;
    RelativeLayout nothingTxt;
    CricketHighlightEventsSQL cricketHighlightEventsSQL;
    AdsHelper adsHelper;
    public HighlightsEventFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("leolog","Highlightt event frag onCreateView");
        adsHelper = AdsHelper.getInstance(getContext());
        adsHelper.preloadAdADMOB_X_Inter(getActivity(), "");
        adsHelper.preloadRewardedAd(getActivity(), "");

        View view = inflater.inflate(R.layout.fragment_highlight_events, container, false);
        cricketHighlightEventsSQL = new CricketHighlightEventsSQL(getContext());
        highlightsRV = view.findViewById(R.id.highlights_frag_rv);
        progressBar = view.findViewById(R.id.highlights_frag_pb);
        nothingTxt = view.findViewById(R.id.nothing_layout);

        // The adapter is set also when the database has no rows, since updateRV depends on it.
        highlightsEventsFragRVAdapter = new HighlightsEventsFragRVAdapter(getActivity(),adsHelper);
        // Two cells per row; each cell is the item layout inflated by the adapter.
        highlightsRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        highlightsRV.setItemAnimator(new DefaultItemAnimator());
        highlightsRV.setAdapter(highlightsEventsFragRVAdapter);
        if (cricketHighlightEventsSQL.getAllCricketHighlightEventsModels().isEmpty()) {
            progressBar.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);
        } else {
            ArrayList<CricketHighlightEventsModel> cricketHighlightEventsModelList = cricketHighlightEventsSQL.getAllCricketHighlightEventsModels();

            // If logging or reversing throws, the list keeps the database order and is still
            // shown.
            try {
                Log.e("leolog","Highlightt event frag reverse try "+cricketHighlightEventsModelList.get(0).getEventName());
                 cricketHighlightEventsModelList = reverseArrayList(cricketHighlightEventsModelList);
                Log.e("leolog","Highlightt event frag reverse try "+cricketHighlightEventsModelList.get(0).getEventName());

            }catch (Exception e){
                Log.e("leolog","Highlightt event frag reverse exception "+e.getMessage());
            }
            // updateList may remove rows from this list before display, so the grid can end up
            // empty even though the table has rows.
            highlightsEventsFragRVAdapter.updateList(cricketHighlightEventsModelList);

            progressBar.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }

        return view;
    }
    /**
     * Returns a reversed copy and leaves the input untouched; for rows [A, B, C] it returns [C, B,
     * A], and an empty list gives an empty copy.
     */
    public static <T> ArrayList<T> reverseArrayList(ArrayList<T> list) {
        ArrayList<T> reversedList = new ArrayList<>(list);
        Collections.reverse(reversedList);
        return reversedList;
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Reloads through a new database helper and refreshes the grid. If it is called before
     * onCreateView, the view fields are still null, so the outer catch only logs the exception and
     * nothing changes.
     */
    public void updateRV() {
        try{
        cricketHighlightEventsSQL = new CricketHighlightEventsSQL(getContext());
        // An empty table hides the grid but leaves the adapter's previous list in place.
        if (cricketHighlightEventsSQL.getAllCricketHighlightEventsModels().isEmpty()) {
            progressBar.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);
        } else {
            ArrayList<CricketHighlightEventsModel> cricketHighlightEventsModelList = cricketHighlightEventsSQL.getAllCricketHighlightEventsModels();


            try {
                Log.e("leolog","updateRV Highlightt event frag reverse try ");
                cricketHighlightEventsModelList = reverseArrayList(cricketHighlightEventsModelList);
                Log.e("leolog","updateRV Highlightt event frag reverse try "+cricketHighlightEventsModelList.get(0).getEventName());
            }catch (Exception e){
                Log.e("leolog","updateRV Highlightt event frag reverse exception "+e.getMessage());
            }
            highlightsEventsFragRVAdapter.updateList(cricketHighlightEventsModelList);

            progressBar.setVisibility(View.GONE);
            // Unlike onCreateView, this branch hides the nothing layout, because an earlier
            // refresh may have shown it.
            nothingTxt.setVisibility(View.GONE);
            highlightsRV.setVisibility(View.VISIBLE);
        }
        }catch (Exception e){
            Log.e("leolog","HighlightsEventFragment updateRV  exception "+e.getMessage());

        }
    }
}
