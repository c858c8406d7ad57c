/*
 * Lists the visible cricket events stored in the local database as a two-column grid and preloads
 * the interstitial ads that its adapter shows on a tap. onCreateView picks the ad path from the
 * getUnityADSP flag and reads ad keys from ADKeysDB. It then reads all events, keeps those marked
 * visible, and falls back to one placeholder event when none remain. updateRV repeats the same
 * read and filter later and needs the adapter and views that onCreateView created. The adapter
 * receives the same AdsHelper, so a tap shows an ad through the helper loaded here.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketEvents;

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
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketEventsSQL;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class CricketEventsFragment extends Fragment {

    RecyclerView linksRV;
    CricketEventsFragRVAdapter linksRVAdapter;
    LottieAnimationView progressBar;
    RelativeLayout nothingTxt;
    CricketEventsSQL cricketEventsSQL;
    AdsHelper adsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        adsHelper = AdsHelper.getInstance(getContext());

        ADKeysDB adkeysDB = new ADKeysDB(getActivity());

        boolean isUnityWorking = new FBRemoteSPGetSet().getUnityADSP(getActivity());

        // Only the ad path chosen by the flag is preloaded; when no keys are stored for it,
        // nothing is preloaded.
        if (isUnityWorking) {

            if (adkeysDB.getUnityData() != null) {
                String interstitialKey = adkeysDB.getUnityData().getInterstitial_id();
                adsHelper.loadUnityInterstitialAd(getActivity(), interstitialKey);
            }

        } else {
            if (adkeysDB.getAdXData() != null) {
                String interstitialKey = adkeysDB.getAdXData().getInterstitial_id();

                adsHelper.preloadAdADMOB_X_Inter(getActivity(), interstitialKey);

                adsHelper.preloadRewardedAd(getActivity(), adkeysDB.getAdXData().getRewarded_key());
            }
        }


        View view = inflater.inflate(R.layout.fragment_live_events, container, false);
        cricketEventsSQL = new CricketEventsSQL(getContext());

        linksRV = view.findViewById(R.id.links_frag_rv);

        progressBar = view.findViewById(R.id.links_frag_pb);

        nothingTxt = view.findViewById(R.id.nothing_layout);

        ArrayList<CricketEventsModel> data = new ArrayList<>();

        // Each pass calls getAllCricketEventsModels again, for the size check and for the element,
        // so the database is read twice per event.
        for (int i = 0; i < cricketEventsSQL.getAllCricketEventsModels().size(); i++) {

            CricketEventsModel cricketEventsModel = cricketEventsSQL.getAllCricketEventsModels().get(i);

            // Visibility is a string matched with contains, and case matters: "true" and "True"
            // pass, while "TRUE" and "false" do not.
            if (cricketEventsModel.getEventVisible().contains("true") || cricketEventsModel.getEventVisible().contains("True")) {
                data.add(cricketEventsModel);
            }
        }

        // With no visible events, one placeholder card is listed, so the grid is never empty and
        // nothingTxt is left in its layout state.
        if (data.isEmpty()) {//check if db don't have value
            CricketEventsModel cricketEventsModel = new CricketEventsModel();
            cricketEventsModel.setEventName("Live \ud83c\udfcf");
            cricketEventsModel.setEventURL("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRiC8LY0SjM6UuWWIrb70tK4w1YRb1sLIBp6VmGIpJN9SMjNuZeMSy3Hcc&s=10");
            cricketEventsModel.setEventVisible("true");

            data.add(cricketEventsModel);
        }

        linksRVAdapter = new CricketEventsFragRVAdapter(getActivity(), adsHelper);
        // Two cards per row; DefaultItemAnimator animates the cards that updateList changes.
        linksRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        linksRV.setItemAnimator(new DefaultItemAnimator());
        linksRV.setAdapter(linksRVAdapter);
        linksRVAdapter.updateList(data);

        // The list is shown at once because the data came straight from the database, with no wait
        // on a network call.
        progressBar.setVisibility(View.GONE);
        linksRV.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void updateRV() {
        // Any exception is caught and only logged, leaving the current list as it is. For example,
        // a call before onCreateView finds linksRVAdapter still null and fails with a
        // NullPointerException.
        try {

            cricketEventsSQL = new CricketEventsSQL(getContext());

            ArrayList<CricketEventsModel> data = new ArrayList<>();

            for (int i = 0; i < cricketEventsSQL.getAllCricketEventsModels().size(); i++) {

                CricketEventsModel cricketEventsModel = cricketEventsSQL.getAllCricketEventsModels().get(i);

                if (cricketEventsModel.getEventVisible().contains("true") || cricketEventsModel.getEventVisible().contains("True")) {
                    data.add(cricketEventsModel);
                }
            }

            // This is the same placeholder as in onCreateView; because DiffUtilForCricEvents
            // matches by name, submitting it again causes no rebind.
            if (data.isEmpty()) {//check if db don't have value
                CricketEventsModel cricketEventsModel = new CricketEventsModel();
                cricketEventsModel.setEventName("Live \ud83c\udfcf");
                cricketEventsModel.setEventURL("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRiC8LY0SjM6UuWWIrb70tK4w1YRb1sLIBp6VmGIpJN9SMjNuZeMSy3Hcc&s=10");
                cricketEventsModel.setEventVisible("true");

                data.add(cricketEventsModel);
                linksRVAdapter.updateList(data);

                progressBar.setVisibility(View.GONE);
                // Unlike in onCreateView, nothing_layout is hidden here in both branches.
                nothingTxt.setVisibility(View.GONE);
                linksRV.setVisibility(View.VISIBLE);
                return;
            }

            linksRVAdapter.updateList(data);

            progressBar.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.GONE);
            linksRV.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("devlog", "CricketEventsFragment update rv exception " + e.getMessage());
        }
    }
}
