/*
 * Collects the app's helpers: unit and time conversion, a custom two-button dialog, vibration, a
 * connectivity check, flags kept in SharedPreferences, and two background fetches from the server.
 * getDataFromServer starts a single-thread executor, and requestAllData then reads the combined
 * JSON response. It finds the App Info entry for this package, stores app-level flags through
 * AppSPGetSet and the ApiAppInfoSQL table, and hands over to saveAllDataInSQL, which rebuilds
 * every sport table and reports through GetAllDataCallback. getAdsDataFromServer runs fetchAdsData
 * off the caller's thread, which rewrites ad keys and ad flags only when the server's ads version
 * string differs from the stored one. isPackageBlocked filters out any row whose exclusion list
 * names the current package.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBAdDataModel;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.AppResources;
import obrezo.livecricket.livescore.livesport.ServerAPIs.AppInfo.AppInfoModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.Constants;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.GetAllData.GetAllDataFetcher;
import obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents.CricketHighlightEventsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;
import obrezo.livecricket.livescore.livesport.ServerSQL.ApiAppInfoSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketHighlightLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.CricketLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.FootballLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportEventsSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportLinksSQL;
import obrezo.livecricket.livescore.livesport.ServerSQL.OtherSportsSQL;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most members are static. Only the server-data entry points need an instance, because
 * requestAllData and saveAllDataInSQL are instance methods.
 */
public class Utils {

    /**
     * Name of the preferences file that isDataSuccess and setDataSuccess share. Both keys below
     * are stored in this file.
     */
    private static final String PREF_NAME = "app_data_state";
    private static final String KEY_DATA_SUCCESS = "data_success";
    /**
     * Written on every setDataSuccess call as System.currentTimeMillis(), together with
     * KEY_DATA_SUCCESS.
     */
    private static final String KEY_LAST_UPDATE = "last_update"; // Tracks update time

