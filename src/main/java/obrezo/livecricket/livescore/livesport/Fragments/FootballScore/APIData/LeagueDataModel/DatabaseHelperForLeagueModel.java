/*
 * Keeps football leagues in a local SQLite table named leagues, one row per league, and maps rows
 * to and from FootballLeagueModel. Writing pulls the league's own fields plus those of its area
 * and current season into one flat set of columns. Reading reverses that, building new area and
 * season objects and attaching them to each league. Each method gets its own database handle from
 * the SQLiteOpenHelper base and closes it before returning, so the methods can be called in any
 * order.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DatabaseHelperForLeagueModel extends SQLiteOpenHelper {


    /**
     * The base class compares this with the version stored in the file; a higher value here
     * triggers onUpgrade, which discards all rows.
     */
    private static final int DATABASE_VERSION = 4;

    private static final String DATABASE_NAME = "football_db";

    private static final String TABLE_LEAGUES = "leagues";

    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String CODE = "code";
    private static final String TYPE = "type";
    private static final String EMBLEM = "emblem";

    private static final String PLAN = "league_plan";
    private static final String NUMBER_OF_SEASONS = "number_of_seasons";
    private static final String LAST_UPDATED = "last_updated";

    private static final String AREA_ID = "area_id";
    private static final String AREA_NAME = "area_name";
    private static final String AREA_CODE = "area_code";
    private static final String AREA_FLAG = "area_flag";

    private static final String SEASON_ID = "season_id";
    private static final String START_DATE = "start_date";
    private static final String END_DATE = "end_date";
    private static final String CURRENT_MATCHDAY = "current_matchday";

    /**
     * id is the INTEGER PRIMARY KEY, so league ids are unique per row. Area and season data live
     * in prefixed columns of the same table rather than in separate tables.
     */
    private static final String CREATE_TABLE_LEAGUES = "CREATE TABLE "
            + TABLE_LEAGUES + "(" + ID + " INTEGER PRIMARY KEY, " +
            NAME + " TEXT, " + CODE + " TEXT, " + TYPE + " TEXT, " + EMBLEM + " TEXT, " +
            PLAN + " TEXT, " + NUMBER_OF_SEASONS + " INTEGER, " + LAST_UPDATED + " TEXT, " +
            AREA_ID + " INTEGER, " + AREA_NAME + " TEXT, " + AREA_CODE + " TEXT, " + AREA_FLAG + " TEXT, " +
            SEASON_ID + " INTEGER, " + START_DATE + " TEXT, " + END_DATE + " TEXT, " + CURRENT_MATCHDAY + " INTEGER)";

    /**
     * The database is opened lazily by the base class, on the first getWritableDatabase or
     * getReadableDatabase call.
     */
    public DatabaseHelperForLeagueModel(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LEAGUES);
    }

    /**
     * The drop-and-recreate keeps no data: after a version increase the table starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEAGUES);
        onCreate(db);
    }

    /**
     * Deletes by primary key. A missing id affects zero rows and raises no error.
     */
    public void deleteLeague(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_LEAGUES, "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Both getArea() and getCurrentSeason() are dereferenced, so a league with either one null
     * throws NullPointerException before anything is written. Because the insert has no conflict
     * clause, an already stored id makes it fail, with -1 returned and the existing row left
     * unchanged.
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

        leagueValues.put(AREA_ID, league.getArea().getId());
        leagueValues.put(AREA_NAME, league.getArea().getName());
        leagueValues.put(AREA_CODE, league.getArea().getCode());
        leagueValues.put(AREA_FLAG, league.getArea().getFlagUrl());

        leagueValues.put(SEASON_ID, league.getCurrentSeason().getId());
        leagueValues.put(START_DATE, league.getCurrentSeason().getStartDate());
        leagueValues.put(END_DATE, league.getCurrentSeason().getEndDate());
        leagueValues.put(CURRENT_MATCHDAY, league.getCurrentSeason().getCurrentMatchDay());

        // The null-column-hack argument is irrelevant here, since leagueValues is never empty.
        db.insert(TABLE_LEAGUES, null, leagueValues);
        db.close();
    }

    /**
     * Filters on the stored season end date against today's date and maps each matching row into a
     * league. The result is empty, not null, when nothing matches.
     */
    public ArrayList<FootballLeagueModel> getActiveLeagues() {
        ArrayList<FootballLeagueModel> leagues = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // ASCII digits so the date compares with stored ISO dates
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        String selectQuery = "SELECT * FROM " + TABLE_LEAGUES + " WHERE " + END_DATE + " > ?";
        // The > compares strings, which follows date order only for zero-padded year-month-day
        // text. A league whose end_date equals today's string is excluded, and a NULL end_date is
        // excluded too, because the comparison with NULL is never true.
        Cursor c = db.rawQuery(selectQuery, new String[]{currentDate});

        // For an empty result, moveToFirst returns false and the empty list comes back.
        if (c.moveToFirst()) {
            do {
                FootballLeagueModel league = new FootballLeagueModel();
                // Columns are fetched by name, so a missing column throws
                // IllegalArgumentException. NULL integers read as 0 and NULL text reads as null.
                league.setId(c.getInt(c.getColumnIndexOrThrow(ID)));
                league.setName(c.getString(c.getColumnIndexOrThrow(NAME)));
                league.setCode(c.getString(c.getColumnIndexOrThrow(CODE)));
                league.setType(c.getString(c.getColumnIndexOrThrow(TYPE)));
                league.setEmblem(c.getString(c.getColumnIndexOrThrow(EMBLEM)));
                league.setPlan(c.getString(c.getColumnIndexOrThrow(PLAN)));
                league.setNumberOfAvailableSeasons(c.getInt(c.getColumnIndexOrThrow(NUMBER_OF_SEASONS)));
                league.setLastUpdated(c.getString(c.getColumnIndexOrThrow(LAST_UPDATED)));

                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(c.getInt(c.getColumnIndexOrThrow(AREA_ID)));
                area.setName(c.getString(c.getColumnIndexOrThrow(AREA_NAME)));
                area.setCode(c.getString(c.getColumnIndexOrThrow(AREA_CODE)));
                area.setFlagUrl(c.getString(c.getColumnIndexOrThrow(AREA_FLAG)));
                league.setArea(area);

                CurrentSeasonForLeagueModel currentSeason = new CurrentSeasonForLeagueModel();
                currentSeason.setId(c.getInt(c.getColumnIndexOrThrow(SEASON_ID)));
                currentSeason.setStartDate(c.getString(c.getColumnIndexOrThrow(START_DATE)));
                currentSeason.setEndDate(c.getString(c.getColumnIndexOrThrow(END_DATE)));
                currentSeason.setCurrentMatchDay(c.getInt(c.getColumnIndexOrThrow(CURRENT_MATCHDAY)));
                league.setCurrentSeason(currentSeason);

                // Every row builds new area and season objects, so no two leagues in the list
                // share them.
                leagues.add(league);
            } while (c.moveToNext());
        }
        // Closing is safe for the returned list, because the models carry only values already
        // copied out of the cursor.
        c.close();
        db.close();
        return leagues;
    }

    /**
     * Returns all rows without filtering, mapped in the same way as getActiveLeagues; an empty
     * table gives an empty list.
     */
    public ArrayList<FootballLeagueModel> getAllLeagues() {
        ArrayList<FootballLeagueModel> leagues = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_LEAGUES;

        Cursor c = db.rawQuery(selectQuery, null);
        // The do-while reads the first row before calling moveToNext, so the moveToFirst check is
        // what prevents reading an empty cursor.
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

                AreaForLeagueModel area = new AreaForLeagueModel();
                area.setId(c.getInt(c.getColumnIndexOrThrow(AREA_ID)));
                area.setName(c.getString(c.getColumnIndexOrThrow(AREA_NAME)));
                area.setCode(c.getString(c.getColumnIndexOrThrow(AREA_CODE)));
                area.setFlagUrl(c.getString(c.getColumnIndexOrThrow(AREA_FLAG)));
                league.setArea(area);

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
