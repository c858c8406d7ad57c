/*
 * Fetches the current matches list from the cricket API once, when the view is created, and shows
 * it as a two-column grid. onCreateView binds the list, spinner and empty-state views, then
 * getLiveScoreData queues a Volley request. Both its success and its failure arrive through
 * CricketScoreListener, which calls the static bridges into parseMatches or showErrorState.
 * parseMatches turns each entry of the response's data array into a CricketScoreFragRVModal, skips
 * entries that fail to parse, and installs a new adapter. A missing data array or a network error
 * hides the list and shows the empty layout.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricketScoreFragment extends Fragment{

    RecyclerView liveScoreFragRV;
    LottieAnimationView progressBar;
    CricketScoreFragRVAdapter matchRVAdapter;
    RelativeLayout nothingTxt;

    /**
     * The offset stays at 0 because apiURL is never reassigned, so every request asks for the same
     * starting offset.
     */
    private String apiURL = Constants.cricApiBaseUrl + "v1/currentMatches?apiKey=" + Constants.cricApiKey + "&offset=0";
    /**
     * Bound to the main looper, so posted view updates run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static bridges let CricketScoreListener, a separate class, reach this fragment's private
     * handlers.
     */
    public static void handleError(CricketScoreFragment fragment, VolleyError error) {
        fragment.showErrorState(error);
    }

    public static void handleResponse(CricketScoreFragment fragment, JSONObject response) {
        fragment.parseMatches(response);
    }

    private void getLiveScoreData() {

        progressBar.setVisibility(View.VISIBLE);
        // queue the request; the result comes back through CricketScoreListener
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(apiURL, new CricketScoreListener(this), new CricketScoreListener(this));
        // A fresh request queue is created on every call, built from the fragment's current
        // context.
        Volley.newRequestQueue(getContext()).add(jsonObjectRequest);

    }


    private void showListHideProgress() {
        progressBar.setVisibility(View.GONE);
        liveScoreFragRV.setVisibility(View.VISIBLE);
    }


    private void parseMatches(JSONObject response) {
        JSONArray matchArray;

        try {
            matchArray = response.getJSONArray("data");
            // Posted rather than run directly, so the list appears on a later main-loop pass; it
            // is queued as soon as the data array exists, even if every entry later fails to
            // parse.
            handler.post(this::showListHideProgress);
            Log.e("CheckMatchDetails", "" + matchArray);
            ArrayList<CricketScoreFragRVModal> model = new ArrayList<>();
            model.clear();

            String name, matchType, status, venue, date, id;

            Boolean matchStarted, matchEnded;

            for (int i = 0; i < matchArray.length(); i++) {
                try {
                    // A missing or mistyped field throws, and the outer catch drops only this
                    // match, so one bad entry does not empty the whole list.
                    JSONObject obje = matchArray.getJSONObject(i);
                    name = obje.getString("name");
                    matchType = obje.getString("matchType");
                    status = obje.getString("status");
                    venue = obje.getString("venue");
                    date = obje.getString("date");
                    id = obje.getString("id");
                    matchStarted = obje.getBoolean("matchStarted");
                    matchEnded = obje.getBoolean("matchEnded");

                    Log.e("CheckMatchDetails", id + "-" + date + "-" + name + "-" + status + "--");

                    ArrayList<String> teamname = new ArrayList<>();
                    ArrayList<CricketGetterSetterScore> scoreModel = new ArrayList<>();
                    try {
                        // Both teamInfo and score are required: if either key is absent,
                        // getJSONArray throws and the match is skipped. An empty array is kept and
                        // yields an empty list.
                        JSONArray getTeamNames = obje.getJSONArray("teamInfo");
                        if (getTeamNames.length() > 0) {
                            for (int j = 0; j < getTeamNames.length(); j++) {
                                JSONObject namee = getTeamNames.getJSONObject(j);
                                String getTeamName = namee.getString("shortname");
                                teamname.add(getTeamName);
                            }
                        }

                        JSONArray getScoreDetail = obje.getJSONArray("score");
                        if (getScoreDetail.length() > 0) {
                            for (int j = 0; j < getScoreDetail.length(); j++) {
                                JSONObject scoree = getScoreDetail.getJSONObject(j);
                                // Each innings entry supplies r, w, o and inning to one
                                // CricketGetterSetterScore, in that argument order.
                                int sRuns = scoree.getInt("r");
                                Double sDou = scoree.getDouble("o");
                                int sWickets = scoree.getInt("w");
                                String sName = scoree.getString("inning");
                                scoreModel.add(new CricketGetterSetterScore(sRuns, sWickets, sDou, sName));
                            }
                        }

                        // Reached only after both arrays parsed, so every added model carries its
                        // team names and its scores.
                        model.add(new CricketScoreFragRVModal(id, name, matchType, status, venue, date, matchStarted, matchEnded, teamname, scoreModel));

                    } catch (Exception e) {
                        Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
                    }

                } catch (Exception e) {
                    Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
                }

            }

            // Each response builds a new adapter that replaces any earlier one. With zero parsed
            // matches, the grid is empty and the empty layout stays hidden.
            matchRVAdapter = new CricketScoreFragRVAdapter(model, getContext());
            liveScoreFragRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
            liveScoreFragRV.setAdapter(matchRVAdapter);

            progressBar.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.GONE);

        } catch (JSONException e) {
            Log.e("CheckMatchDetailsExcep", "" + e.getMessage());
            liveScoreFragRV.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            nothingTxt.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The error is not inspected; every request failure shows the same empty layout.
     */
    private void showErrorState(final VolleyError error) {
        liveScoreFragRV.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        nothingTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_live_score, container, false);
        liveScoreFragRV = view.findViewById(R.id.live_score_frag_rv);
        progressBar = view.findViewById(R.id.live_score_frag_pb);
        nothingTxt = view.findViewById(R.id.nothing_layout);

        // Called only after the three view fields are bound, because both callbacks write to them.
        getLiveScoreData();

        return view;
    }
}
