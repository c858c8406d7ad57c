/*
 * Caches football stream links in a local SQLite table so they can be listed whole or filtered by
 * event name. The constructor opens the database at once. That runs onCreate on first use, or
 * onUpgrade when DATABASE_VERSION differs from the stored one, and onUpgrade drops and recreates
 * the table, so every cached row is lost on a version change. addFootballLinkModel writes rows one
 * at a time and deleteAllItems clears them together, so a refresh means clearing first and then
 * adding. No column is a key or unique, so adding the same link twice keeps both rows.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;

import java.util.ArrayList;

public class FootballLinksSQL extends SQLiteOpenHelper
{
    public static final String DATABASE_NAME = "football_links_db";
    /**
     * Must be raised whenever the column list in onCreate changes, since an existing table is only
     * rebuilt through onUpgrade.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String FOOTBALL_LINKS_TABLE = "FOOTBALL_LINKS_TABLE";

    /**
     * These instance fields are the column names used in every statement. onCreate reads them,
     * which works because field initializers run as soon as super returns, before the constructor
     * body opens the database.
     */
    public String id = "id";
    public String linkEventID_key = "linkEventID_key";
    public String linkEventName_key = "linkEventName_key";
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


    // Constructor
    public FootballLinksSQL(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here forces table creation or upgrade at construction time instead of on the
        // first insert or query; the helper keeps the opened database, so later
        // getWritableDatabase calls reuse it.
        this.getWritableDatabase();
        this.context = context;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Column order here fixes the positions that getAllFootballLinkModels reads with SELECT *,
        // so id is index 0 and extraTwo is index 11; inserting or reordering a column shifts those
        // indexes. mpdLink and mpdKey default to the four-letter text 'null', not SQL NULL, and
        // the default only applies to inserts that leave the column out.
        String CREATE_FOOTBALL_LINKS_TABLE = "CREATE TABLE " + FOOTBALL_LINKS_TABLE + " ("

                + id + " TEXT, "
                + linkEventID_key + " TEXT, "
                + linkEventName_key + " TEXT, "
                + linkName_key + " TEXT, "
                + linkURL_key + " TEXT,"
                + mpdLink_key + " TEXT DEFAULT 'null',"
                + mpdKey_key + " TEXT DEFAULT 'null',"
                + linkImageUrl_key + " TEXT,"
                + linkVisible_key + " TEXT,"
                + linkCountryFlags_key + " TEXT,"
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT" + ");";
        db.execSQL(CREATE_FOOTBALL_LINKS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + FOOTBALL_LINKS_TABLE);

        // Create tables again
        onCreate(db);
    }

    // Adding new football link
    public void addFootballLinkModel(FootballLinksModel footballLinkModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // Every column is put explicitly, so a null getter result is stored as SQL NULL rather
        // than as the column default.
        ContentValues values = new ContentValues();

        values.put(id, footballLinkModel.getId());
        values.put(linkEventID_key, footballLinkModel.getEventId());
        values.put(linkEventName_key, footballLinkModel.getEventName());
        values.put(linkName_key, footballLinkModel.getName());
        values.put(linkURL_key, footballLinkModel.getVideoLink());
        values.put(mpdLink_key, footballLinkModel.getMpdLink());
        values.put(mpdKey_key, footballLinkModel.getMpdKey());
        values.put(linkImageUrl_key, footballLinkModel.getImageLink());
        values.put(linkVisible_key, footballLinkModel.getLinkVisible());
        values.put(linkCountryFlags_key, footballLinkModel.getCountryFlags());
        values.put(extraOne_key, footballLinkModel.getExtraOne());
        values.put(extraTwo_key, footballLinkModel.getExtraTwo());

        // Inserting Row
        db.insert(FOOTBALL_LINKS_TABLE, null, values);
        //2nd argument is String containing nullColumnHack
    }

    //  delete all items in sqlite database
    public void deleteAllItems()
    {
        SQLiteDatabase database = this.getWritableDatabase();
        // The delete runs inside a transaction: if it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls it back, so the table is either emptied completely or left as
        // it was. The exception is only printed, so callers cannot tell the delete failed.
        database.beginTransaction();
        try
        {
            // A null where clause matches and deletes every row.
            database.delete(FOOTBALL_LINKS_TABLE, null, null);
            database.setTransactionSuccessful();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            database.endTransaction();
        }
    }

//get all table entries
public ArrayList < FootballLinksModel > getAllFootballLinkModels()
{
    ArrayList < FootballLinksModel > allFootballLinksModels = new ArrayList <>();
    SQLiteDatabase db = this.getWritableDatabase();
    String selectQuery = "SELECT  * FROM " + FOOTBALL_LINKS_TABLE;
    // SELECT * returns columns in table order, so the positional reads below depend on onCreate's
    // column order matching the argument order of the twelve-argument FootballLinksModel
    // constructor.
    Cursor cursor = db.rawQuery(selectQuery, null);

    // moveToFirst is false for an empty table, so an empty list is returned without entering the
    // loop.
    if (cursor.moveToFirst())
    {
        do
        {
            allFootballLinksModels.add(new FootballLinksModel(cursor.getString(0)
                    , cursor.getString(1), cursor.getString(2), cursor.getString(3)
                    , cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)
                    , cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11)));
        }while (cursor.moveToNext());
    }
    cursor.close();
    return allFootballLinksModels;
}

//get table entries for the given event name
public ArrayList<FootballLinksModel> getFootballLinksModelForEventName(String eventName)
{
    ArrayList<FootballLinksModel> allFootballLinksModels = new ArrayList<>();
    SQLiteDatabase db = this.getReadableDatabase();
    // The explicit projection fixes indexes 0 to 11 to the listed columns whatever the table
    // order. The match is exact and case sensitive under SQLite's default binary collation, so
    // "Final" does not match "final". String.valueOf turns a null name into the text "null", which
    // matches only rows whose event name is that text, not SQL NULL rows.
    Cursor cursor = db.query(FOOTBALL_LINKS_TABLE,
            new String[] { id, linkEventID_key, linkEventName_key, linkName_key, linkURL_key,
                    mpdLink_key,
                    mpdKey_key,
                    linkImageUrl_key,
                    linkVisible_key, linkCountryFlags_key, extraOne_key, extraTwo_key },
            linkEventName_key + "=?",
            new String[] { String.valueOf(eventName) }, null, null, null, null);

    if (cursor.moveToFirst())
    {
        do
        {
            FootballLinksModel addedResponse = new FootballLinksModel();
            addedResponse.setId(cursor.getString(0));
            addedResponse.setEventId(cursor.getString(1));
            addedResponse.setEventName(cursor.getString(2));
            addedResponse.setName(cursor.getString(3));
            addedResponse.setVideoLink(cursor.getString(4));
            addedResponse.setMpdLink(cursor.getString(5));
            addedResponse.setMpdKey(cursor.getString(6));
            addedResponse.setImageLink(cursor.getString(7));
            addedResponse.setLinkVisible(cursor.getString(8));
            addedResponse.setCountryFlags(cursor.getString(9));
            addedResponse.setExtraOne(cursor.getString(10));
            addedResponse.setExtraTwo(cursor.getString(11));

            allFootballLinksModels.add(addedResponse);
        }while (cursor.moveToNext());
    }

    cursor.close();
    return allFootballLinksModels;
}
}
