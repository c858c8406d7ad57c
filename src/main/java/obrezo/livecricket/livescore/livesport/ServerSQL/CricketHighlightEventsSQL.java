/*
 * Caches highlight event records in a local SQLite database holding one table of five TEXT columns
 * with no key. The constructor opens the database at once, so SQLiteOpenHelper runs onCreate on
 * first use, and runs onUpgrade when the stored version is older than DATABASE_VERSION. Rows are
 * added one at a time, wiped together by deleteAllItems, and read back as model lists, either all
 * rows or those matching an event name. Both readers map columns by position, so they depend on
 * the column order set in onCreate.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents.CricketHighlightEventsModel;

import java.util.ArrayList;

public class CricketHighlightEventsSQL extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 7;

    // Database Name
    public static final String DATABASE_NAME = "cricket_highlight_events_db";

    // table name
    private static final String CRICKET_HIGHLIGHT_EVENTS_TABLE = "CRICKET_HIGHLIGHT_EVENTS_TABLE";

    //columns names
    public String eventID_key = "eventID";
    public String eventName_key = "eventName";
    public String eventURL_key = "eventURL";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";

    Context context;

    public CricketHighlightEventsSQL(Context context) {
        // Binds the helper to this database name and version. The open call that follows triggers
        // onCreate or onUpgrade, and those can already use the column-name fields because instance
        // field initializers run before the constructor body.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Open the database right away so the table gets created
        this.getWritableDatabase();

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary key or uniqueness constraint is declared, so the same eventID can be stored
        // many times. The order listed here is the order SELECT * returns, which the full read
        // relies on.
        String CREATE_EVENTS_TABLE = "CREATE TABLE " + CRICKET_HIGHLIGHT_EVENTS_TABLE + " ("
                + eventID_key + " TEXT, "
                + eventName_key + " TEXT, "
                + eventURL_key + " TEXT, "
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT" + ");";
        db.execSQL(CREATE_EVENTS_TABLE);
    }

    /**
     * Cached rows are discarded rather than migrated: when the stored version is 6 and
     * DATABASE_VERSION is 7, the table is dropped and comes back empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + CRICKET_HIGHLIGHT_EVENTS_TABLE);

        // Create tables again
        onCreate(db);
    }


    // Adding new event item
    public void addCricketEventModel(CricketHighlightEventsModel model) {

        // Each call writes one new row without checking for an existing one, so adding the same
        // model twice leaves two identical rows. Replacing the cache therefore needs
        // deleteAllItems first.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(eventID_key, model.getId());
        values.put(eventName_key, model.getEventName());
        values.put(eventURL_key, model.getEventURL());
        values.put(extraOne_key, model.getExtraOne());
        values.put(extraTwo_key, model.getExtraTwo());

        // Inserting row
        db.insert(CRICKET_HIGHLIGHT_EVENTS_TABLE, null, values);
    }

    /**
     * Removes every row inside a transaction. If delete throws, the exception is printed and the
     * success mark is skipped, so endTransaction rolls the delete back and the table is left
     * unchanged.
     */
    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(CRICKET_HIGHLIGHT_EVENTS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // Getting all event items
    public ArrayList<CricketHighlightEventsModel> getAllCricketHighlightEventsModels() {
        ArrayList<CricketHighlightEventsModel> eventsModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + CRICKET_HIGHLIGHT_EVENTS_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // These positions follow onCreate's column order, from eventID at 0 to extraTwo at
                // 4.
                String id = cursor.getString(0);
                String eventName = cursor.getString(1);
                String eventURL = cursor.getString(2);
                String extraOne = cursor.getString(3);
                String extraTwo = cursor.getString(4);

                // Adding model to list
                eventsModels.add(new CricketHighlightEventsModel(id, eventName, eventURL, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return eventsModels;
    }

    // Getting event items with the given event name
    public ArrayList<CricketHighlightEventsModel> getCricketHighlightEventModeForEventName(String eventName) {
        ArrayList<CricketHighlightEventsModel> eventsModels = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The name is bound as an argument rather than spliced into the SQL. String.valueOf turns
        // a null name into the text "null", which matches only rows holding that literal text;
        // rows whose name is SQL NULL never match "=".
        Cursor cursor = db.query(CRICKET_HIGHLIGHT_EVENTS_TABLE, new String[]{
                        eventID_key,
                        eventName_key,
                        eventURL_key,
                        extraOne_key,
                        extraTwo_key
                }, eventName_key + "=?",
                new String[]{String.valueOf(eventName)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Here the indexes follow the projection array above rather than the table layout.
                // When no row matches, moveToFirst is false and an empty list is returned.
                CricketHighlightEventsModel data = new CricketHighlightEventsModel();
                data.setId(cursor.getString(0));
                data.setEventName(cursor.getString(1));
                data.setEventURL(cursor.getString(2));
                data.setExtraOne(cursor.getString(3));
                data.setExtraTwo(cursor.getString(4));

                eventsModels.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return eventsModels;
    }

}
