/*
 * Caches football match records in one local SQLite table, flattening each match and its nested
 * home team, away team, score, competition and season models into a single row. insertMatch writes
 * one match per call, and the read methods rebuild fresh model objects from rows. The date-window
 * reads convert the stored utcDate text to the device's local time before comparing calendar days,
 * and they filter by competition id. Each public read, write and delete opens the database through
 * the helper and closes it at the end, so the database file is the only state that calls share.
 * Raising DATABASE_VERSION drops and recreates the table, which empties the cache.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchAwayTeamModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchCompetitionModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchHomeTeamModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreFullTimeModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreHalfTimeModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchSeasonModel;

import java.util.ArrayList;

/**
 * One table keyed by match id holds everything, so competition and season details repeat on every
 * row of the same competition and are read back per row.
 */
public class FootballMatchScoreSQL extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open call onUpgrade, which drops and recreates the
     * matches table, so cached rows are discarded rather than migrated.
     */
    private static final int DATABASE_VERSION = 4;
    /**
     * Name of the database file; a different name opens a separate, empty database.
     */
    private static final String DATABASE_NAME = "football-match_score_db";
    private static final String TABLE_MATCHES = "matches";

    // Match table column names
    private static final String ID = "id";
    /**
     * The date queries below write utcDate as literal text inside their SQL instead of using this
     * constant, so changing this value would leave those queries naming a column that no longer
     * exists.
     */
    private static final String utcDate  = "utcDate";
    private static final String status = "status";
    private static final String matchDay = "matchDay";
    private static final String stage = "stage";
    /**
     * GROUP is a reserved word in SQL, so the column is stored as match_group while the Java
     * constant keeps the short name.
     */
    private static final String group = "match_group";
    private static final String lastUpdated = "lastUpdated";
    /**
     * Nested models are stored under the prefixes home_, away_, score_, competition_ and season_,
     * so one row holds a whole match with no joins.
     */
    private static final String HOME_TEAM_ID = "home_team_id";
    private static final String HOME_TEAM_NAME = "home_team_name";
    private static final String HOME_SHORT_NAME  = "home_team_short_name";
    private static final String HOME_TEAM_TLA = "home_team_tla";
    private static final String HOME_TEAM_CREST = "home_team_crest";
    private static final String AWAY_TEAM_ID = "away_team_id";
    private static final String AWAY_TEAM_NAME = "away_team_name";
    private static final String AWAY_SHORT_NAME  = "away_team_short_name";
    private static final String AWAY_TEAM_TLA = "away_team_tla";
    private static final String AWAY_TEAM_CREST = "away_team_crest";
    private static final String SCORE_WINNER = "score_winner";
    private static final String SCORE_DURATION = "score_duration";
    /**
     * Score columns are INTEGER, and on read getInt gives no way to tell a missing score from a
     * real 0.
     */
    private static final String SCORE_FULL_TIME_HOME = "score_full_time_home";
    private static final String SCORE_FULL_TIME_AWAY = "score_full_time_away";
    private static final String SCORE_HALF_TIME_HOME = "score_half_time_home";
    private static final String SCORE_HALF_TIME_AWAY = "score_half_time_away";
    private static final String COMPETITION_ID = "competition_id";
    private static final String COMPETITION_NAME = "competition_name";
    private static final String COMPETITION_CODE = "competition_code";
    private static final String COMPETITION_TYPE = "competition_type";
    private static final String COMPETITION_EMblem = "competition_emblem";

    /**
     * Season fields are copied into every match row, so two matches of the same season each carry
     * their own copy.
     */
    private static final String SEASON_ID = "season_id";
    private static final String SEASON_START_DATE = "season_start_date";
    private static final String SEASON_END_Date = "season_end_date";
    private static final String SEASON_CURRENT_MATCH_DAY = "season_current_match_day";
    private static final String SEASON_WINNER = "season_winner";


    // Create table SQL query
    private static final String CREATE_TABLE_MATCHES = "CREATE TABLE " + TABLE_MATCHES + "("
            + ID + " INTEGER PRIMARY KEY, "
            + utcDate + " TEXT, "
            + status + " TEXT, "
            + matchDay + " INTEGER, "
            + stage + " TEXT, "
            + group + " TEXT, "
            + lastUpdated + " TEXT, "
            + HOME_TEAM_ID + " INTEGER, "
            + HOME_TEAM_NAME + " TEXT, "
            + HOME_SHORT_NAME + " TEXT, "
            + HOME_TEAM_TLA + " TEXT, "
            + HOME_TEAM_CREST + " TEXT, "
            + AWAY_TEAM_ID + " INTEGER, "
            + AWAY_TEAM_NAME + " TEXT, "
            + AWAY_SHORT_NAME + " TEXT, "
            + AWAY_TEAM_TLA + " TEXT, "
            + AWAY_TEAM_CREST + " TEXT, "
            + SCORE_WINNER + " TEXT, "
            + SCORE_DURATION + " TEXT, "
            + SCORE_FULL_TIME_HOME + " INTEGER, "
            + SCORE_FULL_TIME_AWAY + " INTEGER, "
            + SCORE_HALF_TIME_HOME + " INTEGER, "
            + SCORE_HALF_TIME_AWAY + " INTEGER, "
            + COMPETITION_ID + " INTEGER, "
            + COMPETITION_NAME + " TEXT, "
            + COMPETITION_CODE + " TEXT, "
            + COMPETITION_TYPE + " TEXT, "
            + COMPETITION_EMblem + " TEXT, "
            + SEASON_ID + " INTEGER, "
            + SEASON_START_DATE + " TEXT, "
            + SEASON_END_Date + " TEXT, "
            + SEASON_CURRENT_MATCH_DAY + " INTEGER, "
            + SEASON_WINNER + " TEXT)";

    /**
     * SQLiteOpenHelper opens lazily, so the file is created or upgraded on the first
     * getReadableDatabase or getWritableDatabase call, not in this constructor.
     */
    public FootballMatchScoreSQL(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file has no schema yet, and creates the single matches table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_MATCHES);
    }

    /**
     * Ignores oldVersion and newVersion and rebuilds from scratch, so any upgrade, from any
     * version, ends with an empty table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop has to come before onCreate; otherwise CREATE TABLE would fail because the
        // table already exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCHES);
        onCreate(db);
    }

    /**
     * Removes every row but keeps the table, so later inserts work without going through onCreate
     * again.
     */
    public void deleteAllMatches() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_MATCHES);
        db.close();
    }

    /**
     * Returns every cached match in no set order, since the query has no ORDER BY. An empty table
     * gives an empty list, not null.
     */
    public ArrayList<FootballMatchModel> getAllMatches() {
        ArrayList<FootballMatchModel> matchList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES;

        SQLiteDatabase db = this.getReadableDatabase();
        // The query has no placeholders, so it takes null as its argument array.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, so the do-while body never runs on a missing
        // first row. The do-while form fits because moveToFirst has already placed the cursor on
        // row one.
        if (cursor.moveToFirst()) {
            do {
                FootballMatchModel match = new FootballMatchModel();

                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. The
                // same column-to-model mapping is repeated in getMatchesForCompetition and
                // getMatchesFromQuery, so a schema change has to be made in all three.
                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(utcDate)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(status)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(matchDay)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(stage)));
                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(group)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(lastUpdated)));

                // Each row gets new nested model objects, so no two matches in the list share a
                // team, score, competition or season instance.
                MatchHomeTeamModel homeTeamModel = new MatchHomeTeamModel();
                homeTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(HOME_TEAM_ID)));
                homeTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_NAME)));
                homeTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_SHORT_NAME)));
                homeTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_TLA)));
                homeTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(homeTeamModel);

                MatchAwayTeamModel awayTeamModel = new MatchAwayTeamModel();
                awayTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(AWAY_TEAM_ID)));
                awayTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_NAME)));
                awayTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_SHORT_NAME)));
                awayTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_TLA)));
                awayTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(awayTeamModel);

                MatchScoreModel matchScoreModel = new MatchScoreModel();
                matchScoreModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_WINNER)));
                matchScoreModel.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_DURATION)));

                MatchScoreFullTimeModel matchScoreFullTimeModel = new MatchScoreFullTimeModel();
                // On Android's SQLite cursor a NULL score reads back as 0, so an unplayed match
                // shows 0 to 0 here.
                matchScoreFullTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_HOME)));
                matchScoreFullTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_AWAY)));
                matchScoreModel.setMatchScoreFullTime(matchScoreFullTimeModel);

                MatchScoreHalfTimeModel matchScoreHalfTimeModel = new MatchScoreHalfTimeModel();
                matchScoreHalfTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_HOME)));
                matchScoreHalfTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_AWAY)));
                matchScoreModel.setMatchScoreHalfTime(matchScoreHalfTimeModel);

                // The score model is attached after both full-time and half-time parts are set,
                // though setting them later would work as well, because the match holds a
                // reference.
                match.setMatchScoreModel(matchScoreModel);

                MatchCompetitionModel competitionModel = new MatchCompetitionModel();
                competitionModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COMPETITION_ID)));
                competitionModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_NAME)));
                competitionModel.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_CODE)));
                competitionModel.setType(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_TYPE)));
                competitionModel.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_EMblem)));
                match.setMatchCompetitionModel(competitionModel);

                MatchSeasonModel matchSeasonModel = new MatchSeasonModel();
                matchSeasonModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_ID)));
                matchSeasonModel.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_START_DATE)));
                matchSeasonModel.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_END_Date)));
                matchSeasonModel.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_CURRENT_MATCH_DAY)));
                matchSeasonModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeasonModel);

                // Rows are added in cursor order, which the query leaves unspecified.
                matchList.add(match);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database, since a cursor reads from the open database.
        cursor.close();
        db.close();
        return matchList;
    }

    /**
     * id is the primary key, so this removes at most one row; an unknown id deletes nothing and
     * raises no error.
     */
    public void deleteMatch(int matchId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MATCHES, ID + " = ?", new String[]{String.valueOf(matchId)});
        db.close();
    }

    /**
     * Removes every cached match whose competition_id equals the argument; rows of other
     * competitions stay.
     */
    public void deleteMatchesForCompetition(int competitionId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MATCHES, COMPETITION_ID + " = ?", new String[]{String.valueOf(competitionId)});
        db.close();
    }


    /**
     * The id is bound as text, but competition_id has INTEGER affinity, so SQLite converts the
     * argument to a number before comparing. For example, 2021 is bound as "2021" and still
     * matches a stored 2021.
     */
    public ArrayList<FootballMatchModel> getMatchesForCompetition(int competitionId) {
        ArrayList<FootballMatchModel> matchList = new ArrayList<>();
        // No ORDER BY here, so matches come back in whatever order SQLite scans them.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES + " WHERE " + COMPETITION_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(competitionId)});

        if (cursor.moveToFirst()) {
            do {
                FootballMatchModel match = new FootballMatchModel();

                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(utcDate)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(status)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(matchDay)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(stage)));
                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(group)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(lastUpdated)));

                MatchHomeTeamModel homeTeamModel = new MatchHomeTeamModel();
                homeTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(HOME_TEAM_ID)));
                homeTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_NAME)));
                homeTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_SHORT_NAME)));
                homeTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_TLA)));
                homeTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(homeTeamModel);

                MatchAwayTeamModel awayTeamModel = new MatchAwayTeamModel();
                awayTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(AWAY_TEAM_ID)));
                awayTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_NAME)));
                awayTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_SHORT_NAME)));
                awayTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_TLA)));
                awayTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(awayTeamModel);

                MatchScoreModel matchScoreModel = new MatchScoreModel();
                matchScoreModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_WINNER)));
                matchScoreModel.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_DURATION)));

                MatchScoreFullTimeModel matchScoreFullTimeModel = new MatchScoreFullTimeModel();
                matchScoreFullTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_HOME)));
                matchScoreFullTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_AWAY)));
                matchScoreModel.setMatchScoreFullTime(matchScoreFullTimeModel);

                MatchScoreHalfTimeModel matchScoreHalfTimeModel = new MatchScoreHalfTimeModel();
                matchScoreHalfTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_HOME)));
                matchScoreHalfTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_AWAY)));
                matchScoreModel.setMatchScoreHalfTime(matchScoreHalfTimeModel);

                match.setMatchScoreModel(matchScoreModel);

                MatchCompetitionModel competitionModel = new MatchCompetitionModel();
                competitionModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COMPETITION_ID)));
                competitionModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_NAME)));
                competitionModel.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_CODE)));
                competitionModel.setType(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_TYPE)));
                competitionModel.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_EMblem)));
                match.setMatchCompetitionModel(competitionModel);

                MatchSeasonModel matchSeasonModel = new MatchSeasonModel();
                matchSeasonModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_ID)));
                matchSeasonModel.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_START_DATE)));
                matchSeasonModel.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_END_Date)));
                matchSeasonModel.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_CURRENT_MATCH_DAY)));
                matchSeasonModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeasonModel);

                matchList.add(match);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return matchList;
    }


    /**
     * Shared reader for the date-window queries. selectQuery must return every column of the
     * table, as SELECT * does, or getColumnIndexOrThrow throws. It closes the db it is given, so
     * the caller must not use that handle after this returns.
     */
    private ArrayList<FootballMatchModel> getMatchesFromQuery(SQLiteDatabase db, String selectQuery, String[] selectionArgs) {
        ArrayList<FootballMatchModel> matchList = new ArrayList<>();

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        if (cursor.moveToFirst()) {
            do {
                FootballMatchModel match = new FootballMatchModel();

                match.setMatchId(cursor.getInt(cursor.getColumnIndexOrThrow(ID)));
                match.setUtcDate(cursor.getString(cursor.getColumnIndexOrThrow(utcDate)));
                match.setStatus(cursor.getString(cursor.getColumnIndexOrThrow(status)));
                match.setMatchDay(cursor.getInt(cursor.getColumnIndexOrThrow(matchDay)));
                match.setStage(cursor.getString(cursor.getColumnIndexOrThrow(stage)));
                match.setGroup(cursor.getString(cursor.getColumnIndexOrThrow(group)));
                match.setLastUpdated(cursor.getString(cursor.getColumnIndexOrThrow(lastUpdated)));

                MatchHomeTeamModel homeTeamModel = new MatchHomeTeamModel();
                homeTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(HOME_TEAM_ID)));
                homeTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_NAME)));
                homeTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(HOME_SHORT_NAME)));
                homeTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_TLA)));
                homeTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(HOME_TEAM_CREST)));
                match.setMatchHomeTeamModel(homeTeamModel);

                MatchAwayTeamModel awayTeamModel = new MatchAwayTeamModel();
                awayTeamModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(AWAY_TEAM_ID)));
                awayTeamModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_NAME)));
                awayTeamModel.setShortName(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_SHORT_NAME)));
                awayTeamModel.setTla(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_TLA)));
                awayTeamModel.setCrest(cursor.getString(cursor.getColumnIndexOrThrow(AWAY_TEAM_CREST)));
                match.setMatchAwayTeamModel(awayTeamModel);

                MatchScoreModel matchScoreModel = new MatchScoreModel();
                matchScoreModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_WINNER)));
                matchScoreModel.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(SCORE_DURATION)));

                MatchScoreFullTimeModel matchScoreFullTimeModel = new MatchScoreFullTimeModel();
                matchScoreFullTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_HOME)));
                matchScoreFullTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_FULL_TIME_AWAY)));
                matchScoreModel.setMatchScoreFullTime(matchScoreFullTimeModel);

                MatchScoreHalfTimeModel matchScoreHalfTimeModel = new MatchScoreHalfTimeModel();
                matchScoreHalfTimeModel.setHome(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_HOME)));
                matchScoreHalfTimeModel.setAway(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE_HALF_TIME_AWAY)));
                matchScoreModel.setMatchScoreHalfTime(matchScoreHalfTimeModel);

                match.setMatchScoreModel(matchScoreModel);

                MatchCompetitionModel competitionModel = new MatchCompetitionModel();
                competitionModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COMPETITION_ID)));
                competitionModel.setName(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_NAME)));
                competitionModel.setCode(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_CODE)));
                competitionModel.setType(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_TYPE)));
                competitionModel.setEmblem(cursor.getString(cursor.getColumnIndexOrThrow(COMPETITION_EMblem)));
                match.setMatchCompetitionModel(competitionModel);

                MatchSeasonModel matchSeasonModel = new MatchSeasonModel();
                matchSeasonModel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_ID)));
                matchSeasonModel.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_START_DATE)));
                matchSeasonModel.setEndDate(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_END_Date)));
                matchSeasonModel.setCurrentMatchday(cursor.getInt(cursor.getColumnIndexOrThrow(SEASON_CURRENT_MATCH_DAY)));
                matchSeasonModel.setWinner(cursor.getString(cursor.getColumnIndexOrThrow(SEASON_WINNER)));
                match.setMatchSeasonModel(matchSeasonModel);

                matchList.add(match);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // This closes the handle that the caller opened and passed in.
        db.close();
        return matchList;
    }


    /**
     * Returns matches whose local calendar day is strictly after today, earliest first. A match
     * later today, say 20:00 local when it is 10:00 now, is left out here and appears only in
     * getMatchesForToday.
     */
    public ArrayList<FootballMatchModel> getUpcomingMatches(int competitionId) {
        // datetime(utcDate, 'localtime') reads the stored text as UTC and shifts it into the
        // device zone before date() takes the day. In a zone two hours ahead, 23:30 UTC becomes
        // 01:30 on the next local day. Text that SQLite cannot parse gives NULL, and the row
        // matches no comparison.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) > date('now', 'localtime') AND " + COMPETITION_ID + " = ?" +
                " ORDER BY datetime(utcDate, 'utc') ASC";

        // The handle opened here is closed inside getMatchesFromQuery.
        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Unlike getUpcomingMatches and getPastMatches, this window holds both played and unplayed
     * matches of the week, today's included.
     */
    public ArrayList<FootballMatchModel> getMatchesForThisWeek(int competitionId) {
        // Modifiers apply left to right. 'weekday 0' moves forward to the next Sunday, or stays
        // put on a Sunday, and '-6 days' steps back to that week's Monday. On a Wednesday, the
        // window runs from the Monday two days earlier to the coming Sunday. BETWEEN includes both
        // ends, and rows come back in no set order. 'localtime' comes first, so the week is that
        // of the local date.
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) BETWEEN " +
                " date('now', 'localtime', 'weekday 0', '-6 days') " +
                " AND date('now', 'localtime', 'weekday 0') " +
                " AND " + COMPETITION_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Compares year-month text in local time, so a match at 23:30 UTC on a month's last day falls
     * into the next month in a zone two hours ahead. No ORDER BY is applied.
     */
    public ArrayList<FootballMatchModel> getMatchesForThisMonth(int competitionId) {
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE strftime('%Y-%m', datetime(utcDate, 'localtime')) = " +
                " strftime('%Y-%m', 'now', 'localtime') AND " + COMPETITION_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Returns matches whose local day is before today, newest first. Today's matches are left out
     * even when they have finished, so they appear only in getMatchesForToday.
     */
    public ArrayList<FootballMatchModel> getPastMatches(int competitionId) {
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) < date('now', 'localtime') AND " + COMPETITION_ID + " = ?" +
                " ORDER BY datetime(utcDate, 'utc') DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * Equality on the local calendar day, so past and future matches of today both qualify; row
     * order is not set.
     */
    public ArrayList<FootballMatchModel> getMatchesForToday(int competitionId) {
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) = date('now', 'localtime') AND " + COMPETITION_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }

    /**
     * '+1 day' is added to the UTC instant before 'localtime' converts it. At 23:00 UTC in a zone
     * two hours ahead, the local day has already rolled over, and the result still lands one day
     * after that local day.
     */
    public ArrayList<FootballMatchModel> getMatchesForTomorrow(int competitionId) {
        String selectQuery = "SELECT * FROM " + TABLE_MATCHES +
                " WHERE date(datetime(utcDate, 'localtime')) = date('now', '+1 day', 'localtime') AND " + COMPETITION_ID + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        return getMatchesFromQuery(db, selectQuery, new String[]{String.valueOf(competitionId)});
    }


    /**
     * Every nested model (home team, away team, score with its full-time and half-time parts,
     * competition, season) must be non-null, or a NullPointerException is thrown before anything
     * is written. The id is the primary key, so inserting a match already stored fails inside
     * SQLiteDatabase.insert, which returns -1 without throwing, and the stored row keeps its old
     * values.
     */
    public void insertMatch(FootballMatchModel match) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The match id becomes the row's INTEGER PRIMARY KEY, so it also serves as SQLite's rowid.
        values.put(ID, match.getMatchId());
        values.put(utcDate, match.getUtcDate());
        values.put(status, match.getStatus());
        values.put(matchDay, match.getMatchDay());
        values.put(stage, match.getStage());
        values.put(group, match.getGroup());
        values.put(lastUpdated, match.getLastUpdated());
        values.put(HOME_TEAM_ID, match.getMatchHomeTeamModel().getId());
        values.put(HOME_TEAM_NAME, match.getMatchHomeTeamModel().getName());
        values.put(HOME_SHORT_NAME, match.getMatchHomeTeamModel().getShortName());
        values.put(HOME_TEAM_TLA, match.getMatchHomeTeamModel().getTla());
        values.put(HOME_TEAM_CREST, match.getMatchHomeTeamModel().getCrest());
        values.put(AWAY_TEAM_ID, match.getMatchAwayTeamModel().getId());
        values.put(AWAY_TEAM_NAME, match.getMatchAwayTeamModel().getName());
        values.put(AWAY_SHORT_NAME, match.getMatchAwayTeamModel().getShortName());
        values.put(AWAY_TEAM_TLA, match.getMatchAwayTeamModel().getTla());
        values.put(AWAY_TEAM_CREST, match.getMatchAwayTeamModel().getCrest());
        values.put(SCORE_WINNER, match.getMatchScoreModel().getWinner());
        values.put(SCORE_DURATION, match.getMatchScoreModel().getDuration());
        // Full-time and half-time scores are read through the score model, so both of its nested
        // parts must be set as well.
        values.put(SCORE_FULL_TIME_HOME, match.getMatchScoreModel().getMatchScoreFullTime().getHome());
        values.put(SCORE_FULL_TIME_AWAY, match.getMatchScoreModel().getMatchScoreFullTime().getAway());
        values.put(SCORE_HALF_TIME_HOME, match.getMatchScoreModel().getMatchScoreHalfTime().getHome());
        values.put(SCORE_HALF_TIME_AWAY, match.getMatchScoreModel().getMatchScoreHalfTime().getAway());
        values.put(COMPETITION_ID, match.getMatchCompetitionModel().getId());
        values.put(COMPETITION_NAME, match.getMatchCompetitionModel().getName());
        values.put(COMPETITION_CODE, match.getMatchCompetitionModel().getCode());
        values.put(COMPETITION_TYPE, match.getMatchCompetitionModel().getType());
        values.put(COMPETITION_EMblem, match.getMatchCompetitionModel().getEmblem());

        // Season values are copied into this row; they are not linked to a shared season record.
        values.put(SEASON_ID, match.getMatchSeasonModel().getId());
        values.put(SEASON_START_DATE, match.getMatchSeasonModel().getStartDate());
        values.put(SEASON_END_Date, match.getMatchSeasonModel().getEndDate());
        values.put(SEASON_CURRENT_MATCH_DAY, match.getMatchSeasonModel().getCurrentMatchday());
        values.put(SEASON_WINNER, match.getMatchSeasonModel().getWinner());

        // values is never empty, so no null-column hack is needed. The returned row id, or -1 on
        // failure, is not used.
        db.insert(TABLE_MATCHES, null, values);

        db.close();
    }

    /**
     * Reports whether at least one cached match belongs to the competition; an empty table gives
     * false.
     */
    public boolean isCompetitionIdExists(int competitionId) {
        boolean isExist = false;
        // SELECT 1 with LIMIT 1 fetches no column data and stops at the first matching row, so the
        // cost does not grow with the number of matching matches.
        String query = "SELECT 1 FROM " + TABLE_MATCHES + " WHERE " + COMPETITION_ID + " = ? LIMIT 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(competitionId)});

        // Any row at all means true; the value selected is never read.
        if (cursor.moveToFirst()) {
            isExist = true;
        }

        cursor.close();
        db.close();
        return isExist;
    }

}
