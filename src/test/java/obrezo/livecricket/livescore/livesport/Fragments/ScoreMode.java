package obrezo.livecricket.livescore.livesport.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * Puts MainActivity in the score mode of one sport: a second stand-in serves an App Info entry whose
 * category is that sport with its live flag off, and Constants.appInfoUrl points at it until stop.
 */
public final class ScoreMode {
    private static String appInfoUrl;
    private static StandInServer server;

    private ScoreMode() {
    }

    public static void serve(String sport) throws IOException {
        Path data = Files.createTempDirectory("standin");
        Files.createDirectories(data.resolve("api"));
        String appInfo = new String(Files.readAllBytes(Paths.get("stubs/data/api/getappinfo.json")), StandardCharsets.UTF_8)
                .replace("\"Cricket,Football\"", "\"" + sport + "\"")
                .replace("\"Live" + sport + "\": \"true\"", "\"Live" + sport + "\": \"false\"");
        Files.write(data.resolve("api/getappinfo.json"), appInfo.getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(0, data);
        server.start();
        appInfoUrl = Constants.appInfoUrl;
        Constants.appInfoUrl = server.baseUrl() + "getappinfo.php";
    }

    public static void stop() {
        Constants.appInfoUrl = appInfoUrl;
        server.stop();
    }

    /** The shown page of the pager that is an instance of type, or null. */
    public static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Per laid-out row of the list: the text of the view with this id, or whether it is shown. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            texts.add(view instanceof TextView ? ((TextView) view).getText().toString()
                    : view.getVisibility() == View.VISIBLE ? "shown" : "hidden");
        }
        return texts;
    }
}
