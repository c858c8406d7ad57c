/*
 * Shows the live score of one cricket match whose id comes in the launching intent as "matchID".
 * init binds the views, sends one match-info request and lets a swipe-down send it again. Each
 * JSON answer is parsed in Volley's callback and applied to the views through a main-thread
 * handler. t1Score and t2Score keep the last score texts shown, so the device vibrates only when a
 * team's score text changes. The window is flagged secure, and a banner ad is loaded when the
 * stored ad settings allow it.
 */
package obrezo.livecricket.livescore.livesport.SingleMatchScore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.Fragments.CricketScore.CricketGetterSetterScore;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleMatchScoreActivity extends AppCompatActivity {
    private final long period = 6000;
    /**
     * The match id is appended to this URL on each request, so an id of "abc" gives "...&id=abc"
     * and a null id gives "...&id=null".
     */
    private String apiURL = Constants.cricApiBaseUrl + "v1/match_info?apikey=" + Constants.cricApiKey + "&id=";
    private TextView matchTitleTV, matchNameTV, matchStatusTV, matchDateTV, matchTypeTV, matchVenueTV, matchTossTV;
    private TextView team1TV, team2TV, team1ScoreTV, team2ScoreTV;
    private LottieAnimationView loadingPB;
    /**
     * Volley already delivers callbacks on the main thread, so posting to this handler only queues
     * the view updates until the current callback returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both start empty, so the first score received always differs, is shown and triggers a
     * vibration.
     */
    private String t1Score="", t2Score="";
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * This must run before getScoreData, because the response callbacks write to these view
     * fields.
     */
    private void findViewByIds(){
        matchTitleTV = findViewById(R.id.idTVMatchTitle);
        matchNameTV = findViewById(R.id.idTVMatchName);

        team1TV = findViewById(R.id.idTvTeam1);
        team2TV = findViewById(R.id.idTvTeam2);
        team1ScoreTV = findViewById(R.id.idTvScore1);
        team2ScoreTV = findViewById(R.id.idTvScore2);

        matchStatusTV = findViewById(R.id.idTVMatchStatus);
        matchDateTV = findViewById(R.id.idTVMatchDate);
        matchTypeTV = findViewById(R.id.idTVMatchType);
        matchVenueTV = findViewById(R.id.idTVMatchVenue);
        matchTossTV = findViewById(R.id.idTVToss);

        loadingPB = findViewById(R.id.idPBLoading);

        iv_back = findViewById(R.id.iv_bck);
        mSwipeRefreshLayout = findViewById(R.id.swipelayout);


        // -------Google AdX Banner--------
        AdsHelper adsHelper = AdsHelper.getInstance(this);
        ADKeysDB adKeysDB = new ADKeysDB(this);
        // The banner loads only when the getUnityADSP flag is false and ADKeysDB holds AdX data;
        // getAdXData is read once for the null check and again for the banner id.
        boolean unityADSActive = new FBRemoteSPGetSet().getUnityADSP(this);
        if (!unityADSActive && adKeysDB.getAdXData() != null){
            String adX_Banner = adKeysDB.getAdXData().getBanner_id();
            RelativeLayout adxLayout = findViewById(R.id.ad_layout);
            adsHelper.loadAdaptiveADMOB_X_Banner(this, adxLayout, adX_Banner);
        }
        // ---------End: Google AdX Banner--------
    }

    // Method for getting data from the API
    private void getScoreData(String id_str) {

        // A request error ends the loading animation, shows the layout (so it can be pulled to
        // refresh) and tells the user.
        Volley.newRequestQueue(getApplicationContext()).add(new JsonObjectRequest(apiURL + id_str, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing or non-object "data" throws here, before the post that hides the
                    // loading view, so the animation stays and the error is only logged.
                    JSONObject responseObj = response.getJSONObject("data");
                    // The loading view is hidden before the fields are parsed. A field the answer
                    // lacks, such as the venue or score of a match not yet started, reads as empty.
                    handler.post(() -> {
                        loadingPB.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    });

                    String match_name = responseObj.optString("name");
                    String match_type = responseObj.optString("matchType");
                    String match_status = responseObj.optString("status");
                    String match_venue = responseObj.optString("venue");
                    String match_date = responseObj.optString("date");
                    ArrayList<String> sn = new ArrayList<>();
                    JSONArray teamInfoArray = responseObj.optJSONArray("teamInfo");
                    // The null check in the loop condition leaves sn empty when teamInfo is
                    // missing; an entry without "shortname" throws and drops the whole update.
                    for (int i = 0; teamInfoArray != null && i < teamInfoArray.length(); i++){
                        JSONObject teamObj = teamInfoArray.getJSONObject(i);
                        sn.add(teamObj.getString("shortname"));
                    }
                    ArrayList<CricketGetterSetterScore> scoreList = new ArrayList<>();

                    JSONArray scoreListJson = responseObj.optJSONArray("score");
                    // Each innings entry needs r, w, o and inning; if one is missing, the catch
                    // skips the view update.
                    for (int i = 0; scoreListJson != null && i < scoreListJson.length(); i++){
                        JSONObject scoreObj = scoreListJson.getJSONObject(i);
                        int r = scoreObj.getInt("r");
                        int w = scoreObj.getInt("w");
                        Double o = scoreObj.getDouble("o");
                        String inning = scoreObj.getString("inning");
                        CricketGetterSetterScore getterSetterScore = new CricketGetterSetterScore(r, w, o, inning);
                        scoreList.add(getterSetterScore);
                    }

                    // All text changes are made in this single posted runnable after parsing, so
                    // an earlier parse failure leaves the screen as it was.
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            matchTitleTV.setText(match_name);
                            matchNameTV.setText(match_name);
                            matchTypeTV.setText(match_type);
                            matchStatusTV.setText(match_status);
                            matchVenueTV.setText(match_venue);
                            matchDateTV.setText(match_date);

                            // A fixture whose teams are not yet decided lists fewer than two
                            // teamInfo entries; a missing team shows empty.
                            team1TV.setText(sn.size() > 0 ? sn.get(0) : "");
                            team2TV.setText(sn.size() > 1 ? sn.get(1) : "");

                            if ( scoreList.size() > 0 ) {
                                // For example r=145, w=3 and o=18.4 give the text "145/3(18.4)".
                                String t1Sc = scoreList.get(0).getRuns() + "/" + scoreList.get(0).getWickets() + "(" + scoreList.get(0).getOvers() + ")";
                                // A refresh that returns the same score neither rewrites the text
                                // nor vibrates; if both teams change in one answer, the device
                                // vibrates twice.
                                if ( !t1Sc.equals(t1Score)){
                                    team1ScoreTV.setText(t1Sc);
                                    t1Score = t1Sc;
                                    Utils.vibrateDevice(SingleMatchScoreActivity.this);
                                }
                            }
                            // The second entry is the second team's first innings, also when a
                            // multi-innings match lists three or four; with one, team2ScoreTV
                            // keeps its previous text.
                            if ( scoreList.size() >= 2 ) {
                                String t2Sc = scoreList.get(1).getRuns() + "/" + scoreList.get(1).getWickets() + "(" + scoreList.get(1).getOvers() + ")";
                                if ( !t2Sc.equals(t2Score)) {
                                    team2ScoreTV.setText(t2Sc);
                                    t2Score = t2Sc;
                                    Utils.vibrateDevice(SingleMatchScoreActivity.this);
                                }
                            }
                        }
                    });
                    Log.e("TAG", "Data from API is : "+ scoreList);
                } catch (JSONException e) {
                    // A parse failure is only logged, with no toast, unlike the network error path
                    // below.
                    Log.e("CheckMyLogCric", ""+e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure also ends the loading animation and shows the
                // refreshable layout, so the user can pull to try again.
                loadingPB.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                Toast.makeText(SingleMatchScoreActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }));
    }

    ImageView iv_back;

    private void init() {
        findViewByIds();

        // getStringExtra returns null when the extra is absent, which the URL turns into
        // "id=null".
        String matchID = getIntent().getStringExtra("matchID");
        getScoreData(matchID);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull sends a new request; the spinner is cleared after a fixed 2000 ms
                // whether or not the answer has arrived, so a slow answer can land after the
                // spinner stops.
                getScoreData(matchID);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    private void rateApp() {
        // ACTION_VIEW on this store URL opens whichever installed app handles it; with no such
        // app, startActivity throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    private void shareApp() {
        // The share intent is built by hand, with the calling-package extra under both the
        // androidx and the support-library key.
        Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND).putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", getPackageName()).putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Context context = this;
        Activity activity;
        // This walks the ContextWrapper chain to find the Activity; here this is already an
        // Activity, so the second check ends the loop on its first pass.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            ComponentName component = activity.getComponentName();
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component).putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component);
        }
        shareIntent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName()).setAction(Intent.ACTION_SEND);
        // Removing the stream extra, the clip data and the read-URI grant leaves only the
        // plain-text store link to share.
        shareIntent.removeExtra(Intent.EXTRA_STREAM);
        shareIntent.setClipData(null);
        shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Free Video Downloader"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //prevent screenshot in recent apps
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_single_match_score);
        // init must follow setContentView, because findViewById only finds views once the layout
        // is inflated.
        init();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
