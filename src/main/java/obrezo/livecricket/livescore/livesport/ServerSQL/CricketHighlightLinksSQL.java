/*
 * Stores highlight video link records in their own SQLite database, in one table of eight TEXT
 * columns with no key. The constructor opens the database immediately so that the table exists
 * before any call. An upgrade drops and recreates the table. The add, delete-all and read methods
 * share the column-name fields, and the two read methods turn rows back into
 * CricketHighlightsModel objects, either every row or those whose linkEventName equals a given
 * name. The full read indexes columns by table position, so it must stay in step with onCreate.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;

import java.util.ArrayList;

public class CricketHighlightLinksSQL extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 7;

    // Database Name
    public static final String DATABASE_NAME = "cricket_highlight_links_db";

    // table name
    private static final String CRICKET_HIGHLIGHT_LINKS_TABLE = "CRICKET_HIGHLIGHT_LINKS_TABLE";

    //columns names
    public String linkID_key = "linkID";
    public String linkEventName_key = "linkEventName";
    public String linkName_key = "linkName";
    public String linkImageUrl_key = "linkImageUrl";
    public String linkURL_key = "linkURL";
    public String linkCountryFlags_key = "linkCountryFlags";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";

    Context context;

    public CricketHighlightLinksSQL(Context context) {
        // Opening here forces onCreate or onUpgrade to run during construction. The column-name
        // fields used there are already set, because instance field initializers run before the
        // constructor body.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Open the database right away so the table gets created
        this.getWritableDatabase();

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table order differs from the field declaration order: linkURL is column 3 and
        // linkImageUrl is column 4. Index-based readers must use this order, not the order the
        // fields are declared in.
        String CREATE_LINK_TABLE = "CREATE TABLE " + CRICKET_HIGHLIGHT_LINKS_TABLE + " ("
                + linkID_key + " TEXT, "
                + linkEventName_key + " TEXT, "
                + linkName_key + " TEXT, "
                + linkURL_key + " TEXT,"
                + linkImageUrl_key + " TEXT,"
                + linkCountryFlags_key + " TEXT,"
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT" + ");";
        db.execSQL(CREATE_LINK_TABLE);
    }

    /**
     * Moving to a newer DATABASE_VERSION drops every cached link, and the table is rebuilt empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + CRICKET_HIGHLIGHT_LINKS_TABLE);

        // Create tables again
        onCreate(db);
    }


    // Adding new Link Item
    public void addCricketHighlightLinkModel(CricketHighlightsModel model) {

        // Inserts one row per call with no duplicate check, so repeated adds of the same model
        // pile up. getVideoLink is stored in linkURL and getImageLink in linkImageUrl.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(linkID_key, model.getId());
        values.put(linkEventName_key, model.getHighlightEventName());
        values.put(linkName_key, model.getName());
        values.put(linkURL_key, model.getVideoLink());
        values.put(linkImageUrl_key, model.getImageLink());
        values.put(linkCountryFlags_key, model.getCountryFlags());
        values.put(extraOne_key, model.getExtraOne());
        values.put(extraTwo_key, model.getExtraTwo());

        // Inserting row
        db.insert(CRICKET_HIGHLIGHT_LINKS_TABLE, null, values);
    }

    /**
     * All rows are deleted as one transaction. If the delete throws, it is only printed, and
     * ending the transaction without the success mark rolls it back.
     */
    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(CRICKET_HIGHLIGHT_LINKS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // Getting All Link Items
    public ArrayList<CricketHighlightsModel> getAllCricketHighlightLinksModels() {
        // Stays empty for an empty table, because moveToFirst then returns false and the loop is
        // skipped.
        ArrayList<CricketHighlightsModel> highlightsModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + CRICKET_HIGHLIGHT_LINKS_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // The positions come from onCreate's order. For example, index 3 is linkURL and
                // index 5 is linkCountryFlags; the values are passed to the constructor in that
                // same sequence.
                String id = cursor.getString(0);
                String linkEventName = cursor.getString(1);
                String linkName = cursor.getString(2);
                String linkURL = cursor.getString(3);
                String linkImageUrl = cursor.getString(4);
                String linkCountryFlag = cursor.getString(5);
                String extraOne = cursor.getString(6);
                String extraTwo = cursor.getString(7);

                // Adding model to list
                highlightsModels.add(new CricketHighlightsModel(id, linkEventName, linkName, linkURL, linkImageUrl, linkCountryFlag, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return highlightsModels;
    }

    // Getting link items with the given event name
    public ArrayList<CricketHighlightsModel> getCricketHighlightsModelForEventName(String eventName) {
        ArrayList<CricketHighlightsModel> highlightsModels = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Matches rows by exact text in linkEventName through a bound argument. A null eventName
        // becomes the string "null" through String.valueOf, and rows storing SQL NULL never
        // satisfy "=".
        Cursor cursor = db.query(CRICKET_HIGHLIGHT_LINKS_TABLE, new String[]{
                        linkID_key,
                        linkEventName_key,
                        linkName_key,
                        linkURL_key,
                        linkImageUrl_key,
                        linkCountryFlags_key,
                        extraOne_key,
                        extraTwo_key
                }, linkEventName_key + "=?",
                new String[]{String.valueOf(eventName)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Each model is filled through setters using the projection's order, which here
                // matches the table order. Index 3 feeds setVideoLink and index 4 feeds
                // setImageLink.
                CricketHighlightsModel data = new CricketHighlightsModel();
                data.setId(cursor.getString(0));
                data.setHighlightEventName(cursor.getString(1));
                data.setName(cursor.getString(2));
                data.setVideoLink(cursor.getString(3));
                data.setImageLink(cursor.getString(4));
                data.setCountryFlags(cursor.getString(5));
                data.setExtraOne(cursor.getString(6));
                data.setExtraTwo(cursor.getString(7));

                highlightsModels.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return highlightsModels;
    }

}
