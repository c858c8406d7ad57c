/*
 * Caches non-football sport events in a local SQLite table and reads them back whole, by event
 * name or by sport name. The constructor opens the database at once, so the table is created on
 * first use, and onUpgrade drops and recreates it whenever DATABASE_VERSION changes, discarding
 * cached events. Rows are added one by one or from a list, and deleteAllItems empties the table in
 * one transaction. Nothing removes duplicates, so adding a list again without clearing first
 * doubles its rows. All three readers build a fresh list on each call and return an empty list
 * when nothing matches.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;

import java.util.ArrayList;

public class OtherSportEventsSQL extends SQLiteOpenHelper
{
    public static final String DATABASE_NAME = "other_sport_occasions_db";
    /**
     * Only a change of this value rebuilds an existing table, so it must change whenever
     * onCreate's column list does.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String OTHER_SPORTS_EVENTS_TABLE = "OTHER_SPORTS_EVENTS_TABLE";

    /**
     * Column names used by onCreate and every query. Some differ from their field names:
     * eventThumbURL_key names the column eventURL and event_sport_image_key names sportImage, so
     * raw SQL must use the string values.
     */
    public String id_key = "id";
    public String sport_name_key = "sport_name";
    public String eventName_key = "eventName";
    public String eventThumbURL_key = "eventURL";
    public String eventVisible_key = "eventVisible";
    public String event_sport_image_key = "sportImage";
    public String extraOne_key = "extraOne";
    public String extraTwo_key = "extraTwo";
    public String extraThree_key = "extraThree";
    Context context;


    // Constructor
    public OtherSportEventsSQL(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Eager open: the table is created or upgraded now. The instance column-name fields are
        // already set, because their initializers run once super returns.
        this.getWritableDatabase();
        this.context = context;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The order of these nine columns sets the indexes 0 to 8 read by
        // getAllOtherSportEventsModels, and adding a column in the middle shifts every later index
        // there. There is no primary key, so rows with identical ids can coexist.
        String CREATE_OTHER_SPORTS_EVENTS_TABLE = "CREATE TABLE " + OTHER_SPORTS_EVENTS_TABLE + " ("

                + id_key + " TEXT, "
                + sport_name_key + " TEXT, "
                + eventName_key + " TEXT, "
                + eventThumbURL_key + " TEXT, "
                + eventVisible_key + " TEXT,"
                + event_sport_image_key + " TEXT,"
                + extraOne_key + " TEXT,"
                + extraTwo_key + " TEXT," + extraThree_key + " TEXT);";
        db.execSQL(CREATE_OTHER_SPORTS_EVENTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_EVENTS_TABLE);


        // Create tables again
        onCreate(db);
    }

    // Adding new sport event
    public void addOtherSportEventsModel(OtherSportEventsModel otherSportEventsModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // Each value is put under its column name, and a null getter result is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(id_key, otherSportEventsModel.getId());
        values.put(sport_name_key, otherSportEventsModel.getSport_name());
        values.put(eventName_key, otherSportEventsModel.getEvent_name());
        values.put(eventThumbURL_key, otherSportEventsModel.getEvent_thumb_url());
        values.put(eventVisible_key, otherSportEventsModel.getEvent_visible());
        values.put(event_sport_image_key, otherSportEventsModel.getSport_image_link());
        values.put(extraOne_key, otherSportEventsModel.getExtra_one());
        values.put(extraTwo_key, otherSportEventsModel.getExtra_two());
        values.put(extraThree_key, otherSportEventsModel.getExtra_three());

        // Inserting Row
        db.insert(OTHER_SPORTS_EVENTS_TABLE, null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Inserts in list order by delegating to addOtherSportEventsModel. No transaction wraps the
     * loop, so each insert commits on its own. insert reports a rejected row by returning -1
     * rather than throwing, so the loop carries on past it. An empty list adds nothing.
     */
    public void addOtherSportEventsModelList(ArrayList<OtherSportEventsModel> otherSportEventsModels)
    {
        for (int i = 0; i < otherSportEventsModels.size(); i++)
        {
            OtherSportEventsModel otherSportEventsModel = otherSportEventsModels.get(i);
            addOtherSportEventsModel(otherSportEventsModel);
        }
    }

    //  delete all items in sqlite database
    public void deleteAllItems()
    {
        SQLiteDatabase database = this.getWritableDatabase();
        // The transaction makes the clear all-or-nothing: on an exception the trace is printed and
        // endTransaction undoes the delete, since it was never marked successful.
        database.beginTransaction();
        try
        {
            database.delete(OTHER_SPORTS_EVENTS_TABLE, null, null);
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
    public ArrayList<OtherSportEventsModel> getAllOtherSportEventsModels()
    {
        ArrayList<OtherSportEventsModel> allOtherSportEventsModels = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + OTHER_SPORTS_EVENTS_TABLE;
        // Reads by position from SELECT *, relying on the onCreate order: 0 id, 1 sport name, 2
        // event name, 3 thumb URL, 4 visible flag, 5 sport image, 6 to 8 the three extras.
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do
            {
                String id = cursor.getString(0);
                String sportName = cursor.getString(1);
                String eventName = cursor.getString(2);
                String eventThumbUrl = cursor.getString(3);
                String eventVisible = cursor.getString(4);
                String eventSportImage = cursor.getString(5);
                String extraOne = cursor.getString(6);
                String extraTwo = cursor.getString(7);
                String extraThree = cursor.getString(8);
                // Arguments go to the nine-argument constructor in the same order as the table
                // columns.
                allOtherSportEventsModels.add(new OtherSportEventsModel(id, sportName, eventName, eventThumbUrl, eventVisible, eventSportImage, extraOne, extraTwo, extraThree));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return allOtherSportEventsModels;
    }

    //get table entries for the given event name
    public ArrayList<OtherSportEventsModel> getOtherSportEventsModelForEventName(String mEventName)
    {
        ArrayList<OtherSportEventsModel> getOtherSportEventsModelList = new ArrayList<OtherSportEventsModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Exact, case-sensitive match on eventName under the default binary collation, so "Final"
        // does not match "final". String.valueOf makes a null argument the text "null", so it
        // matches only rows storing that text, not rows holding SQL NULL.
        Cursor cursor = db.query(OTHER_SPORTS_EVENTS_TABLE, new String[]{id_key,
                        sport_name_key,
                        eventName_key,
                        eventThumbURL_key,
                        eventVisible_key,
                        event_sport_image_key,
                        extraOne_key,
                        extraTwo_key,
                        extraThree_key},
                eventName_key + "=?", new String[]{String.valueOf(mEventName)},
                null, null, null, null);

        // With no match the cursor is empty, moveToFirst returns false and the empty list is
        // returned.
        if (cursor.moveToFirst())
        {
            do
            {
                OtherSportEventsModel addedResponse = new OtherSportEventsModel();
                addedResponse.setId(cursor.getString(0));
                addedResponse.setSport_name(cursor.getString(1));
                addedResponse.setEvent_name(cursor.getString(2));
                addedResponse.setEvent_thumb_url(cursor.getString(3));
                addedResponse.setEvent_visible(cursor.getString(4));
                addedResponse.setSport_image_link(cursor.getString(5));
                addedResponse.setExtra_one(cursor.getString(6));
                addedResponse.setExtra_two(cursor.getString(7));
                addedResponse.setExtra_three(cursor.getString(8));

                getOtherSportEventsModelList.add(addedResponse);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return getOtherSportEventsModelList;
    }

    //get table entries for the given sport name
    public ArrayList<OtherSportEventsModel> getOtherSportEventsModelForSportName(String mSportName)
    {
        ArrayList<OtherSportEventsModel> getOtherSportEventsModelList = new ArrayList<OtherSportEventsModel>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Same projection and field mapping as the event-name query, but filtered on sport_name,
        // so one sport name can return many events.
        Cursor cursor = db.query(OTHER_SPORTS_EVENTS_TABLE, new String[]{id_key, sport_name_key, eventName_key, eventThumbURL_key, eventVisible_key, event_sport_image_key, extraOne_key, extraTwo_key,
                        extraThree_key },
                sport_name_key + "=?", new String[]{String.valueOf(mSportName)}, null, null, null, null);
        // An unknown sport name leaves moveToFirst false and yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                OtherSportEventsModel addedResponse = new OtherSportEventsModel();
                addedResponse.setId(cursor.getString(0));
                addedResponse.setSport_name(cursor.getString(1));
                addedResponse.setEvent_name(cursor.getString(2));
                addedResponse.setEvent_thumb_url(cursor.getString(3));
                addedResponse.setEvent_visible(cursor.getString(4));
                addedResponse.setSport_image_link(cursor.getString(5));
                addedResponse.setExtra_one(cursor.getString(6));
                addedResponse.setExtra_two(cursor.getString(7));
                addedResponse.setExtra_three(cursor.getString(8));
                getOtherSportEventsModelList.add(addedResponse);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return getOtherSportEventsModelList;
    }
}
