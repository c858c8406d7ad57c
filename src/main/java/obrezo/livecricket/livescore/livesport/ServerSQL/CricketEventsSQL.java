/*
 * Caches cricket event records in their own SQLite database, one six-column text row per
 * CricketEventsModel. addCricketEventModel writes a model, deleteAllItems clears the table, and
 * the readers rebuild models from all rows or from rows with a given event name. With no key on
 * the table, refreshing the data means clearing before adding, or the readers return duplicates.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;

import java.util.ArrayList;

public class CricketEventsSQL extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "cricket_events_db";
    /**
     * Raising this version makes onUpgrade drop and recreate the table, so all cached events are
     * lost and must be written again.
     */
    public static final int DATABASE_VERSION = 7;

    private static final String CRICKET_EVENTS_TABLE = "CRICKET_EVENTS_TABLE";
    public String eventID_key = "eventID";
    public String eventName_key = "eventName";
    public String eventURL_key = "eventURL";
    public String eventVisible_key = "eventVisible";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";


    Context context;

    public CricketEventsSQL(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Opening the database here runs onCreate or onUpgrade during construction, on the calling
        // thread; the column-name fields are already set because initializers run after super
        // returns.
        getWritableDatabase();
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // eventID is TEXT and not a primary key, so nothing stops two rows from sharing an id.
        String CREATE_EVENTS_TABLE = "CREATE TABLE " + CRICKET_EVENTS_TABLE + " ("
                + eventID_key + " TEXT, "
                + eventName_key + " TEXT, "

                + eventURL_key + " TEXT, "
                + eventVisible_key + " TEXT,"

                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT"
                + ");";

        db.execSQL(CREATE_EVENTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + CRICKET_EVENTS_TABLE);
        onCreate(db);
    }

    /**
     * Adds one row per call, storing null getter results as SQL NULL.
     */
    public void addCricketEventModel(CricketEventsModel eventsModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(eventID_key, eventsModel.getId());
        values.put(eventName_key, eventsModel.getEventName());
        values.put(eventURL_key, eventsModel.getEventURL());
        values.put(eventVisible_key, eventsModel.getEventVisible());
        values.put(extraOne_key, eventsModel.getExtraOne());
        values.put(extraTwo_key, eventsModel.getExtraTwo());

        db.insert(CRICKET_EVENTS_TABLE, null, values);
    }

    /**
     * Empties the table in one transaction; an exception is printed and swallowed, and the
     * transaction, left unmarked, rolls back.
     */
    public void deleteAllItems() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(CRICKET_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    public ArrayList<CricketEventsModel> getAllCricketEventsModels() {
        ArrayList<CricketEventsModel> eventsModels = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + CRICKET_EVENTS_TABLE;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in CREATE TABLE order, so index 0 is eventID through 5
                // for extraTwo; changing the column list in onCreate means changing these indices.
                String id = cursor.getString(0);
                String eventName = cursor.getString(1);
                String eventUrl = cursor.getString(2);
                String eventVisible = cursor.getString(3);
                String extraOne = cursor.getString(4);
                String extraTwo = cursor.getString(5);
                eventsModels.add(new CricketEventsModel(id, eventName, eventUrl, eventVisible, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return eventsModels;
    }

    /**
     * Matches eventName with SQLite's default case-sensitive comparison, so "Final" does not find
     * "final"; the list can hold several rows or none. A null argument becomes the text "null"
     * through String.valueOf.
     */
    public ArrayList<CricketEventsModel> getCricketEventModeForEventName(String eventName) {
        ArrayList<CricketEventsModel> eventsModels = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(CRICKET_EVENTS_TABLE, new String[]{
                        eventID_key,
                        eventName_key,
                        eventURL_key,
                        eventVisible_key,
                        extraOne_key,
                        extraTwo_key
                },
                eventName_key + "=?",
                new String[]{String.valueOf(eventName)},
                null,
                null,
                null,
                null);

        if (cursor.moveToFirst()) {
            do {
                CricketEventsModel eventsModel = new CricketEventsModel();
                // Indices follow the projection array, which lists the columns in the same order
                // as the table.
                eventsModel.setId(cursor.getString(0));
                eventsModel.setEventName(cursor.getString(1));
                eventsModel.setEventURL(cursor.getString(2));
                eventsModel.setEventVisible(cursor.getString(3));
                eventsModel.setExtraOne(cursor.getString(4));
                eventsModel.setExtraTwo(cursor.getString(5));

                eventsModels.add(eventsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return eventsModels;
    }
}
