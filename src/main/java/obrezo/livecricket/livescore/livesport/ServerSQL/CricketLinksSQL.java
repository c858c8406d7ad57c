/*
 * Keeps a local SQLite copy of stream link records, in one table of eleven TEXT columns with no
 * key, stored in a database separate from the highlight tables. Constructing the helper opens the
 * database, so the table is created, or rebuilt empty on an upgrade, before any read or write.
 * Callers add models row by row, clear them all with deleteAllItems, and read them back either in
 * full or filtered on linkEventName. Every column, including linkVisible, is stored and returned
 * as a string, and both readers rely on fixed column positions.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;

import java.util.ArrayList;

public class CricketLinksSQL extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 7;

    // Database Name
    public static final String DATABASE_NAME = "cricket_links_db";

    // table name
    private static final String CRICKET_LINKS_TABLE = "CRICKET_LINKS_TABLE";

    //columns names
    public String linkID_key = "linkID";
    public String linkEventName_key = "linkEventName";
    public String linkName_key = "linkName";
    public String linkURL_key = "linkURL";
    public String mpdLink_key = "mpdLink";
    public String mpdKey_key = "mpdKey";
    public String linkImageUrl_key = "linkImageUrl";
    public String linkVisible_key = "linkVisible";
    public String linkCountryFlags_key = "linkCountryFlags";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";

    Context context;

    public CricketLinksSQL(Context context) {
        // The open call that follows creates the table on first run. It can use the column-name
        // fields because instance field initializers run before the constructor body.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // Open the database right away so the table gets created
        this.getWritableDatabase();

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column positions here run from linkID at 0 to extraTwo at 10. mpdLink is 4, mpdKey is 5,
        // linkImageUrl is 6 and linkVisible is 7. The full read depends on exactly this order.
        String CREATE_LINK_TABLE = "CREATE TABLE " + CRICKET_LINKS_TABLE + " ("
                + linkID_key + " TEXT, "
                + linkEventName_key + " TEXT, "
                + linkName_key + " TEXT, "
                + linkURL_key + " TEXT,"
                + mpdLink_key + " TEXT,"
                + mpdKey_key + " TEXT,"
                + linkImageUrl_key + " TEXT,"
                + linkVisible_key + " TEXT,"
                + linkCountryFlags_key + " TEXT,"
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT" + ");";
        db.execSQL(CREATE_LINK_TABLE);
    }

    /**
     * On a version bump every stored link is thrown away; the rebuilt table stays empty until rows
     * are added again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + CRICKET_LINKS_TABLE);

        // Create tables again
        onCreate(db);
    }


    // Adding new Link Item
    public void addCricketLinkModel(CricketLinksModel model) {

        // Writes a new row on every call and never updates an existing one, so the same linkID can
        // appear many times. linkVisible is put as whatever the model returns, in a TEXT column.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(linkID_key, model.getId());
        values.put(linkEventName_key, model.getLinkEventName());
        values.put(linkName_key, model.getLinkName());
        values.put(linkURL_key, model.getLinkURL());
        values.put(mpdLink_key, model.getMpdLink());
        values.put(mpdKey_key, model.getMpdKey());
        values.put(linkImageUrl_key, model.getLinkImageUrl());
        values.put(linkVisible_key, model.getLinkVisible());
        values.put(linkCountryFlags_key, model.getCountryFlags());
        values.put(extraOne_key, model.getExtraOne());
        values.put(extraTwo_key, model.getExtraTwo());

        // Inserting row
        db.insert(CRICKET_LINKS_TABLE, null, values);
    }

    /**
     * Clears the table in a transaction. A thrown exception is printed and swallowed, and because
     * the success mark is then skipped, endTransaction rolls the delete back.
     */
    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(CRICKET_LINKS_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // Getting All Link Items
    public ArrayList<CricketLinksModel> getAllCricketLinksModels() {
        // Returned empty when the table has no rows, since the do-while runs only after
        // moveToFirst succeeds.
        ArrayList<CricketLinksModel> linksModels = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + CRICKET_LINKS_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // Indexes follow onCreate's layout, not the field declarations. Inserting a new
                // column before extraTwo would shift extraTwo from 10 to 11 and require updating
                // these reads and the constructor call.
                String id = cursor.getString(0);
                String linkEventName = cursor.getString(1);
                String linkName = cursor.getString(2);
                String linkURL = cursor.getString(3);
                String mpdLink = cursor.getString(4);
                String mpdKey = cursor.getString(5);
                String linkImageUrl = cursor.getString(6);
                String linkVisible = cursor.getString(7);
                String linkCountryFlag = cursor.getString(8);
                String extraOne = cursor.getString(9);
                String extraTwo = cursor.getString(10);

                // Adding model to list
                linksModels.add(new CricketLinksModel(id, linkEventName, linkName, linkURL, mpdLink, mpdKey, linkImageUrl, linkVisible, linkCountryFlag, extraOne, extraTwo));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return linksModels;
    }

    // Getting link items with the given event name
    public ArrayList<CricketLinksModel> getCricketLinksModelForEventName(String eventName) {
        ArrayList<CricketLinksModel> linksModels = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // Only exact matches on linkEventName are returned, with the name bound as an argument. A
        // null name is sent as the text "null", and rows with a SQL NULL name never match.
        Cursor cursor = db.query(CRICKET_LINKS_TABLE, new String[]{
                        linkID_key,
                        linkEventName_key,
                        linkName_key,
                        linkURL_key,
                        mpdLink_key,
                        mpdKey_key,
                        linkImageUrl_key,
                        linkVisible_key,
                        linkCountryFlags_key,
                        extraOne_key,
                        extraTwo_key
                }, linkEventName_key + "=?",
                new String[]{String.valueOf(eventName)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // Each row is built through setters indexed by the projection array, whose order
                // matches the table order, so index 8 feeds setCountryFlags.
                CricketLinksModel data = new CricketLinksModel();
                data.setId(cursor.getString(0));
                data.setLinkEventName(cursor.getString(1));
                data.setLinkName(cursor.getString(2));
                data.setLinkURL(cursor.getString(3));
                data.setMpdLink(cursor.getString(4));
                data.setMpdKey(cursor.getString(5));
                data.setLinkImageUrl(cursor.getString(6));
                data.setLinkVisible(cursor.getString(7));
                data.setCountryFlags(cursor.getString(8));
                data.setExtraOne(cursor.getString(9));
                data.setExtraTwo(cursor.getString(10));

                linksModels.add(data);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return linksModels;
    }

}
