/*
 * Caches app-information records in a local SQLite table with fifteen text columns, one for each
 * value of an AppInfoModel. addAPPInfoModel writes one model per row, deleteAllItems empties the
 * table, and the two readers turn rows back into models, either all of them or only those whose
 * package name matches. The table has no key, so replacing the stored data means clearing it
 * before adding again; adding without clearing leaves duplicate rows that both readers return. The
 * column-name fields shared by every method fix the table layout, and the readers depend on that
 * column order.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;

import java.util.ArrayList;

public class ApiAppInfoSQL extends SQLiteOpenHelper {
    public static final String leo_DATABASE_NAME = "leo_app_info_db";
    /**
     * Raising this version makes onUpgrade drop and rebuild the table, discarding every cached
     * row.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String leo_APP_INFO_TABLE = "leo_APP_INFO_TABLE";
    /**
     * Column names used by onCreate, the insert and both queries; renaming one changes the schema,
     * so existing installs need a version bump, or the queries will name a column the old table
     * lacks.
     */
    public String leo_packageName_key = "packageName";
    public String leo_localName_key = "localName";
    public String leo_category_key = "category";
    public String leo_currentVersion_key = "currentVersion";
    public String leo_update_key = "updateKey";
    public String leo_newPN_key = "newPN";
    public String leo_liveCricket_key = "liveCricket";
    public String leo_liveFootball_key = "liveFootball";
    public String leo_liveOtherSport_key = "liveOtherSport";
    public String leo_outsideLink_key = "outsideLink";
    public String leo_splashImageLink_key = "splashImageLink";
    public String leo_extraOne_key = "extraOne";
    public String leo_extraTwo_key = "extraTwo";
    public String leo_extraThree_key = "extraThree";
    public String leo_otherSports_key = "otherSports";

    Context context;

    public ApiAppInfoSQL(Context context) {
        super(context, leo_DATABASE_NAME, null, DATABASE_VERSION);

        // Opens the database at once, so onCreate or onUpgrade runs inside this constructor on the
        // calling thread. The column-name fields are ready by then because instance initializers
        // run right after super returns and before this line.
        getWritableDatabase();
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT with no primary key, unique or not-null constraint, so values are
        // stored exactly as given, nulls included.
        String CREATE_APP_INFO_TABLE = "CREATE TABLE " + leo_APP_INFO_TABLE + " ("
                + leo_packageName_key + " TEXT, "
                + leo_localName_key + " TEXT, "
                + leo_category_key + " TEXT, "
                + leo_currentVersion_key + " TEXT, "

                + leo_update_key + " TEXT,"
                + leo_newPN_key + " TEXT,"
                + leo_liveCricket_key + " TEXT,"
                + leo_liveFootball_key + " TEXT,"
                + leo_liveOtherSport_key + " TEXT,"
                + leo_outsideLink_key + " TEXT,"

                + leo_splashImageLink_key + " TEXT,"
                + leo_extraOne_key + " TEXT,"
                + leo_extraTwo_key + " TEXT,"
                + leo_extraThree_key + " TEXT,"
                + leo_otherSports_key + " TEXT"
                + ");";

        db.execSQL(CREATE_APP_INFO_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change wipes the cached rows instead of migrating them; the data has to be
        // written again after an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + leo_APP_INFO_TABLE);
        onCreate(db);
    }

    /**
     * Inserts one row per call with no duplicate check; a null getter result is stored as SQL NULL
     * and read back as null.
     */
    public void addAPPInfoModel(AppInfoModel appInfoModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(leo_packageName_key, appInfoModel.getPackageName());
        values.put(leo_localName_key, appInfoModel.getLocalName());
        values.put(leo_category_key, appInfoModel.getCategory());
        values.put(leo_currentVersion_key, appInfoModel.getCurrentVersion());

        // The updateKey column holds the model's update-required value.
        values.put(leo_update_key, appInfoModel.getUpdateRequired());
        values.put(leo_newPN_key, appInfoModel.getNewPN());
        values.put(leo_liveCricket_key, appInfoModel.getLiveCricket());
        values.put(leo_liveFootball_key, appInfoModel.getLiveFootball());
        values.put(leo_liveOtherSport_key, appInfoModel.getLiveOtherSports());
        values.put(leo_outsideLink_key, appInfoModel.getOutsideLink());

        values.put(leo_splashImageLink_key, appInfoModel.getSplashImageLink());
        values.put(leo_extraOne_key, appInfoModel.getExtraOne());
        values.put(leo_extraTwo_key, appInfoModel.getExtraTwo());
        values.put(leo_extraThree_key, appInfoModel.getExtraThree());
        values.put(leo_otherSports_key, appInfoModel.getOtherSports());

        db.insert(leo_APP_INFO_TABLE, null, values);
    }

    /**
     * Removes every row inside a transaction; if delete throws, the exception is printed and
     * swallowed, setTransactionSuccessful is skipped and endTransaction rolls back, leaving the
     * table as it was.
     */
    public void deleteAllItems() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(leo_APP_INFO_TABLE, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Returns every row as a model, or an empty list when the table is empty, because moveToFirst
     * then returns false.
     */
    public ArrayList<AppInfoModel> getAllRemoteAppInfoModel() {
        ArrayList<AppInfoModel> appInfoModels = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + leo_APP_INFO_TABLE;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position from SELECT *, which yields them in CREATE TABLE
                // order: 0 is packageName through 14 for otherSports. Adding or reordering columns
                // in onCreate shifts these indices.
                String packageName = cursor.getString(0);
                String localName = cursor.getString(1);
                String category = cursor.getString(2);
                String currentVersion = cursor.getString(3);
                String updateRequired = cursor.getString(4);

                String newPN = cursor.getString(5);
                String liveCricket = cursor.getString(6);
                String liveFootball = cursor.getString(7);
                String liveOtherSports = cursor.getString(8);
                String outsideLink = cursor.getString(9);

                String splashImageLink = cursor.getString(10);
                String extraOne = cursor.getString(11);
                String extraTwo = cursor.getString(12);
                String extraThree = cursor.getString(13);
                String otherSports = cursor.getString(14);

                // The constructor receives the fifteen values in the order they were read, so this
                // argument list must track the column positions above.
                appInfoModels.add(new AppInfoModel(packageName, localName,
                        category, currentVersion, updateRequired,
                        newPN, liveCricket, liveFootball, liveOtherSports,
                        outsideLink, splashImageLink, extraOne,
                        extraTwo, extraThree, otherSports));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return appInfoModels;
    }

    /**
     * Returns every row whose packageName equals the argument exactly; since rows are not unique,
     * the list can hold several models, and it is empty when none match. String.valueOf turns a
     * null argument into the text "null", which matches no row stored with NULL.
     */
    public ArrayList<AppInfoModel> getAppInfoModeForPackageName(String packageName) {
        ArrayList<AppInfoModel> appInfoModels = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(leo_APP_INFO_TABLE,
                new String[]{
                        leo_packageName_key,
                        leo_localName_key,
                        leo_category_key,
                        leo_currentVersion_key,
                        leo_update_key,

                        leo_newPN_key,
                        leo_liveCricket_key,
                        leo_liveFootball_key,
                        leo_liveOtherSport_key,
                        leo_outsideLink_key,

                        leo_splashImageLink_key,
                        leo_extraOne_key,
                        leo_extraTwo_key,
                        leo_extraThree_key,
                        leo_otherSports_key
                },
                leo_packageName_key + "=?",
                new String[]{String.valueOf(packageName)},
                null,
                null,
                null,
                null);

        // Here indices follow the projection array above, not the table layout, so index 0 is
        // packageName and 14 is otherSports as listed there.
        if (cursor.moveToFirst()) {
            do {
                AppInfoModel appInfoModel = new AppInfoModel();
                appInfoModel.setPackageName(cursor.getString(0));
                appInfoModel.setLocalName(cursor.getString(1));
                appInfoModel.setCategory(cursor.getString(2));
                appInfoModel.setCurrentVersion(cursor.getString(3));
                appInfoModel.setUpdateRequired(cursor.getString(4));

                appInfoModel.setNewPN(cursor.getString(5));
                appInfoModel.setLiveCricket(cursor.getString(6));
                appInfoModel.setLiveFootball(cursor.getString(7));
                appInfoModel.setLiveOtherSports(cursor.getString(8));
                appInfoModel.setOutsideLink(cursor.getString(9));

                appInfoModel.setSplashImageLink(cursor.getString(10));
                appInfoModel.setExtraOne(cursor.getString(11));
                appInfoModel.setExtraTwo(cursor.getString(12));
                appInfoModel.setExtraThree(cursor.getString(13));
                appInfoModel.setOtherSports(cursor.getString(14));
                appInfoModels.add(appInfoModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return appInfoModels;
    }
}
