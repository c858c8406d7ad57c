/*
 * Caches football event records in a separate SQLite database, in one table of six TEXT columns
 * with no key. The constructor opens the database straight away, so the table is created on first
 * use or dropped and rebuilt on an upgrade. Events are inserted one per call, cleared together,
 * and read back as FootballEventsModel lists, either all rows or those with a given eventName. The
 * thumbnail URL lives in a column named eventURL, and both readers pick values by column position.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;

import java.util.ArrayList;

public class FootballEventsSQL extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 7;

    // Database Name
    public static final String DATABASE_NAME = "football_events_db";

    // table name
    private static final String FOOTBALL_EVENTS_TABLE = "FOOTBALL_EVENTS_TABLE";

    //columns names
    public String id_key = "id";
    public String eventName_key = "eventName";
    /**
     * This field's value is "eventURL", so the column that holds the thumbnail URL is named
     * eventURL in the table.
     */
    public String eventThumbURL_key = "eventURL";
    public String eventVisible_key = "eventVisible";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";

    Context context;

    public FootballEventsSQL(Context context) {
        // Opening right after super runs onCreate or onUpgrade during construction. The
        // column-name fields are already set by then, because instance initializers run before the
        // constructor body.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Open the database right away so the table gets created
        this.getWritableDatabase();

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With no key or constraint, duplicate ids are allowed. The order here, from id at 0 to
        // extraTwo at 5, is the order the full read's indexes expect.
        String CREATE_EVENTS_TABLE = "CREATE TABLE " + FOOTBALL_EVENTS_TABLE + " ("
                + id_key + " TEXT, "
                + eventName_key + " TEXT, "
                + eventThumbURL_key + " TEXT, "
                + eventVisible_key + " TEXT,"
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT" + ");";
        db.execSQL(CREATE_EVENTS_TABLE);
    }

    /**
     * Any move to a newer DATABASE_VERSION loses all cached events; the table is recreated empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + FOOTBALL_EVENTS_TABLE);

        // Create tables again
        onCreate(db);
    }


    // Adding new event item
    public void addFootballEventModel(FootballEventsModel model) {

        // Inserts unconditionally, so calling this twice with one model stores two rows.
        // getEventThumbUrl goes into the eventURL column.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(id_key, model.getId());
        values.put(eventName_key, model.getEventName());
        values.put(eventThumbURL_key, model.getEventThumbUrl());
        values.put(eventVisible_key, model.getEventVisible());
        values.put(extraOne_key, model.getExtraOne());
        values.put(extraTwo_key, model.getExtraTwo());

        // Inserting row
        db.insert(FOOTBALL_EVENTS_TABLE, null, values);
    }

    /**
     * The delete runs in a transaction. On an exception it is printed, the success mark is
     * skipped, and endTransaction rolls back, leaving the rows in place.
     */
    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(FOOTBALL_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // Getting all event items
    public ArrayList<FootballEventsModel> getAllFootballEventsModels() {
        ArrayList<FootballEventsModel> eventsModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + FOOTBALL_EVENTS_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        // An empty table gives a cursor with no first row, so the empty list is returned. Index 2
        // carries the thumbnail URL from the eventURL column into the constructor's third
        // argument.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                String id = cursor.getString(0);
                String eventName = cursor.getString(1);
                String eventURL = cursor.getString(2);
                String eventVisible = cursor.getString(3);
                String extraOne = cursor.getString(4);
                String extraTwo = cursor.getString(5);

                // Adding model to list
                eventsModels.add(new FootballEventsModel(id, eventName, eventURL, eventVisible, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return eventsModels;
    }

    // Getting event items with the given event name
    public ArrayList<FootballEventsModel> getFootballEventModeForEventName(String eventName) {
        ArrayList<FootballEventsModel> eventsModels = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Filters on exact eventName text through a bound argument. String.valueOf maps a null
        // name to "null", which matches only rows holding that literal text.
        Cursor cursor = db.query(FOOTBALL_EVENTS_TABLE, new String[]{
                        id_key,
                        eventName_key,
                        eventThumbURL_key,
                        eventVisible_key,
                        extraOne_key,
                        extraTwo_key
                }, eventName_key + "=?",
                new String[]{String.valueOf(eventName)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Setters receive values in projection order, so index 2 goes to setEventThumbUrl
                // and index 3 to setEventVisible.
                FootballEventsModel data = new FootballEventsModel();
                data.setId(cursor.getString(0));
                data.setEventName(cursor.getString(1));
                data.setEventThumbUrl(cursor.getString(2));
                data.setEventVisible(cursor.getString(3));
                data.setExtraOne(cursor.getString(4));
                data.setExtraTwo(cursor.getString(5));

                eventsModels.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return eventsModels;
    }

}
