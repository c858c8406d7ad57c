/*
 * Caches streaming links for non-football events in a local SQLite table and reads them back
 * whole, by event id, or as numeric ids only. Opening in the constructor creates the table on
 * first use. A change of DATABASE_VERSION makes onUpgrade drop and recreate the table, so cached
 * links vanish. Links are added singly or as a list through an overloaded addOtherSportLinksModel,
 * and deleteAllItems clears the table in one transaction. No column is a key, so duplicate links
 * are kept as separate rows.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;

import java.util.ArrayList;
import java.util.List;

public class OtherSportLinksSQL extends SQLiteOpenHelper
{
    public static final String DATABASE_NAME = "other_sport_links_db";
    /**
     * Raise this whenever onCreate's columns change, since an existing table is rebuilt only
     * through onUpgrade.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String OTHER_SPORTS_LINKS_TABLE = "OTHER_SPORTS_LINKS_TABLE";

    /**
     * Column names shared by onCreate and every query; the countryFlags column is filled from the
     * model's getCounty_flags getter and read back through setCounty_flags.
     */
    public String id_key = "id";
    public String eventID_key = "eventID";
    public String eventName_key = "eventName";
    public String link_name_key = "linkName";
    public String link_url_key = "linkUrl";
    public String mpd_link_key = "mpdLink";
    public String mpd_key_key = "mpdKey";
    public String link_image_key = "linkImage";
    public String link_visible_key = "linkVisible";
    public String countryFlags_key = "countryFlags";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";
    public String extraThree_key = "extraThree";
    
    Context context;


    // Constructor
    public OtherSportLinksSQL(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opens the database now, so creation or upgrade happens at construction; the instance
        // column fields are initialized by this point.
        this.getWritableDatabase();
        this.context = context;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Thirteen columns, from id at index 0 to extraThree at index 12.
        // getAllOtherSportLinkModels reads SELECT * by these positions, so reordering here breaks
        // that mapping. Unlike the football links table, mpdLink and mpdKey have no default.
        String CREATE_OTHER_SPORTS_LINKS_TABLE = "CREATE TABLE "
                + OTHER_SPORTS_LINKS_TABLE + " ("

                + id_key + " TEXT, "
                + eventID_key + " TEXT, "
                + eventName_key + " TEXT, "
                + link_name_key + " TEXT, "
                + link_url_key + " TEXT, "
                + mpd_link_key + " TEXT, "
                + mpd_key_key + " TEXT, "
                + link_image_key + " TEXT, "
                + link_visible_key + " TEXT, "
                + countryFlags_key + " TEXT, "
                + extraOne_key + " TEXT, "
                + extraTwo_key + " TEXT, "
                + extraThree_key + " TEXT" + ");";
        db.execSQL(CREATE_OTHER_SPORTS_LINKS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_LINKS_TABLE);

        // Create tables again
        onCreate(db);
    }

    // Adding a list of sport links
     public void addOtherSportLinksModel(ArrayList<OtherSportLinkModel> otherSportLinkModelList)
     {
        // Java picks this overload for an ArrayList argument and the single-model overload for
        // each element, so the call inside is not recursive. An empty list inserts nothing, and
        // each insert commits on its own since no transaction wraps the loop.
        for (OtherSportLinkModel otherSportLinkModel : otherSportLinkModelList) {
            addOtherSportLinksModel(otherSportLinkModel);
        }

    }

    /**
     * Single-row insert, used directly or by the list overload; it fetches the writable database
     * on every call, which the helper reuses once opened.
     */
    public void addOtherSportLinksModel(OtherSportLinkModel otherSportLinkModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();


        // Every column is put explicitly, so null getter results become SQL NULL.
        ContentValues values = new ContentValues();
        values.put(id_key, otherSportLinkModel.getId());
        values.put(eventID_key, otherSportLinkModel.getEvent_id());
        values.put(eventName_key, otherSportLinkModel.getEvent_name());
        values.put(link_name_key, otherSportLinkModel.getLink_name());
        values.put(link_url_key, otherSportLinkModel.getLink_url());
        values.put(mpd_link_key, otherSportLinkModel.getMpdLink());
        values.put(mpd_key_key, otherSportLinkModel.getMpdKey());
        values.put(link_image_key, otherSportLinkModel.getLink_image());
        values.put(link_visible_key, otherSportLinkModel.getLink_visible());
        values.put(countryFlags_key, otherSportLinkModel.getCounty_flags());
        values.put(extraOne_key, otherSportLinkModel.getExtra_one());
        values.put(extraTwo_key, otherSportLinkModel.getExtra_two());
        values.put(extraThree_key, otherSportLinkModel.getExtra_three());

        // Inserting Row
        db.insert(OTHER_SPORTS_LINKS_TABLE, null, values);
        //2nd argument is String containing nullColumnHack
    }

    //  delete all items in sqlite database
    public void deleteAllItems()
    {
        SQLiteDatabase database = this.getWritableDatabase();
        // The transaction makes the clear all-or-nothing: a thrown exception skips
        // setTransactionSuccessful, so endTransaction rolls back, and the only trace is the
        // printed stack.
        database.beginTransaction();
        try
        {
            database.delete(OTHER_SPORTS_LINKS_TABLE, null, null);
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
    public ArrayList<OtherSportLinkModel> getAllOtherSportLinkModels()
    {
        ArrayList<OtherSportLinkModel> allOtherSportLinkModels = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + OTHER_SPORTS_LINKS_TABLE;
        // Columns come back in table order, which the index reads 0 to 12 below rely on.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do
            {
                // The thirteen values are passed positionally in table order, so this relies on
                // the OtherSportLinkModel constructor taking its parameters in that same order.
                OtherSportLinkModel otherSportLinkModel = new OtherSportLinkModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)
                        , cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9)
                        , cursor.getString(10), cursor.getString(11), cursor.getString(12));
                allOtherSportLinkModels.add(otherSportLinkModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return allOtherSportLinkModels;
    }

    /**
     * Filters on eventID by exact text match, so "7" matches "7" but not "07". The id is passed
     * unchanged rather than through String.valueOf, so a null id is not turned into the text
     * "null".
     */
    public ArrayList<OtherSportLinkModel> getOtherSportLinkModelForEventID(String mEventID)
    {
        ArrayList<OtherSportLinkModel> getOtherSportLinksModelList = new ArrayList<OtherSportLinkModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(OTHER_SPORTS_LINKS_TABLE, new String[]{id_key,
                        eventID_key,
                        eventName_key,
                        link_name_key,
                        link_url_key,
                        mpd_link_key,
                        mpd_key_key,
                        link_image_key,
                        link_visible_key,
                        countryFlags_key,
                        extraOne_key,
                        extraTwo_key,
                        extraThree_key},
                eventID_key + "=?", new String[]{mEventID}, null, null,
                null, null);
        // No matching rows means moveToFirst is false and an empty list comes back.
        if (cursor.moveToFirst())
        {
            do
            {
                OtherSportLinkModel addedResponse = new OtherSportLinkModel();
                addedResponse.setId(cursor.getString(0));
                addedResponse.setEvent_id(cursor.getString(1));
                addedResponse.setEvent_name(cursor.getString(2));
                addedResponse.setLink_name(cursor.getString(3));
                addedResponse.setLink_url(cursor.getString(4));
                addedResponse.setMpdLink(cursor.getString(5));
                addedResponse.setMpdKey(cursor.getString(6));
                addedResponse.setLink_image(cursor.getString(7));
                addedResponse.setLink_visible(cursor.getString(8));
                addedResponse.setCounty_flags(cursor.getString(9));
                addedResponse.setExtra_one(cursor.getString(10));
                addedResponse.setExtra_two(cursor.getString(11));
                addedResponse.setExtra_three(cursor.getString(12));

                getOtherSportLinksModelList.add(addedResponse);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return getOtherSportLinksModelList;
    }

    /**
     * Returns the id column of each link for an event as integers, in SQLite's scan order since no
     * ORDER BY is given.
     */
    public List<Integer> getLinksIdsForEventID(String EVENT_ID)
    {
        //selecting the id column of entries with the given event id.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Integer> listOfIds = new ArrayList<>();
        String coloumn[] = {id_key};
        // This seven-argument query has no limit and projects only the id column, so index 0 below
        // is always id.
        Cursor cursor = db.query(OTHER_SPORTS_LINKS_TABLE,
                coloumn,
                eventID_key + "=?",
                new String[]{EVENT_ID},
                null, null, null);

        //looping over each entry through cursor to store its id; non-numeric ids are skipped
        if (cursor != null)
        {
            // A new cursor sits before the first row, so moveToNext alone visits every row,
            // including the first.
            while (cursor.moveToNext())
            {
                try
                {
                    // parseInt also throws NumberFormatException for null, padded or out-of-range
                    // text. For example, ids "12", " 5", null, "3000000000" and "7" yield [12, 7].
                    listOfIds.add(Integer.parseInt(cursor.getString(0)));
                } catch (NumberFormatException ignored)
                {
                }
            }
            cursor.close();
        }

        // Empty when the event has no links or none of its ids parse.
        return listOfIds;
    }
}
