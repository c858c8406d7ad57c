/*
 * Stores football leagues in one SQLite table and reads them back as FootballLeagueModel objects.
 * Each league is flattened into a single row: its own fields, its area's fields and its current
 * season's fields sit side by side in columns. The two read methods rebuild the nested
 * AreaForLeagueModel and CurrentSeasonForLeagueModel from those columns. Every public method opens
 * the database through the SQLiteOpenHelper base, runs one statement and closes it again, so
 * callers need nothing beyond constructing the helper with a Context.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.AreaForLeagueModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.CurrentSeasonForLeagueModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DatabaseHelperForLeagueModel extends SQLiteOpenHelper {

    /**
     * Raising this number makes the base class call onUpgrade on the next open, which drops the
     * table, so every stored league is lost.
     */
    private static final int DATABASE_VERSION = 4;

    // Database Name
    private static final String DATABASE_NAME = "football_db";

    // Table Name
    private static final String TABLE_LEAGUES = "leagues";

    // Helper Column Names
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String CODE = "code";
    private static final String TYPE = "type";
    private static final String EMBLEM = "emblem";

    private static final String PLAN = "league_plan";
    private static final String NUMBER_OF_SEASONS = "number_of_seasons";
    private static final String LAST_UPDATED = "last_updated";

    // AreaForLeagueModel
    private static final String AREA_ID = "area_id";
    private static final String AREA_NAME = "area_name";
    private static final String AREA_CODE = "area_code";
    private static final String AREA_FLAG = "area_flag";

    // Current Season
    private static final String SEASON_ID = "season_id";
    private static final String START_DATE = "start_date";
    private static final String END_DATE = "end_date";
    private static final String CURRENT_MATCHDAY = "current_matchday";

    // Table Create Statements
    private static final String CREATE_TABLE_LEAGUES = "CREATE TABLE "
            + TABLE_LEAGUES + "(" + ID + " INTEGER PRIMARY KEY, " +
            NAME + " TEXT, " + CODE + " TEXT, " + TYPE + " TEXT, " + EMBLEM + " TEXT, " +
            PLAN + " TEXT, " + NUMBER_OF_SEASONS + " INTEGER, " + LAST_UPDATED + " TEXT, " +
            AREA_ID + " INTEGER, " + AREA_NAME + " TEXT, " + AREA_CODE + " TEXT, " + AREA_FLAG + " TEXT, " +
            SEASON_ID + " INTEGER, " + START_DATE + " TEXT, " + END_DATE + " TEXT, " + CURRENT_MATCHDAY + " INTEGER)";

    /**
     * Nothing is opened here; the database file is created or upgraded lazily, on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public DatabaseHelperForLeagueModel(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The base class runs this only when the database file does not exist yet, and after that only
     * through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LEAGUES);
    }

    /**
     * Called when the stored version is lower than DATABASE_VERSION. No rows are migrated: the
     * table is dropped and recreated empty, and it fills again only through later insertLeague
     * calls.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEAGUES);
        onCreate(db);
    }

    /**
     * Removes the row with this league id. An id that is not stored matches no row and changes
     * nothing.
     */
    public void deleteLeague(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LEAGUES, "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Writes one league as one row. The league must carry a non-null area and current season,
     * since both are dereferenced directly. There is no conflict clause, so an id that is already
     * stored makes the insert fail, with SQLiteDatabase.insert returning -1 and the old row kept;
     * refreshing a league therefore takes a deleteLeague before this call.
     */
    public void insertLeague(FootballLeagueModel league) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues leagueValues = new ContentValues();

        leagueValues.put(ID, league.getId());
        leagueValues.put(NAME, league.getName());
        leagueValues.put(CODE, league.getCode());
        leagueValues.put(TYPE, league.getType());
        leagueValues.put(EMBLEM, league.getEmblem());
        leagueValues.put(PLAN, league.getPlan());
        leagueValues.put(NUMBER_OF_SEASONS, league.getNumberOfAvailableSeasons());
        leagueValues.put(LAST_UPDATED, league.getLastUpdated());

        // Insert AreaForLeagueModel details
        leagueValues.put(AREA_ID, league.getArea().getId());
        leagueValues.put(AREA_NAME, league.getArea().getName());
        leagueValues.put(AREA_CODE, league.getArea().getCode());
        leagueValues.put(AREA_FLAG, league.getArea().getFlagUrl());

        // Insert Current Season details
        leagueValues.put(SEASON_ID, league.getCurrentSeason().getId());
        leagueValues.put(START_DATE, league.getCurrentSeason().getStartDate());
        leagueValues.put(END_DATE, league.getCurrentSeason().getEndDate());
        leagueValues.put(CURRENT_MATCHDAY, league.getCurrentSeason().getCurrentMatchDay());

        // The null-column-hack argument only matters for an empty ContentValues, and leagueValues
        // always has every column set.
        db.insert(TABLE_LEAGUES, null, leagueValues);
        db.close();
    }

    /**
     * Returns the leagues whose stored season end date lies strictly after today. The result is an
     * empty list, never null, when nothing matches.
     */
    public ArrayList<FootballLeagueModel> getActiveLeagues() {
        ArrayList<FootballLeagueModel> leagues = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Get current date with ASCII digits so it compares with stored ISO dates
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        // Query for active leagues based on end_date
        String selectQuery = "SELECT * FROM " + TABLE_LEAGUES + " WHERE " + END_DATE + " > ?";
        // The > compares text, which agrees with date order only because both sides are
        // zero-padded year-month-day strings. A season whose end_date equals today's string fails
        // the strict test, so it drops out on its last day. A row with a NULL end_date never
        // matches.
        Cursor c = db.rawQuery(selectQuery, new String[]{currentDate});

        // moveToFirst is false for an empty result, so the loop is skipped and the empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                FootballLeagueModel league = new FootballLeagueModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from
                // the result. For NULL cells, getInt yields 0 and getString yields null.
                league.setId(c.getInt(c.getColumnIndexOrThrow(ID)));
                league.setName(c.getString(c.getColumnIndexOrThrow(NAME)));
                league.setCode(c.getString(c.getColumnIndexOrThrow(CODE)));
                league.setType(c.getString(c.getColumnIndexOrThrow(TYPE)));
                league.setEmblem(c.getString(c.getColumnIndexOrThrow(EMBLEM)));
                league.setPlan(c.getString(c.getColumnIndexOrThrow(PLAN)));
                league.setNumberOfAvailableSeasons(c.getInt(c.getColumnIndexOrThrow(NUMBER_OF_SEASONS)));
                league.setLastUpdated(c.getString(c.getColumnIndexOrThrow(LAST_UPDATED)));

                // Set AreaForLeagueModel details
                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(c.getInt(c.getColumnIndexOrThrow(AREA_ID)));
                area.setName(c.getString(c.getColumnIndexOrThrow(AREA_NAME)));
                area.setCode(c.getString(c.getColumnIndexOrThrow(AREA_CODE)));
                area.setFlagUrl(c.getString(c.getColumnIndexOrThrow(AREA_FLAG)));
                league.setArea(area);

                // Set Current Season details
                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel();
                currentSeason.setId(c.getInt(c.getColumnIndexOrThrow(SEASON_ID)));
                currentSeason.setStartDate(c.getString(c.getColumnIndexOrThrow(START_DATE)));
                currentSeason.setEndDate(c.getString(c.getColumnIndexOrThrow(END_DATE)));
                currentSeason.setCurrentMatchDay(c.getInt(c.getColumnIndexOrThrow(CURRENT_MATCHDAY)));
                league.setCurrentSeason(currentSeason);

                // Each row yields fresh league, area and season objects, so the list entries share
                // no state.
                leagues.add(league);
            } while (c.moveToNext());
        }
        // The models hold only values already read out of the cursor, so they stay usable after
        // the cursor and the database are closed.
        c.close();
        db.close();
        return leagues;
    }

    /**
     * Returns every stored league whatever its dates, rebuilt column by column as in
     * getActiveLeagues. An empty table gives an empty list.
     */
    public ArrayList<FootballLeagueModel> getAllLeagues() {
        ArrayList<FootballLeagueModel> leagues = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_LEAGUES;

        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                FootballLeagueModel league = new FootballLeagueModel();
                league.setId(c.getInt(c.getColumnIndexOrThrow(ID)));
                league.setName(c.getString(c.getColumnIndexOrThrow(NAME)));
                league.setCode(c.getString(c.getColumnIndexOrThrow(CODE)));
                league.setType(c.getString(c.getColumnIndexOrThrow(TYPE)));
                league.setEmblem(c.getString(c.getColumnIndexOrThrow(EMBLEM)));
                league.setPlan(c.getString(c.getColumnIndexOrThrow(PLAN)));
                league.setNumberOfAvailableSeasons(c.getInt(c.getColumnIndexOrThrow(NUMBER_OF_SEASONS)));
                league.setLastUpdated(c.getString(c.getColumnIndexOrThrow(LAST_UPDATED)));

                // Set AreaForLeagueModel details
                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(c.getInt(c.getColumnIndexOrThrow(AREA_ID)));
                area.setName(c.getString(c.getColumnIndexOrThrow(AREA_NAME)));
                area.setCode(c.getString(c.getColumnIndexOrThrow(AREA_CODE)));
                area.setFlagUrl(c.getString(c.getColumnIndexOrThrow(AREA_FLAG)));
                league.setArea(area);

                // Set Current Season details
                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel();
                currentSeason.setId(c.getInt(c.getColumnIndexOrThrow(SEASON_ID)));
                currentSeason.setStartDate(c.getString(c.getColumnIndexOrThrow(START_DATE)));
                currentSeason.setEndDate(c.getString(c.getColumnIndexOrThrow(END_DATE)));
                currentSeason.setCurrentMatchDay(c.getInt(c.getColumnIndexOrThrow(CURRENT_MATCHDAY)));
                league.setCurrentSeason(currentSeason);

                leagues.add(league);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return leagues;
    }
}
