package obrezo.livecricket.livescore.livesport.FBUtility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the ad unit keys of the two ad networks in their own database file, one row per network
 * ("adx" and "unity"). The ads-config download writes both rows together; screens read them.
 */
public class ADKeysDB extends SQLiteOpenHelper {

    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Database Name
    public static final String DATABASE_NAME = "ad_keys_db";

    // table name
    private static final String AD_KEYS_TABLE = "AD_KEYS_TABLE";

    private static final String NETWORK_ADX = "adx";
    private static final String NETWORK_UNITY = "unity";

    //columns names
    public String network_key = "network";
    public String advancedAdKeys_key = "advanced_ad_keys";
    public String appId_key = "app_id";
    public String bannerId_key = "banner_id";
    public String interstitialId_key = "interstitial_id";
    public String openAdKeys_key = "open_ad_keys";
    public String rewardedKey_key = "rewarded_key";

    public ADKeysDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // On a first start the ads-config download (its own thread) and the main screen can both
        // open the new file and both run this, so the second one finds the table already made.
        String CREATE_AD_KEYS_TABLE = "CREATE TABLE IF NOT EXISTS " + AD_KEYS_TABLE + " ("
                + network_key + " TEXT PRIMARY KEY, "
                + advancedAdKeys_key + " TEXT, "
                + appId_key + " TEXT, "
                + bannerId_key + " TEXT, "
                + interstitialId_key + " TEXT, "
                + openAdKeys_key + " TEXT, "
                + rewardedKey_key + " TEXT" + ");";
        db.execSQL(CREATE_AD_KEYS_TABLE);
    }

    /**
     * A version bump drops the stored keys; the next ads config with a new version fills them again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + AD_KEYS_TABLE);
        onCreate(db);
    }

    public void deleteAllItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(AD_KEYS_TABLE, null, null);
    }

    /**
     * Writes both rows in one transaction, so readers see either both networks or neither.
     */
    public void addAdXAndUnityModel(FBAdDataModel adx, FBAdDataModel unity) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.insertWithOnConflict(AD_KEYS_TABLE, null, toValues(NETWORK_ADX, adx), SQLiteDatabase.CONFLICT_REPLACE);
            db.insertWithOnConflict(AD_KEYS_TABLE, null, toValues(NETWORK_UNITY, unity), SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns null when no ads config has been stored yet.
     */
    public FBAdDataModel getAdXData() {
        return getData(NETWORK_ADX);
    }

    /**
     * Returns null when no ads config has been stored yet.
     */
    public FBAdDataModel getUnityData() {
        return getData(NETWORK_UNITY);
    }

    private ContentValues toValues(String network, FBAdDataModel model) {
        ContentValues values = new ContentValues();
        values.put(network_key, network);
        values.put(advancedAdKeys_key, model.getAdvanced_ad_keys());
        values.put(appId_key, model.getApp_id());
        values.put(bannerId_key, model.getBanner_id());
        values.put(interstitialId_key, model.getInterstitial_id());
        values.put(openAdKeys_key, model.getOpen_ad_keys());
        values.put(rewardedKey_key, model.getRewarded_key());
        return values;
    }

    private FBAdDataModel getData(String network) {
        SQLiteDatabase db = this.getReadableDatabase();
        FBAdDataModel model = null;
        // The indexes below follow this projection.
        Cursor cursor = db.query(AD_KEYS_TABLE, new String[]{
                        advancedAdKeys_key,
                        appId_key,
                        bannerId_key,
                        interstitialId_key,
                        openAdKeys_key,
                        rewardedKey_key
                }, network_key + "=?",
                new String[]{network}, null, null, null, null);
        if (cursor.moveToFirst()) {
            model = new FBAdDataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5));
        }
        cursor.close();
        return model;
    }
}
