package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.DatabaseHelperForLeagueModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.ServerAPIs.GetAllData.GetAllDataFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the football competitions and stores each one that has an area and a current season in
 * the league table, replacing the stored row of the same id.
 */
public class FootballLeagueScoreAPI {

    /**
     * Called on the main thread; status is false when nothing was stored.
     */
    public interface Callback {
        void onFootballScoreFetched(boolean status);
    }

    public void fetchFootballScoreDetail(Context context, Callback callback) {
        // A detached fragment passes a null context; storing a league then throws, which reports
        // false.
        DatabaseHelperForLeagueModel databaseHelper = new DatabaseHelperForLeagueModel(context);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                fetchAndStore(databaseHelper, callback);
            } finally {
                executor.shutdown();
            }
        });
    }

    private void fetchAndStore(DatabaseHelperForLeagueModel databaseHelper, Callback callback) {
        boolean status = false;
        try {
            String body = getFromFootballApi("v4/competitions");
            FootballLeagueModel[] leagues = new Gson().fromJson(
                    JsonParser.parseString(body).getAsJsonObject().get("competitions"), FootballLeagueModel[].class);
            for (FootballLeagueModel league : leagues) {
                // insertLeague needs both; insert does not replace, so the old row goes first.
                if (league.getArea() == null || league.getCurrentSeason() == null) continue;
                databaseHelper.deleteLeague(league.getId());
                databaseHelper.insertLeague(league);
            }
            status = true;
        } catch (Exception e) {
            Log.e("devlog", "FootballLeagueScoreAPI " + e.getMessage());
        }
        boolean fetched = status;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFootballScoreFetched(fetched));
    }

    /**
     * GET of a football API path with the token header. Any answer but 200 (403 for a refused
     * token) throws, so nothing gets stored.
     */
    static String getFromFootballApi(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.footballApiBaseUrl + path).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setRequestProperty("X-Auth-Token", Constants.footballApiToken);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + " returned " + responseCode);
            }
            return GetAllDataFetcher.readBody(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }
}
