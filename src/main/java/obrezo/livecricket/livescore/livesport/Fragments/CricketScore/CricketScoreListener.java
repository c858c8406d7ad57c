package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import Y1.h;
import Y1.i_2;
import Y1.j_2;

import org.json.JSONObject;

/**
 * One class handles both outcomes and keeps the fragment reference until a callback arrives.
 */
public final class CricketScoreListener implements i_2, h {
    public final CricketScoreFragment fragment;

    public CricketScoreListener(CricketScoreFragment cricketScoreFragment) {
        this.fragment = cricketScoreFragment;
    }

    @Override
    public void onErrorResponse(j_2 volleyError) {
        CricketScoreFragment.handleError(this.fragment, volleyError);
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes the request delivers a JSONObject.
        CricketScoreFragment.handleResponse(this.fragment, (JSONObject) obj);
    }
}