    /**
     * Divides by the display density factor without rounding. For example, 300 px on a density of
     * 2.0 gives 150.0 dp, and 301 px gives 150.5 dp.
     */
    public static float convertPxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return px / displayMetrics.density;
    }
    /**
     * Parses a UTC stamp that ends in a literal Z and reformats it in the device's zone on a
     * 12-hour clock. For example, 14:30:00Z on a device at UTC+05:30 prints as 08:00 PM followed
     * by the same day, month and year.
     */
    public static String convertUtcToLocalTime(String utcTime) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // Set UTC as the input time zone

        // hh together with the a marker gives 12-hour output. The default locale also sets the
        // language of the month abbreviation and of the AM/PM marker.
        SimpleDateFormat localFormat = new SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.getDefault());
        localFormat.setTimeZone(TimeZone.getDefault()); // Use the device's local time zone

        try {
            Date date = utcFormat.parse(utcTime);
            return localFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Any text the pattern cannot parse returns this fixed text instead of throwing.
            // Examples are a stamp with milliseconds or a +00:00 offset in place of Z.
            return "Not Available";
        }
    }

    /**
     * Static bridge that reaches the private instance method requestAllData through the given
     * Utils instance. It runs on whichever thread calls it, which is the executor thread when
     * called from getDataFromServer.
     */
    public static void fetchDataFromServer(Utils utils, Context context, GetAllDataCallback callback,
                                           AppSPGetSet appSPGetSet, ExecutorService executorService) {
        utils.requestAllData(context, callback, appSPGetSet, executorService);
    }
    /**
     * Blocks until the request finishes, because fetchAdsData runs the HTTP call on the calling
     * thread. Android rejects network calls on the main thread, so this has to run in the
     * background, as getAdsDataFromServer arranges.
     */
    public static void loadAdsData(Context context) {
        String url = Constants.adsConfigUrl;
        String bearerToken = Constants.apiToken;

        fetchAdsData(url, bearerToken, context);
    }
    /**
     * Used by the negative button. Its handler runs the listener, if there is one, and then
     * dismisses the dialog.
     */
    public static void dispatchDialogClickSecondary(View.OnClickListener listener, Dialog dialog, View view) {
        handleDialogClickSecondary(listener, dialog, view);
    }
    /**
     * Used by the positive button. It has the same order of steps as the secondary dispatcher:
     * listener first, then dismiss.
     */
    public static void dispatchDialogClick(View.OnClickListener listener, Dialog dialog, View view) {
        handleDialogClick(listener, dialog, view);
    }

    /**
     * Inflates custom_dialog_style, fills in its title, message and buttons, and shows it only for
     * a live Activity context. Otherwise it returns without any sign to the caller. Each button
     * runs its listener and then closes the dialog, so passing a null listener gives a button that
     * only closes it. One isCancelable flag covers both the back key and an outside touch.
     */
    public static void showCustomDialog(Context context, String title, String message, String positiveButtonText,
                                        String negativeButtonText, boolean showNegativeButton,
                                        boolean isCancelable, View.OnClickListener positiveClickListener,
                                        View.OnClickListener negativeClickListener) {
        try {
            // A dialog window needs an activity token, so any other context returns here with
            // nothing shown. An application context is one example.
            if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }


            LayoutInflater inflater = LayoutInflater.from(context);
            // With a null parent the root's layout params from the XML are dropped, so the window
            // attributes set below decide the dialog's size.
            View dialogView = inflater.inflate(AppResources.layout.custom_dialog_style, null);

            Dialog dialog = new Dialog(context);
            dialog.setContentView(dialogView);

            // Set semi-transparent background without blur
            if (dialog.getWindow() != null) {
                // A dim amount of 0.7 darkens the activity behind on a 0 to 1 scale. The
                // transparent background removes the default window frame so the layout's own
                // background shows.
                dialog.getWindow().setDimAmount(0.7f);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Get screen width and set dialog width with margins
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // Add margins on both sides
                int sideMargin = (int) (32 * context.getResources().getDisplayMetrics().density); // 32dp margins
                dialog.getWindow().setAttributes(layoutParams);
                // Padding the decor view keeps the width at MATCH_PARENT while insetting the
                // content from both screen edges by sideMargin.
                dialog.getWindow().getDecorView().setPadding(sideMargin, 0, sideMargin, 0);
            }

            // These lookups assume the layout defines these ids. A missing id gives null here, and
            // the NullPointerException that follows is not caught, because only BadTokenException
            // is.
            TextView titleTextView = dialogView.findViewById(AppResources.id.dialogTitle);
            TextView messageTextView = dialogView.findViewById(AppResources.id.dialogMessage);

            titleTextView.setText(title);
            messageTextView.setText(message);

            AppCompatButton positiveButton = dialogView.findViewById(AppResources.id.positiveButton);
            AppCompatButton negativeButton = dialogView.findViewById(AppResources.id.negativeButton);

            // Set positive button text and click listener
            positiveButton.setText(positiveButtonText);

            // The lambda captures dialog, so a click can dismiss it after the caller's listener
            // has run.
            positiveButton.setOnClickListener(v -> dispatchDialogClick(positiveClickListener, dialog, v));

            // Show or hide negative button based on parameter
            if (showNegativeButton) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(v -> dispatchDialogClickSecondary(negativeClickListener, dialog, v));
            } else {
                // GONE, not INVISIBLE, so the hidden button takes no space. negativeButtonText and
                // negativeClickListener are ignored in this branch.
                negativeButton.setVisibility(View.GONE);
            }

            // Both are set from the same flag, so a cancelable dialog closes on a back press and
            // on an outside touch alike, and a non-cancelable one closes only through its buttons.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);

            // Before showing, recheck activity state
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }

            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // The dialog is dropped without informing the caller, and neither listener runs.
            e.printStackTrace();
            // Activity has been destroyed, dialog can't be shown
        }
    }

    /**
     * Vibrates once for 250 ms. From API 26 it uses a one-shot effect at default amplitude, and
     * older versions use the millisecond overload. The app needs the VIBRATE permission in its
     * manifest for either path.
     */
    public static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Check the device's Android version for compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // For older devices
            vibrator.vibrate(250L);
        }
    }
    /**
     * Returns false until setDataSuccess has stored a value, so a fresh install reads as not yet
     * loaded.
     */
    public static boolean isDataSuccess(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_DATA_SUCCESS, false);
    }

    /**
     * Stores the flag and the current time in one editor commit. apply writes to disk
     * asynchronously, but reads in the same process see the new value at once.
     */
    public static void setDataSuccess(Context context, boolean isSuccess) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_DATA_SUCCESS, isSuccess);
        editor.putLong(KEY_LAST_UPDATE, System.currentTimeMillis());
        editor.apply();
    }
    /**
     * From API 29, returns true only if the active network has a Wi-Fi, cellular or Ethernet
     * transport, so for example a Bluetooth-only network yields false. Earlier versions use
     * NetworkInfo.isConnected. Both paths judge the link type or connection state only, not
     * whether a server answers.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When no capabilities come back, the inner block is skipped and the method
                // reaches the final return false.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Clears ten cache tables, each through its own helper: app info, four cricket, two football
     * and three other-sport tables. The data-success flag in PREF_NAME is left as it is.
     */
    public static void deleteDataFromSQLs(Context context){
        ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(context);
        CricketEventsSQL cricketEventsSQL = new CricketEventsSQL(context);
        CricketLinksSQL cricketLinksSQL = new CricketLinksSQL(context);
        CricketHighlightEventsSQL cricketHighlightEventsSQL = new CricketHighlightEventsSQL(context);
        CricketHighlightLinksSQL cricketHighlightLinksSQL = new CricketHighlightLinksSQL(context);

        FootballEventsSQL footballEventsSQL = new FootballEventsSQL(context);
        FootballLinksSQL footballLinksSQL = new FootballLinksSQL(context);

        OtherSportsSQL otherSportsSQL = new OtherSportsSQL(context);
        OtherSportEventsSQL otherSportEventsSQL = new OtherSportEventsSQL(context);
        OtherSportLinksSQL otherSportLinksSQL = new OtherSportLinksSQL(context);

        apiAppInfoSQL.deleteAllItems();
        cricketEventsSQL.deleteAllItems();
        cricketLinksSQL.deleteAllItems();
        cricketHighlightEventsSQL.deleteAllItems();
        cricketHighlightLinksSQL.deleteAllItems();
        footballEventsSQL.deleteAllItems();
        footballLinksSQL.deleteAllItems();
        otherSportsSQL.deleteAllItems();
        otherSportEventsSQL.deleteAllItems();
        otherSportLinksSQL.deleteAllItems();
    }
    /**
     * Sends a GET with a bearer token and 10-second connect and read timeouts, and parses the body
     * only when the reply is 200. Every entry in App_Ads whose package_name equals this app's
     * package is examined. Network, HTTP and JSON failures are all logged and swallowed, so the
     * caller never learns the outcome.
     */
    private static void fetchAdsData(String urlString, String token, Context context) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            // getResponseCode sends the request and blocks until the headers arrive. If the
            // timeout passes first, the resulting exception goes to the catch below.
            int responseCode = connection.getResponseCode();
            Log.e("acmelog", "Response Code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // The reader uses the platform's default charset, which is UTF-8 on Android.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();

                // readLine drops line breaks, so the pieces are joined into one string. JSON does
                // not need those line breaks.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                JSONObject resultObject = new JSONObject(response.toString());
                // If App_Ads is missing, getJSONArray throws and the fetch ends with nothing
                // stored.
                JSONArray appAdsArray = resultObject.getJSONArray("App_Ads");
                Log.e("acmelog", "Fetched ads: " + appAdsArray.length());

                for (int i = 0; i < appAdsArray.length(); i++) {
                    JSONObject appObject = appAdsArray.getJSONObject(i);

                    // An entry without package_name throws and ends the loop. Later entries are
                    // never reached, even if one of them would match.
                    if (appObject.getString("package_name").equals(context.getPackageName())) {
                        String adsVersion = appObject.getString("version");
                        Log.e("acmelog", "getAdsDataFromServer adsVersion " + adsVersion);

                        FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
                        Log.e("acmelog", "getAdsDataFromServer fbRemoteSPGetSet.getAdsVersion(context) " + fbRemoteSPGetSet.getAdsVersion(context));

                        // The stored version string works as a change marker. An equal string
                        // skips all writes, and any different string, higher or lower, counts as
                        // new.
                        if (!fbRemoteSPGetSet.getAdsVersion(context).equals(adsVersion)) {
                            Log.e("acmelog", "getAdsDataFromServer adversion is new ");

                            // The new version is saved only after every ad field is read and
                            // stored. If a field is missing, the resulting JSONException leaves the
                            // version and the stored keys unchanged, so the next fetch tries again,
                            // and the outer catch only logs it.
                            String ad_show_time = appObject.getString("ad_show_time");
                            String add_x_advanced = appObject.getString("ad_x_advanced");
                            String ad_x_app = appObject.getString("ad_x_app");
                            String add_x_banner = appObject.getString("add_x_banner");
                            String add_x_interstitial = appObject.getString("add_x_interstitial");
                            String add_x_open_ad_keys = appObject.getString("add_x_open_ad_keys");
                            String add_x_rewarded = appObject.getString("add_x_rewarded");
                            String unity_app = appObject.getString("unity_app");
                            String unity_interstitial = appObject.getString("unity_interstitial");
                            String show_ad_in_exo = appObject.getString("show_ad_in_exo");
                            Log.e("acmelog", "Fetched ads: show_ad_in_exo " + show_ad_in_exo);
                            String unity_ad = appObject.getString("unity_ad");
                            String show_banner_ad = appObject.getString("show_banner_ad");
                            String show_reward_ad = appObject.getString("show_reward_ad");

                            // Two instances of the same model. The first holds all six AdX keys.
                            // The second holds only the Unity app and interstitial ids, with empty
                            // strings in the other slots.
                            FBAdDataModel fbAdDataModelAdx = new FBAdDataModel(add_x_advanced, ad_x_app, add_x_banner, add_x_interstitial, add_x_open_ad_keys, add_x_rewarded);
                            FBAdDataModel fbAdDataModelUnity = new FBAdDataModel("",unity_app,"",unity_interstitial,"","");

                            ADKeysDB db = new ADKeysDB(context);
                            // Emptying the table before the insert means it holds only the pair
                            // from this response, never rows from earlier versions.
                            db.deleteAllItems();
                            db.addAdXAndUnityModel(fbAdDataModelAdx,fbAdDataModelUnity);

                            fbRemoteSPGetSet.setAdShowTime(context, ad_show_time);
                            // Only the text true, in any case, turns a flag on. Any other value,
                            // such as 1 or yes, stores false.
                            boolean unity = unity_ad.equalsIgnoreCase("true");
                            boolean showAdInExo = show_ad_in_exo.equalsIgnoreCase("true");
                            boolean show_banner = show_banner_ad.equalsIgnoreCase("true");
                            boolean show_reward = show_reward_ad.equalsIgnoreCase("true");
                            fbRemoteSPGetSet.setUnityADSP(context, unity);
                            fbRemoteSPGetSet.setAdShowInExoSP(context, showAdInExo);
                            fbRemoteSPGetSet.setShowBannerAdSP(context, show_banner);
                            fbRemoteSPGetSet.setCanShowRewardedAdSP(context, show_reward);
                            fbRemoteSPGetSet.setAdsVersion(context, adsVersion);

                        }
                    }
                }

            } else {
                Log.e("acmelog", "Server returned non-200: " + responseCode);
            }

        } catch (Exception e) {
            Log.e("acmelog", "Error fetching ads", e);
        } finally {
            // Also closes the response stream that the reader wraps.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Runs on the executor thread started by getDataFromServer. The callback reports false for a
     * 401, a null result, no App Info entry for this package, or a JSON error, and in those cases
     * passes an empty category and three false values. Otherwise saveAllDataInSQL sends the
     * report.
     */
    private void requestAllData(Context context, GetAllDataCallback getAllDataCallback, final AppSPGetSet appSPGetSet, ExecutorService executorService) {
        GetAllDataFetcher getAllDataFetcher = new GetAllDataFetcher();
        getAllDataFetcher.fetchData(context, new GetAllDataFetcher.OnDataReceivedListener() {
            @Override
            public void onDataReceived(JSONObject result, int responseCode) {
                Log.e("acmelogg", "getDataFromServer onDataReceived ");
                // The 401 case is checked before result is read, so any body that comes with it is
                // ignored.
                if (responseCode == 401) {
                    Log.e("acmelog", "getDataFromServer onDataReceived 401");
                    getAllDataCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                } else {
                    if (result != null) {
                        try {
                            // The key contains a space. If it is absent, getJSONArray throws
                            // JSONException, which reaches the catch below.
                            JSONArray appInfoArray = result.getJSONArray("App Info");
                            boolean matched = false;
                            for (int i = 0; i < appInfoArray.length(); i++) {
                                JSONObject appInfoObject = appInfoArray.getJSONObject(i);

                                // Only the first entry with this package name is used, because of
                                // the break below. Later duplicates are ignored.
                                if (appInfoObject.getString(Constants.AIPackageName).equals(context.getPackageName())) {

                                    String packageName = appInfoObject.getString(Constants.AIPackageName);
                                    String localName = appInfoObject.getString("LocalName");
                                    String category = appInfoObject.getString("Category");
                                    String currentVersion = appInfoObject.getString(Constants.AICurrentVersion);
                                    String updateRequired = appInfoObject.getString(Constants.AIUpdateRequired);
                                    String newPackageName = appInfoObject.getString(Constants.AINewPN);
                                    String liveCricket = appInfoObject.getString(Constants.AILiveCricket);
                                    String liveFootball = appInfoObject.getString("LiveFootball");
                                    String liveOtherSports = appInfoObject.getString("LiveOtherSports");
                                    String outsideLink = appInfoObject.getString(Constants.AIOutsideLink);
                                    String splashImage = appInfoObject.getString(Constants.AISplashImageLink);
                                    String extraOne = appInfoObject.getString(Constants.tableExtraOne);
                                    String extraTwo = appInfoObject.getString(Constants.tableExtraTwo);
                                    String extraThree = appInfoObject.getString("EXTRA_THREE");
                                    String otherSports = appInfoObject.getString("OtherSports");

                                    AppInfoModel appInfoModel = new AppInfoModel(packageName, localName, category,
                                            currentVersion, updateRequired, newPackageName,
                                            liveCricket, liveFootball, liveOtherSports, outsideLink, splashImage, extraOne, extraTwo, extraThree, otherSports);

                                    // The previous category and live flags are read before the
                                    // setters below overwrite them, so the callback gets the old
                                    // values to compare with the new ones. Reading them afterwards
                                    // would return the new values.
                                    String getPreviousCategorySP = appSPGetSet.getAppCategory(context);
                                    boolean getPreviousCricketLiveSP = appSPGetSet.getIsCricketLive(context);
                                    boolean getPreviousFootballLiveSP = appSPGetSet.getIsFootballLiveSP(context);
                                    boolean getPreviousOtherSportsLiveSP = appSPGetSet.getOtherSportsLiveSP(context);
                                    Log.e("acmelog", "getDataFromServer appInfoModel.getExtraOne().contains(Football) " + appInfoModel.getExtraOne().contains("Football"));
                                    appSPGetSet.setAppCategory(context, appInfoModel.getCategory());
                                    // The test is contains, not equals, so true or True anywhere
                                    // in the text sets the flag. TRUE, in all capitals, does not.
                                    appSPGetSet.setIsCricketLiveSP(context, appInfoModel.getLiveCricket().contains("true") || appInfoModel.getLiveCricket().contains("True")); // Store the status here
                                    appSPGetSet.setIsFootballLiveSP(context, appInfoModel.getLiveFootball().contains("true") || appInfoModel.getLiveFootball().contains("True"));
                                    appSPGetSet.setOtherSportsLiveSP(context, appInfoModel.getLiveOtherSports().contains("true") || appInfoModel.getLiveOtherSports().contains("True"));

                                    // The link is preloaded and then saved, whatever it holds.
                                    // That includes the text null.
                                    new SplashImagePreloader().preloadSplashImage(context, appInfoModel.getSplashImageLink());
                                    appSPGetSet.setSplashImageSP(context, appInfoModel.getSplashImageLink());


                                    // The server sends the literal text null to mean no link. In
                                    // that case, and in the comma case, all four link preferences
                                    // are first reset to null. A single link overwrites only the
                                    // outside-link preference and leaves the other three as they
                                    // were stored before.
                                    if (!appInfoModel.getOutsideLink().equals("null")) {
                                        if (appInfoModel.getOutsideLink().contains(",")) {
                                            appSPGetSet.setOutsideLinkSP(context, "null");
                                            appSPGetSet.setTelegramLinkSP(context, "null");
                                            appSPGetSet.setWACommunitySP(context, "null");
                                            appSPGetSet.setMoreAppsSP(context, "null");

                                            // Splits on commas followed by any whitespace, so "A,
                                            // B" gives A and B. Each part is stored under one
                                            // preference, and a later part of the same kind
                                            // overwrites an earlier one.
                                            String outsideLinkArray[] = appInfoModel.getOutsideLink().split(",\\s*");
                                            for (String link : outsideLinkArray) {
                                                // The order of the tests matters: a link that passes
                                                // more than one test goes to the first. A link that
                                                // passes none goes to the more-apps preference.
                                                if (link.contains("acmeapps")) {
                                                    appSPGetSet.setOutsideLinkSP(context, link);
                                                } else if (link.contains("t.me")) {
                                                    appSPGetSet.setTelegramLinkSP(context, link);
                                                } else if (link.contains("whatsapp")) {
                                                    appSPGetSet.setWACommunitySP(context, link);
                                                } else {
                                                    appSPGetSet.setMoreAppsSP(context, link);
                                                }
                                            }

                                        } else {
                                            appSPGetSet.setOutsideLinkSP(context, appInfoModel.getOutsideLink());
                                        }
                                    } else {
                                        appSPGetSet.setOutsideLinkSP(context, "null");
                                        appSPGetSet.setTelegramLinkSP(context, "null");
                                        appSPGetSet.setWACommunitySP(context, "null");
                                        appSPGetSet.setMoreAppsSP(context, "null");
                                    }


                                    // Cleared before the insert, so the table holds a single row
                                    // for this package instead of gaining a row on every fetch.
                                    ApiAppInfoSQL apiAppInfoSQL = new ApiAppInfoSQL(context);
                                    apiAppInfoSQL.deleteAllItems();
                                    apiAppInfoSQL.addAPPInfoModel(appInfoModel);

                                    // saveAllDataInSQL calls the callback itself, for success and
                                    // for failure alike, so this branch must not report again.
                                    saveAllDataInSQL(context, result, getAllDataCallback, getPreviousCategorySP, responseCode, getPreviousCricketLiveSP, getPreviousFootballLiveSP, getPreviousOtherSportsLiveSP);

                                    matched = true;
                                    break;
                                }
                            }
                            // Reached when no entry matches this package. An empty App Info array
                            // also ends here.
                            if (!matched) {
                                getAllDataCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                            }
                        } catch (JSONException e) {
                            Log.e("acmelogg Util", "getDataFromServer catch " + e.getMessage());
                            getAllDataCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                        }
                    } else {
                        Log.e("acmelogg Util", "getDataFromServer else result ");
                        getAllDataCallback.onTaskCompleted(false, responseCode, "", false, false, false);
                    }
                }
            }
        });
        // shutdown refuses new tasks but lets the running task finish. This call is made from
        // inside that task, so the thread ends once the task returns.
        executorService.shutdown();
    }

    /**
     * Runs the caller's listener before dismissing, so the listener still sees the dialog on
     * screen. If the listener throws, the dismiss is skipped.
     */
    private static void handleDialogClickSecondary(View.OnClickListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
    }

    /**
     * Same order as the secondary handler, used for the positive button. With a null listener the
     * click only dismisses.
     */
    private static void handleDialogClick(View.OnClickListener listener, Dialog dialog, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
    }

    /**
     * Uses its own preferences file, separate from PREF_NAME. apply makes the write asynchronous.
     */
    public static void setIsAdMobConsentRequired(Context context, boolean isRequired) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PrivacySettingsPrefs", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("PrivacyOptionRequired", isRequired).apply();
    }

    /**
     * Returns false until setIsAdMobConsentRequired has stored a value.
     */
    public static boolean isAdMobConsentRequired(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PrivacySettingsPrefs", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("PrivacyOptionRequired", false);
    }

    /**
     * Reads this app's own installed version name. The fallback text is returned only when the
     * package manager cannot find the app's own package.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Version not found";
        }
    }

    /**
     * Runs the ads fetch on a new single-thread executor so the blocking HTTP call stays off the
     * caller's thread; the executor is shut down at once, so its thread ends after the fetch.
     */
    public void getAdsDataFromServer(Context context){
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            Utils.loadAdsData(context);
        });
        executor.shutdown();

    }
    /**
     * Every call creates a new AppSPGetSet and a new executor, so calls made close together each
     * run on their own thread and write the same preferences and tables. The executor is passed
     * along so requestAllData can shut it down from inside the task.
     */
    public void getDataFromServer(Context context, GetAllDataCallback getAllDataCallback) {
        Log.e("acmelogg", "getDataFromServer ");
        // Create an ExecutorService
        AppSPGetSet appSPGetSet = new AppSPGetSet();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> Utils.fetchDataFromServer(this, context, getAllDataCallback, appSPGetSet, executor));
    }
    
    /**
     * Rebuilds the cache tables in a fixed order: each section is cleared and then refilled from
     * its JSON array. A missing array or field throws JSONException, and failure is reported with
     * the previous-state values. Sections rebuilt before that point keep their new rows, and the
     * section in progress may be left empty or partly filled. Rows whose exclusion list names this
     * package are skipped.
     */
    public void saveAllDataInSQL(Context context, JSONObject result, GetAllDataCallback getAllDataCallback, String getPreviousCategorySP, int responseCode, boolean getPreviousCricketLiveSP, boolean getPreviousFootballLiveSP, boolean getPreviousOtherSportsLiveSP) {
        Log.e("acmelogg Util", "saveAllDataInSQL");
        AppSPGetSet appSPGetSet = new AppSPGetSet();

        CricketEventsSQL cricketEventsSQL = new CricketEventsSQL(context);
        CricketLinksSQL cricketLinksSQL = new CricketLinksSQL(context);
        CricketHighlightEventsSQL cricketHighlightEventsSQL = new CricketHighlightEventsSQL(context);
        CricketHighlightLinksSQL cricketHighlightLinksSQL = new CricketHighlightLinksSQL(context);

        FootballEventsSQL footballEventsSQL = new FootballEventsSQL(context);
        FootballLinksSQL footballLinksSQL = new FootballLinksSQL(context);
        OtherSportsSQL otherSportsSQL = new OtherSportsSQL(context);
        OtherSportEventsSQL otherSportEventsSQL = new OtherSportEventsSQL(context);
        OtherSportLinksSQL otherSportLinksSQL = new OtherSportLinksSQL(context);


        try {
            // The table is cleared before the array is read, so a missing Cricket Events key
            // leaves it empty and jumps to the catch.
            cricketEventsSQL.deleteAllItems();
            // Get "Cricket Events" array
            JSONArray cricketEventsArray = result.getJSONArray("Cricket Events");
            for (int i = 0; i < cricketEventsArray.length(); i++) {
                JSONObject cricketEventObject = cricketEventsArray.getJSONObject(i);

                String idForServer = cricketEventObject.getString(Constants.idForServer);
                String eventName = cricketEventObject.getString(Constants.CE_EventName);
                String eventURL = cricketEventObject.getString(Constants.CE_EventURL);
                String eventVisible = cricketEventObject.getString(Constants.CE_EventVisible);
                String extraOne = cricketEventObject.getString(Constants.tableExtraOne);
                String extraTwo = cricketEventObject.getString(Constants.tableExtraTwo);

                // Event rows keep their exclusion list in the extra-two field. For example, a,b
                // excludes both package a and package b.
                if (isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                CricketEventsModel cricketEvent = new CricketEventsModel(idForServer, eventName, eventURL, eventVisible, extraOne, extraTwo);
                cricketEventsSQL.addCricketEventModel(cricketEvent);
            }

            cricketLinksSQL.deleteAllItems();

            //Cricket Links
            JSONArray cricketLinksArray = result.getJSONArray("Cricket Links");
            for (int i = 0; i < cricketLinksArray.length(); i++) {
                JSONObject cricketLinkObject = cricketLinksArray.getJSONObject(i);

                String idForServer = cricketLinkObject.getString(Constants.idForServer);
                String eventName = cricketLinkObject.getString(Constants.CL_EventName);
                String linkName = cricketLinkObject.getString(Constants.CL_LinkName);
                String linkURL = cricketLinkObject.getString(Constants.CL_LinkURL);
                String linkMPD = cricketLinkObject.getString("MPD_LINK");
                String linkKey = cricketLinkObject.getString("MPD_KEY");
                String linkImage = cricketLinkObject.getString(Constants.CL_LinkImage);
                // For links, the exclusion list is carried in the visible field after a "::"
                // separator, not in extra two.
                String linkTitleRaw = cricketLinkObject.getString(Constants.CL_LinkVisible);

                String extraTwo = "";
                String linkTitle = linkTitleRaw;

                // A "::" suffix on the visible field lists packages that must not show this link
                if (linkTitleRaw.contains("::")) {
                    // A limit of 2 splits at the first "::" only. For example, HD::a,b gives the
                    // title HD and the list a,b, and HD:: gives HD and an empty list.
                    String[] parts = linkTitleRaw.split("::", 2);
                    linkTitle = parts[0];
                    extraTwo = parts[1];
                }
                String countryFlags = cricketLinkObject.getString(Constants.tableCountryFlags);
                String extraOne = cricketLinkObject.getString(Constants.tableExtraOne);
                // The stored extra-two value comes straight from its own field, not from the list
                // parsed above.
                String extraTwoValue = cricketLinkObject.getString(Constants.tableExtraTwo);

                // An empty list, from a value with no "::" or a trailing "::", skips the check,
                // and the link is stored.
                if (!extraTwo.isEmpty() && isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                CricketLinksModel cricketLinksModel = new CricketLinksModel(idForServer, eventName, linkName, linkURL, linkMPD, linkKey, linkImage, linkTitle, countryFlags, extraOne, extraTwoValue);
                cricketLinksSQL.addCricketLinkModel(cricketLinksModel);
            }

            cricketHighlightEventsSQL.deleteAllItems();

            //Cricket Highlight Events
            JSONArray cricketHighlightEventsArray = result.getJSONArray("Cricket Highlight Events");
            for (int i = 0; i < cricketHighlightEventsArray.length(); i++) {
                JSONObject cricketHEventObject = cricketHighlightEventsArray.getJSONObject(i);

                String idForServer = cricketHEventObject.getString(Constants.idForServer);
                String eventName = cricketHEventObject.getString(Constants.CH_Events_EventName);
                String eventURL = cricketHEventObject.getString(Constants.CH_Events_EventURL);
                String extraOne = cricketHEventObject.getString(Constants.tableExtraOne);
                String extraTwo = cricketHEventObject.getString(Constants.tableExtraTwo);

                if (isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                CricketHighlightEventsModel cricketEvents = new CricketHighlightEventsModel(idForServer, eventName, eventURL, extraOne, extraTwo);
                cricketHighlightEventsSQL.addCricketEventModel(cricketEvents);
            }

            cricketHighlightLinksSQL.deleteAllItems();
            //Cricket Highlight Links
            JSONArray cricketHighlightsArray = result.getJSONArray("Cricket Highlights");
            for (int i = 0; i < cricketHighlightsArray.length(); i++) {
                JSONObject cricketHightLObject = cricketHighlightsArray.getJSONObject(i);

                String idForServer = cricketHightLObject.getString(Constants.idForServer);
                String eventName = cricketHightLObject.getString(Constants.CH_EventName);
                String name = cricketHightLObject.getString(Constants.CH_Name);
                String linkURL = cricketHightLObject.getString(Constants.CH_VideoLink);
                String linkImage = cricketHightLObject.getString(Constants.CH_ImageLink);
                String countryFlags = cricketHightLObject.getString(Constants.tableCountryFlags);
                String extraOne = cricketHightLObject.getString(Constants.tableExtraOne);
                String extraTwo = cricketHightLObject.getString(Constants.tableExtraTwo);

                CricketHighlightsModel highlightsModel = new CricketHighlightsModel(idForServer, eventName, name, linkURL, linkImage, countryFlags, extraOne, extraTwo);
                cricketHighlightLinksSQL.addCricketHighlightLinkModel(highlightsModel);
            }

            footballEventsSQL.deleteAllItems();
            //Football Events
            JSONArray footballEventsArray = result.getJSONArray("Football Events");
            for (int i = 0; i < footballEventsArray.length(); i++) {
                JSONObject footballEventObject = footballEventsArray.getJSONObject(i);

                String idForServer = footballEventObject.getString(Constants.idForServer);
                String eventName = footballEventObject.getString(Constants.leo_football_EventName);
                String eventThumbUrl = footballEventObject.getString(Constants.leo_football_EventThumbURL);
                String eventVisible = footballEventObject.getString(Constants.leo_football_EventVisible);
                String extraOne = footballEventObject.getString(Constants.tableExtraOne);
                String extraTwo = footballEventObject.getString(Constants.tableExtraTwo);

                if (isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                FootballEventsModel footballEvent = new FootballEventsModel(idForServer, eventName, eventThumbUrl, eventVisible, extraOne, extraTwo);
                footballEventsSQL.addFootballEventModel(footballEvent);

            }
            footballLinksSQL.deleteAllItems();
            //Football Links
            JSONArray footballLinksArray = result.getJSONArray("Football Links");
            for (int i = 0; i < footballLinksArray.length(); i++) {
                JSONObject footballLinkObject = footballLinksArray.getJSONObject(i);

                String idForServer = footballLinkObject.getString(Constants.idForServer);
                String eventId = footballLinkObject.getString(Constants.leo_football_EventID);
                String eventName = footballLinkObject.getString("EVENT_NAME");
                String linkName = footballLinkObject.getString(Constants.leo_football_LinkName);
                String linkURL = footballLinkObject.getString(Constants.leo_football_LinkURL);
                String linkMPD = footballLinkObject.getString("MPD_LINK");
                String linkKey = footballLinkObject.getString("MPD_KEY");
                String linkImage = footballLinkObject.getString(Constants.leo_football_LinkImage);
                // Uses the same "::" title split as cricket links, but reads the field by the
                // literal key LINK_VISIBLE.
                String linkTitleRaw = footballLinkObject.getString("LINK_VISIBLE");

                String extraTwo = "";
                String linkTitle = linkTitleRaw;

                if (linkTitleRaw.contains("::")) {
                    String[] parts = linkTitleRaw.split("::", 2);
                    linkTitle = parts[0];
                    extraTwo = parts[1];
                }
                String countryFlags = footballLinkObject.getString(Constants.tableCountryFlags);
                String extraOne = footballLinkObject.getString(Constants.tableExtraOne);
                String extraTwoValue = footballLinkObject.getString(Constants.tableExtraTwo);

                if (!extraTwo.isEmpty() && isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                FootballLinksModel footballLinksModel = new FootballLinksModel(idForServer, eventId, eventName, linkName, linkURL, linkMPD, linkKey, linkImage, linkTitle, countryFlags, extraOne, extraTwoValue);
                footballLinksSQL.addFootballLinkModel(footballLinksModel);


            }

            otherSportsSQL.deleteAllItems();
            // Other Sports
            JSONArray otherSportsArray = result.getJSONArray("Other Sports");
            for (int i = 0; i < otherSportsArray.length(); i++) {
                JSONObject otherSportObject = otherSportsArray.getJSONObject(i);

                String idForServer = otherSportObject.getString(Constants.idForServer);
                String name = otherSportObject.getString("Name");
                // Other sports are read with literal keys that contain spaces, such as Image Link
                // and Extra Two, and are filtered on Extra Two.
                String imageLink = otherSportObject.getString("Image Link");
                String visible = otherSportObject.getString("Visible");
                String extraOne = otherSportObject.getString("Extra One");
                String extraTwo = otherSportObject.getString("Extra Two");
                Log.e("acmelog Util", "Utility SaveAllDataInSQL Other Sport  " + name);
                if (isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                OtherSportsModel otherSport = new OtherSportsModel(idForServer, name, imageLink, visible, extraOne, extraTwo);
                otherSportsSQL.addOtherSportModel(otherSport);
            }

            // Other Sport Events
            otherSportEventsSQL.deleteAllItems();
            // Other-sport events keep their exclusion list in the occasion extra-two field. The
            // third extra field is stored without any check.
            JSONArray otherSportEventsArray = result.getJSONArray("Other Sport Events");

            Log.e("acmelog Util", "saveAllDataInSQL Other Sport Events " + otherSportEventsArray.length());
            for (int i = 0; i < otherSportEventsArray.length(); i++) {
                JSONObject otherSportObject = otherSportEventsArray.getJSONObject(i);

                String id = otherSportObject.getString(Constants.idForServer);
                String sportName = otherSportObject.getString(Constants.other_sport_occasions_sport_Name);
                String eventName = otherSportObject.getString(Constants.other_sport_occasions_Name);
                String eventUrl = otherSportObject.getString(Constants.other_sport_occasions_ThumbUrl);
                String visible = otherSportObject.getString(Constants.other_sport_occasions_Visible);
                String sportImageLink = otherSportObject.getString(Constants.other_sport_occasions_SportImageLink);
                String occasionExtraOne = otherSportObject.getString(Constants.other_sport_occasions_ExtraOne);
                String occasionExtraTwo = otherSportObject.getString(Constants.other_sport_occasions_ExtraTwo);
                String occasionExtraThree = otherSportObject.getString(Constants.other_sport_occasions_ExtraThree);

                Log.e("acmelogg Util", "Utility SaveAllDataInSQL Other Sport Events " + sportName);

                if (isPackageBlocked(occasionExtraTwo, context.getPackageName())) {
                    continue;
                }
                OtherSportEventsModel otherSport = new OtherSportEventsModel(id, sportName, eventName, eventUrl, visible, sportImageLink, occasionExtraOne, occasionExtraTwo, occasionExtraThree);
                otherSportEventsSQL.addOtherSportEventsModel(otherSport);

            }

            otherSportLinksSQL.deleteAllItems();
            JSONArray otherSportLinksArray = result.getJSONArray("Other Sport Links");
            for (int i = 0; i < otherSportLinksArray.length(); i++) {
                JSONObject otherSportLinkObject = otherSportLinksArray.getJSONObject(i);

                String idForServer = otherSportLinkObject.getString(Constants.idForServer);
                String eventId = otherSportLinkObject.getString(Constants.other_sport_link_Event_ID);
                String eventName = otherSportLinkObject.getString(Constants.other_sport_link_Event_Name);
                String eventLinkName = otherSportLinkObject.getString(Constants.other_sport_link_Name);
                String eventLinkUrl = otherSportLinkObject.getString(Constants.other_sport_link_Url);
                // These keys are lower case, while the cricket and football sections use MPD_LINK
                // and MPD_KEY. A response using the other spelling here throws JSONException.
                String mpdEventLink = otherSportLinkObject.getString("mpd_link");
                String mpdEventKey = otherSportLinkObject.getString("mpd_key");
                String eventLinkImage = otherSportLinkObject.getString(Constants.other_sport_link_Image);
                String eventLinkTitleRaw = otherSportLinkObject.getString(Constants.other_sport_link_visible);
                String extraTwo = "";
                String eventLinkTitle = eventLinkTitleRaw;

                if (eventLinkTitleRaw.contains("::")) {
                    String[] parts = eventLinkTitleRaw.split("::", 2);
                    eventLinkTitle = parts[0];
                    extraTwo = parts[1];
                }
                String eventCountryFlag = otherSportLinkObject.getString(Constants.tableCountryFlags);
                String eventExtraOne = otherSportLinkObject.getString(Constants.other_sport_link_ExtraOne);
                String eventExtraTwo = otherSportLinkObject.getString(Constants.other_sport_link_ExtraTwo);
                String eventExtraThree = otherSportLinkObject.getString(Constants.other_sport_link_ExtraThree);

                if (!extraTwo.isEmpty() && isPackageBlocked(extraTwo, context.getPackageName())) {
                    continue;
                }
                OtherSportLinkModel otherSport = new OtherSportLinkModel(idForServer, eventId, eventName, eventLinkName, eventLinkUrl, mpdEventLink, mpdEventKey, eventLinkImage, eventLinkTitle, eventCountryFlag, eventExtraOne, eventExtraTwo, eventExtraThree);
                otherSportLinksSQL.addOtherSportLinksModel(otherSport);
            }
            // Success is reported only after all nine arrays are processed. The previous-state
            // values let the caller compare them with what requestAllData has just stored.
            getAllDataCallback.onTaskCompleted(true, responseCode, getPreviousCategorySP, getPreviousCricketLiveSP, getPreviousFootballLiveSP, getPreviousOtherSportsLiveSP);


        } catch (JSONException e) {
            // This failure still passes the previous values. The failures in requestAllData pass
            // an empty string and false instead.
            getAllDataCallback.onTaskCompleted(false, responseCode, getPreviousCategorySP, getPreviousCricketLiveSP, getPreviousFootballLiveSP, getPreviousOtherSportsLiveSP);
            Log.e("acmelogg Util", "saveAllDataInSQL Exception " + e.getMessage());

        }
    }

    /**
     * Compares the current package against each comma-separated entry, trimmed and without regard
     * to case. For example, " A.b , c.d" blocks a.B and c.d but not a. A null on either side, or
     * the list text null, blocks nothing.
     */
    public static boolean isPackageBlocked(String packageNames, String currentPackage) {
        if (packageNames == null || currentPackage == null) {
            return false;
        }
        if (packageNames.trim().equalsIgnoreCase("null")) {
            return false;
        }
        String[] packageArray = packageNames.split(",");
        for (String pkg : packageArray) {
            if (currentPackage.trim().equalsIgnoreCase(pkg.trim())) {
                return true;
            }
        }
        return false;
    }

}
