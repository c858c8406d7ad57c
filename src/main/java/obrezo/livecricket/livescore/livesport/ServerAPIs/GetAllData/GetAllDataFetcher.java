package obrezo.livecricket.livescore.livesport.ServerAPIs.GetAllData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the ten content arrays of the server and hands them over as one object, each array
 * under the key Utils reads it from.
 */
public class GetAllDataFetcher {

    /**
     * Always called on the main thread. result is null unless responseCode is 200; 401 means the
     * server refused the token, -1 an I/O or JSON error.
     */
    public interface OnDataReceivedListener {
        void onDataReceived(JSONObject result, int responseCode);
    }

    public GetAllDataFetcher() {
    }

    /**
     * Returns at once; the requests run on this call's own thread, because the caller shuts its
     * executor down right after this returns.
     */
    public void fetchData(Context context, OnDataReceivedListener listener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                fetchAll(listener);
            } finally {
                executor.shutdown();
            }
        });
    }

    private void fetchAll(OnDataReceivedListener listener) {
        // The URLs are read here, at call time, in the order of this table.
        String[][] endpoints = {
                {"App Info", Constants.appInfoUrl},
                {"Cricket Events", Constants.cricketEventsUrl},
                {"Cricket Links", Constants.cricketLinksUrl},
                {"Cricket Highlight Events", Constants.cricketHighlightsEventsUrl},
                {"Cricket Highlights", Constants.cricketHighlightsUrl},
                {"Football Events", Constants.leo_football_EventsUrl},
                {"Football Links", Constants.leo_football_LinksUrl},
                {"Other Sports", Constants.getOtherSportsUrl},
                {"Other Sport Events", Constants.getOtherSportEventsUrl},
                {"Other Sport Links", Constants.getOtherSportLinksUrl}
        };
        JSONObject result = new JSONObject();
        try {
            for (String[] endpoint : endpoints) {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint[1]).openConnection();
                try {
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Authorization", "Bearer " + Constants.apiToken);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);

                    int responseCode = connection.getResponseCode();
                    // The first refused or failed request ends the whole fetch; 401 is passed on
                    // as it is, so the caller can show its update dialog.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        Log.e("acmelog", "GetAllDataFetcher " + endpoint[0] + " returned " + responseCode);
                        deliver(listener, null, responseCode);
                        return;
                    }
                    result.put(endpoint[0], new JSONArray(readBody(connection.getInputStream())));
                } finally {
                    connection.disconnect();
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("acmelog", "GetAllDataFetcher error " + e.getMessage());
            deliver(listener, null, -1);
            return;
        }
        deliver(listener, result, HttpURLConnection.HTTP_OK);
    }

    /**
     * Reads a whole response body as UTF-8 text and closes it.
     */
    public static String readBody(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The listener writes SQLite and its callback touches views, so it runs on the main thread.
     */
    private static void deliver(OnDataReceivedListener listener, JSONObject result, int responseCode) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataReceived(result, responseCode));
    }
}
