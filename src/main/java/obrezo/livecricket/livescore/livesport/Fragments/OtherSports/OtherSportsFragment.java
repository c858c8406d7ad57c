/*
 * Lists the stored sports whose visible flag holds true or True in a two-column grid, or shows a
 * no-data view when none qualify. onCreateView preloads ads, then finds the views, sets up the
 * grid and does the first load from OtherSportsSQL, in that order. updateRV later repeats the same
 * load into the adapter that loadOtherSports created.
 */
package obrezo.livecricket.livescore.livesport.Fragments.OtherSports;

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

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class OtherSportsFragment extends Fragment {
    OtherSportsAdapter otherSportsAdapter;
    RecyclerView recyclerView;
    RelativeLayout nothingLayout;
    LottieAnimationView loadingPB;
    OtherSportsSQL otherSportsSQL;
    private AdsHelper adsHelper;

    /**
     * Keeps models whose visible text contains true or True as a substring, in their stored order;
     * for example true and True pass, while TRUE and false do not.
     */
    private ArrayList<OtherSportsModel> filterVisibleEvents(ArrayList<OtherSportsModel> otherSportsModelsList) {
        ArrayList<OtherSportsModel> tempList = new ArrayList<>();
        for (OtherSportsModel otherSportsModel : otherSportsModelsList) {
            if (otherSportsModel.getVisible().contains("true") || otherSportsModel.getVisible().contains("True")) {
                tempList.add(otherSportsModel);
            }
        }
        return tempList;
    }

    private void initViews(View view) {
        // The SQL helper is built from the fragment's Context; updateRV replaces it with a fresh
        // one.
        otherSportsSQL = new OtherSportsSQL(getContext());
        recyclerView = view.findViewById(R.id.events_frag_rv);
        loadingPB = view.findViewById(R.id.events_frag_pb);
        nothingLayout = view.findViewById(R.id.nothing_layout);
    }

    private void loadOtherSports() {
        // A new adapter is built on every call and replaces any earlier one on the RecyclerView.
        // It is set also when no sport shows, so a later updateRV can fill it.
        otherSportsAdapter = new OtherSportsAdapter(getActivity(), adsHelper);
        recyclerView.setAdapter(otherSportsAdapter);

        // An empty table and a table with no visible sports both show the no-data view.
        if (otherSportsSQL.getAllOtherSportsModels().isEmpty() || !otherSportsSQL.hasVisibleSports()) {
            showNoDataView();
        } else {
            ArrayList<OtherSportsModel> finalArrayLists = filterVisibleEvents(otherSportsSQL.getAllOtherSportsModels());

            // The filtered list replaces whatever the adapter held, and the grid is shown only
            // after it is submitted.
            otherSportsAdapter.updateList(finalArrayLists);

            showDataView();
        }
    }

    private void setupRecyclerView() {
        // Two spans per row, so sports lay out two to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Hides the loading animation along with the no-data view; loadOtherSports and updateRV both
     * end in either this state or showNoDataView.
     */
    private void showDataView() {
        loadingPB.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showNoDataView() {
        loadingPB.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        nothingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // AdsHelper comes from getInstance, and ads are preloaded before any view exists.
        adsHelper = AdsHelper.getInstance(getContext());
        ADKeysDB adKeysDB = new ADKeysDB(getActivity());

        // Without stored getAdXData keys nothing is preloaded here, though a tap can still request
        // an ad through the adapter.
        if (adKeysDB.getAdXData() != null) {
            String interstitialId = adKeysDB.getAdXData().getInterstitial_id();

            adsHelper.preloadAdADMOB_X_Inter(getActivity(), interstitialId);
            adsHelper.preloadRewardedAd(getActivity(), adKeysDB.getAdXData().getRewarded_key());
        }

        View view = inflater.inflate(R.layout.fragment_other_sports, container, false);
        // Views must be found before the grid is set up and the list loaded, since both steps use
        // these fields.
        initViews(view);
        setupRecyclerView();
        loadOtherSports();

        return view;
    }

    /**
     * Rereads from a fresh OtherSportsSQL and needs the adapter created by loadOtherSports. Any
     * exception, such as views not yet created, is only logged.
     */
    public void updateRV() {
        try {
            otherSportsSQL = new OtherSportsSQL(getContext());
            // Uses the same two checks as loadOtherSports, so both paths agree on when the no-data
            // view shows.
            if (otherSportsSQL.getAllOtherSportsModels().isEmpty() || !otherSportsSQL.hasVisibleSports()) {
                showNoDataView();
            } else {
                ArrayList<OtherSportsModel> finalArrayLists = filterVisibleEvents(otherSportsSQL.getAllOtherSportsModels());
                otherSportsAdapter.updateList(finalArrayLists);
                showDataView();
            }
        } catch (Exception e) {
            Log.e("applog", "OtherSportsFragment updateRV exception " + e.getMessage());
        }
    }
}
