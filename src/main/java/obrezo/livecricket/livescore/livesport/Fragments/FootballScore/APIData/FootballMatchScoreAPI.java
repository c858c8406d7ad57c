/*
 * Runs one background refresh per call. fetchFootballMatchScoreDetail starts a single-thread
 * executor that calls fetchAndStore. fetchAndStore downloads the competition's match list through
 * FootballLeagueScoreAPI.getFromFootballApi, turns each JSON match into a FootballMatchModel with
 * parseMatch, and then swaps the rows in FootballMatchScoreSQL. parseMatch builds the team, score,
 * competition and season models, and relies on text to turn JSON nulls into Java nulls. The
 * outcome goes back as one callback posted to the main looper, both after success and after any
 * caught exception.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase.FootballMatchScoreSQL;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreFullTimeModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreHalfTimeModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the matches of one competition and replaces that competition's stored matches. The JSON
 * is read by hand: its keys (fullTime, halfTime) differ from the model fields, and a season winner
 * may be an object.
 */
public class FootballMatchScoreAPI {

    /**
     * Called on the main thread; isUpdated is true when the matches were stored, also when there
     * were none.
     */
    public interface Callback {
        void onFootballMatchScoreFetched(boolean isUpdated);
    }

    /**
     * Each call makes its own executor and database helper, so this class holds no shared state
     * between calls. The finally block shuts the executor down once its single task ends, even
     * when the task throws, so its thread does not linger.
     */
    public void fetchFootballMatchScoreDetail(Context context, String leagueId, Callback callback) {
        FootballMatchScoreSQL footballMatchScoreSQL = new FootballMatchScoreSQL(context);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                fetchAndStore(leagueId, footballMatchScoreSQL, callback);
            } finally {
                executor.shutdown();
            }
        });
    }

    private void fetchAndStore(String leagueId, FootballMatchScoreSQL footballMatchScoreSQL, Callback callback) {
        boolean isUpdated = false;
        try {
            // The id is parsed before any network call. A non-numeric leagueId throws
            // NumberFormatException, which the catch below turns into a false callback with
            // nothing fetched or deleted.
            int competitionId = Integer.parseInt(leagueId);
            // A non-JSON answer or a missing matches key throws JSONException here, before the
            // stored rows are touched.
            JSONArray matches = new JSONObject(FootballLeagueScoreAPI.getFromFootballApi("v4/competitions/" + leagueId + "/matches")).getJSONArray("matches");
            // All matches are parsed before the stored ones are dropped, so a bad answer keeps them.
            ArrayList<FootballMatchModel> matchList = new ArrayList<>();
            for (int i = 0; i < matches.length(); i++) {
                matchList.add(parseMatch(matches.getJSONObject(i), competitionId));
            }
            // Old rows are removed only after every match has parsed. If an insert throws after
            // this point, the catch reports false.
            footballMatchScoreSQL.deleteMatchesForCompetition(competitionId);
            for (FootballMatchModel match : matchList) {
                footballMatchScoreSQL.insertMatch(match);
            }
            isUpdated = true;
        } catch (Exception e) {
            Log.e("devlog", "FootballMatchScoreAPI " + e.getMessage());
        }
        // A lambda can capture only an effectively final local, so the flag is copied before
        // posting.
        boolean updated = isUpdated;
        // Posting to the main looper lets the callback update views. An empty matches array still
        // reaches this line with true, after the old rows were deleted.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFootballMatchScoreFetched(updated));
    }

    /**
     * The competition id is the league the matches were fetched for, which the match screen
     * queries by. Null numbers become 0.
     */
    private static FootballMatchModel parseMatch(JSONObject matchJson, int competitionId) throws JSONException {
        FootballMatchModel match = new FootballMatchModel();
        // getInt throws when id is missing or null, and that fails the whole batch. Nested objects
        // are also required through getJSONObject, while the plain numbers below use optInt.
        match.setMatchId(matchJson.getInt("id"));
        match.setUtcDate(text(matchJson, "utcDate"));
        match.setStatus(text(matchJson, "status"));
        // optInt gives 0 for a missing or null matchday, so a stored 0 also means unknown.
        match.setMatchDay(matchJson.optInt("matchday"));
        match.setStage(text(matchJson, "stage"));
        match.setGroup(text(matchJson, "group"));
        match.setLastUpdated(text(matchJson, "lastUpdated"));

        // homeTeam and awayTeam are required: getJSONObject throws when either one is missing or
        // null, and the whole fetch is then dropped.
        JSONObject homeJson = matchJson.getJSONObject("homeTeam");
        MatchHomeTeamModel homeTeamModel = new MatchHomeTeamModel();
        homeTeamModel.setId(homeJson.optInt("id"));
        homeTeamModel.setName(text(homeJson, "name"));
        homeTeamModel.setShortName(text(homeJson, "shortName"));
        homeTeamModel.setTla(text(homeJson, "tla"));
        homeTeamModel.setCrest(text(homeJson, "crest"));
        match.setMatchHomeTeamModel(homeTeamModel);

        JSONObject awayJson = matchJson.getJSONObject("awayTeam");
        MatchAwayTeamModel awayTeamModel = new MatchAwayTeamModel();
        awayTeamModel.setId(awayJson.optInt("id"));
        awayTeamModel.setName(text(awayJson, "name"));
        awayTeamModel.setShortName(text(awayJson, "shortName"));
        awayTeamModel.setTla(text(awayJson, "tla"));
        awayTeamModel.setCrest(text(awayJson, "crest"));
        match.setMatchAwayTeamModel(awayTeamModel);

        JSONObject scoreJson = matchJson.getJSONObject("score");
        MatchScoreModel matchScoreModel = new MatchScoreModel();
        matchScoreModel.setWinner(text(scoreJson, "winner"));
        matchScoreModel.setDuration(text(scoreJson, "duration"));
        MatchScoreFullTimeModel fullTimeModel = new MatchScoreFullTimeModel();
        // Null goal counts become 0 through optInt. A stored 0 can therefore mean either no score
        // yet or no goals.
        fullTimeModel.setHome(scoreJson.getJSONObject("fullTime").optInt("home"));
        fullTimeModel.setAway(scoreJson.getJSONObject("fullTime").optInt("away"));
        matchScoreModel.setMatchScoreFullTime(fullTimeModel);
        MatchScoreHalfTimeModel halfTimeModel = new MatchScoreHalfTimeModel();
        halfTimeModel.setHome(scoreJson.getJSONObject("halfTime").optInt("home"));
        halfTimeModel.setAway(scoreJson.getJSONObject("halfTime").optInt("away"));
        matchScoreModel.setMatchScoreHalfTime(halfTimeModel);
        match.setMatchScoreModel(matchScoreModel);

        JSONObject competitionJson = matchJson.getJSONObject("competition");
        MatchCompetitionModel competitionModel = new MatchCompetitionModel();
        // The request's id is stored instead of the JSON competition id. The stored rows then
        // carry the same key that deleteMatchesForCompetition used.
        competitionModel.setId(competitionId);
        competitionModel.setName(text(competitionJson, "name"));
        competitionModel.setCode(text(competitionJson, "code"));
        competitionModel.setType(text(competitionJson, "type"));
        competitionModel.setEmblem(text(competitionJson, "emblem"));
        match.setMatchCompetitionModel(competitionModel);

        JSONObject seasonJson = matchJson.getJSONObject("season");
        MatchSeasonModel seasonModel = new MatchSeasonModel();
        seasonModel.setId(seasonJson.optInt("id"));
        seasonModel.setStartDate(text(seasonJson, "startDate"));
        seasonModel.setEndDate(text(seasonJson, "endDate"));
        seasonModel.setCurrentMatchday(seasonJson.optInt("currentMatchday"));
        // A decided season names its winner as a team object; the team's name is stored.
        JSONObject winnerJson = seasonJson.optJSONObject("winner");
        // optJSONObject returns null when winner is a plain value or JSON null, and text then
        // gives that value's string or null. For example, a winner object whose name is A stores
        // A, and a JSON null winner stores null.
        seasonModel.setWinner(winnerJson != null ? text(winnerJson, "name") : text(seasonJson, "winner"));
        match.setMatchSeasonModel(seasonModel);
        return match;
    }

    /**
     * A missing or null value gives null, where optString would give the text "null".
     */
    private static String text(JSONObject json, String key) {
        // isNull is true both for an absent key and for JSON null, so optString runs only when a
        // value exists. A numeric value comes back as its text, so 5 becomes "5".
        return json.isNull(key) ? null : json.optString(key);
    }
}
