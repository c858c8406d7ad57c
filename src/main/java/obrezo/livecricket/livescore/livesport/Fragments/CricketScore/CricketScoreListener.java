/*
 * Receives the success and error callbacks of the Volley request and forwards each one to the
 * matching static handler on CricketScoreFragment.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * One instance can serve as both Response.Listener and Response.ErrorListener, though the fragment
 * passes two separate ones.
 */
public final class CricketScoreListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final CricketScoreFragment fragment;

    public CricketScoreListener(CricketScoreFragment cricketScoreFragment) {
        this.fragment = cricketScoreFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        CricketScoreFragment.handleError(this.fragment, volleyError);
    }

    @Override
    public void onResponse(JSONObject obj) {
        CricketScoreFragment.handleResponse(this.fragment, obj);
    }
}
