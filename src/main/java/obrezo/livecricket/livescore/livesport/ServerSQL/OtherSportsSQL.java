/*
 * Caches a list of sport entries in one local SQLite table in which every column, including the
 * visibility flag, is stored as text. Rows are inserted one model at a time, wiped in a single
 * transaction, read back either all at once or filtered by exact sport name, and counted by their
 * visibility text. The constructor opens a writable database at once, so the table is created or
 * upgraded when the helper is first built. The six column-name fields are shared by the create
 * statement, the inserts and the filtered query, while the full read depends on their column
 * positions.
 */
package obrezo.livecricket.livescore.livesport.ServerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;

import java.util.ArrayList;

public class OtherSportsSQL extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "other_sport_db";
    /**
     * Raising this number makes onUpgrade drop and rebuild the table, so every cached row is gone
     * until the data is inserted again.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String OTHER_SPORTS_TABLE = "OTHER_SPORTS_TABLE";
    /**
     * getAllOtherSportsModels reads columns by position 0 to 5, so these names must keep the order
     * used in the create statement.
     */
    public String id_key = "id";
    public String sport_name_key = "sport_name";
    public String image_link_key = "image_link";
    public String sport_visible_key = "sport_visible";
    public String extra_one_key = "extra_one";
    public String extra_two_key = "extra_two";
    Context context;

    public OtherSportsSQL(Context ctx){
        super(ctx, DATABASE_NAME,null,DATABASE_VERSION);
        // Opening the writable database here makes onCreate or onUpgrade run during construction
        // instead of on the first read or write.
        this.getWritableDatabase();
        context = ctx;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // There is no primary key or unique constraint, so inserting the same id twice stores two
        // rows.
        String CREATE_OTHER_SPORTS_TABLE = "CREATE TABLE " + OTHER_SPORTS_TABLE + " (" +
                id_key + " TEXT, " +
                sport_name_key + " TEXT, " +
                image_link_key + " TEXT, " +
                sport_visible_key + " TEXT," +
                extra_one_key + " TEXT, " +
                extra_two_key + " TEXT" + ");";
        sqLiteDatabase.execSQL(CREATE_OTHER_SPORTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + OTHER_SPORTS_TABLE);
        onCreate(sqLiteDatabase);
    }

    public void addOtherSportModel (OtherSportsModel model){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(id_key, model.getId());
        values.put(sport_name_key,model.getSportName());
        values.put(image_link_key,model.getSportImage());
        values.put(sport_visible_key,model.getVisible());
        values.put(extra_one_key,model.getExtraOne());
        values.put(extra_two_key,model.getExtraTwo());
        // Each insert commits on its own; a null getter result is stored as SQL NULL.
        db.insert(OTHER_SPORTS_TABLE, null, values);
    }

    /**
     * Rows are inserted one by one with no enclosing transaction; an empty list writes nothing,
     * and calling this again without deleteAllItems duplicates every row.
     */
    public void addOtherSportModelsList ( ArrayList<OtherSportsModel> arrayList ){
        for ( int i = 0; i < arrayList.size(); i++){
            addOtherSportModel(arrayList.get(i));
        }
    }

    public void deleteAllItems() {
        SQLiteDatabase database = this.getWritableDatabase();
        // If the delete throws, setTransactionSuccessful is skipped, so endTransaction rolls back
        // and the rows remain; the exception is only printed.
        database.beginTransaction();
        try {
            database.delete(OTHER_SPORTS_TABLE, null, null);
            database.setTransactionSuccessful();
        } catch ( Exception e ){
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<OtherSportsModel> getAllOtherSportsModels () {
        ArrayList<OtherSportsModel> modelArrayList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns the columns in creation order, which the positional getString calls
        // below rely on.
        String query = "SELECT  * FROM " + OTHER_SPORTS_TABLE;
        Cursor cursor = db.rawQuery(query, null);

        // For an empty table moveToFirst returns false, so the result is an empty list rather than
        // null.
        if (cursor.moveToFirst()) {
            do {
                String id_col = cursor.getString(0);
                String sport_name_col = cursor.getString(1);
                String image_link_col = cursor.getString(2);
                String visibility_col = cursor.getString(3);
                String extra_one_col = cursor.getString(4);
                String extra_two_col = cursor.getString(5);

                OtherSportsModel model = new OtherSportsModel(id_col, sport_name_col, image_link_col, visibility_col, extra_one_col, extra_two_col);
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    public ArrayList<OtherSportsModel> getOtherSportsModelForName( String name ){
        ArrayList<OtherSportsModel> modelArrayList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // This is an exact, case-sensitive match bound as an argument, so "Tennis" does not find
        // "tennis"; String.valueOf turns a null name into the text "null".
        Cursor cursor = database.query(OTHER_SPORTS_TABLE, new String[]{
                        id_key,
                        sport_name_key,
                        image_link_key,
                        sport_visible_key,
                        extra_one_key,
                        extra_two_key
                }, sport_name_key + "=?",
                new String[]{String.valueOf(name)}, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                // The projection array above fixes the column order, so the indices 0 to 5 line up
                // with it.
                OtherSportsModel model = new OtherSportsModel();
                model.setId(cursor.getString(0));
                model.setSportName(cursor.getString(1));
                model.setSportImage(cursor.getString(2));
                model.setVisible(cursor.getString(3));
                model.setExtraOne(cursor.getString(4));
                model.setExtraTwo(cursor.getString(5));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    // Method to check if at least one sport is visible or not
    public boolean hasVisibleSports() {
        SQLiteDatabase db = this.getReadableDatabase();
        // SQLite LIKE ignores ASCII case, so either pattern alone already matches "true", "TRUE"
        // or "tRuE"; values such as "1" or "yes" are not counted.
        String query = "SELECT COUNT(*) FROM " + OTHER_SPORTS_TABLE + " WHERE " + sport_visible_key + " LIKE ? OR "+ sport_visible_key +" LIKE ?";
        Cursor cursor = db.rawQuery(query, new String[]{"true","True"});
        boolean hasVisibleSports = false;
        if (cursor.moveToFirst()) {
            // COUNT(*) always yields exactly one row, so a count of 0 returns false and a count of
            // 3 returns true.
            int count = cursor.getInt(0);
            hasVisibleSports = count > 0;
        }
        cursor.close();
        return hasVisibleSports;
    }

}
