/*
 * Reads and writes single app settings in SharedPreferences, where each value lives alone in a
 * private file whose name equals its key. Setters use apply, which updates the in-memory copy at
 * once and writes to disk later, so a getter called right after a setter in the same process
 * already sees the new value. Getters never fail on a missing value; each falls back to a fixed
 * default chosen for its key.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings that come from the server's App Info entry, plus the launch counter. Each value has
 * its own preference file named after its key, and every getter reads the key its setter writes.
 */
public class AppSPGetSet {

    /**
     * Empty until the first App Info is stored, so callers can call contains on it at once.
     */
    public String getAppCategory(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AppCategorySP", Context.MODE_PRIVATE);
        // Storing null through setAppCategory removes the key, because putString with null acts as
        // a remove, so this getter then returns the empty default again rather than null.
        return sp.getString("AppCategorySP", "");
    }

    public void setAppCategory(Context context, String value) {
        // Each setter opens its file by name before editing, so renaming a setting means changing
        // both the file name and the key in the getter and the setter together; otherwise reads
        // fall back to the default.
        SharedPreferences sp = context.getSharedPreferences("AppCategorySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AppCategorySP", value);
        editor.apply();
    }

    /**
     * Boxed because a caller calls toString on the result. The setter has a different name but
     * writes the same key.
     */
    public Boolean getIsCricketLive(Context context) {
        SharedPreferences sp = context.getSharedPreferences("IsCricketLiveSP", Context.MODE_PRIVATE);
        // Reads false until setIsCricketLiveSP has run once, and autoboxing a primitive boolean
        // means the result is never null.
        return sp.getBoolean("IsCricketLiveSP", false);
    }

    public void setIsCricketLiveSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("IsCricketLiveSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IsCricketLiveSP", value);
        editor.apply();
    }

    /**
     * Boxed for the same reason as getIsCricketLive.
     */
    public Boolean getIsFootballLiveSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("IsFootballLiveSP", Context.MODE_PRIVATE);
        return sp.getBoolean("IsFootballLiveSP", false);
    }

    public void setIsFootballLiveSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("IsFootballLiveSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("IsFootballLiveSP", value);
        editor.apply();
    }

    /**
     * Unlike the two getters above, this one returns a primitive boolean, which defaults to false.
     */
    public boolean getOtherSportsLiveSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("OtherSportsLiveSP", Context.MODE_PRIVATE);
        return sp.getBoolean("OtherSportsLiveSP", false);
    }

    /**
     * Written with apply like the rest, so a failed disk write is not reported to the caller.
     */
    public void setOtherSportsLiveSP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("OtherSportsLiveSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("OtherSportsLiveSP", value);
        editor.apply();
    }

    /**
     * The four link values default to the text "null", which callers read as "no link".
     */
    public String getOutsideLinkSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("OutsideLinkSP", Context.MODE_PRIVATE);
        // Passing null to a link setter removes the key, so the getter returns the text "null"
        // again; an empty string, by contrast, is stored and comes back empty, not as "null".
        return sp.getString("OutsideLinkSP", "null");
    }

    public void setOutsideLinkSP(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("OutsideLinkSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("OutsideLinkSP", value);
        editor.apply();
    }

    public String getTelegramLinkSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("TelegramLinkSP", Context.MODE_PRIVATE);
        return sp.getString("TelegramLinkSP", "null");
    }

    public void setTelegramLinkSP(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("TelegramLinkSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("TelegramLinkSP", value);
        editor.apply();
    }

    public String getWACommunitySP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("WACommunitySP", Context.MODE_PRIVATE);
        return sp.getString("WACommunitySP", "null");
    }

    public void setWACommunitySP(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("WACommunitySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("WACommunitySP", value);
        editor.apply();
    }

    public String getMoreAppsSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("MoreAppsSP", Context.MODE_PRIVATE);
        return sp.getString("MoreAppsSP", "null");
    }

    public void setMoreAppsSP(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("MoreAppsSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("MoreAppsSP", value);
        editor.apply();
    }

    public int getAppOpenCountSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AppOpenCountSP", Context.MODE_PRIVATE);
        // Returns 0 before anything is stored. The setter replaces the value rather than adding to
        // it, so counting means reading, adding one and writing back; for example, a stored 4
        // becomes 5.
        return sp.getInt("AppOpenCountSP", 0);
    }

    public void setAppOpenCountSP(Context context, int value) {
        SharedPreferences sp = context.getSharedPreferences("AppOpenCountSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AppOpenCountSP", value);
        editor.apply();
    }

    /**
     * This class only writes this flag; a reader has to open the file and key that are both named
     * GettingDataFromServerSuccessfullySP.
     */
    public void setGettingDataFromServerSuccessfullySP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("GettingDataFromServerSuccessfullySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("GettingDataFromServerSuccessfullySP", value);
        editor.apply();
    }

    /**
     * This value is also only written here, and it is stored as given, with no check that it is a
     * URL or non-empty.
     */
    public void setSplashImageSP(Context context, String value) {
        SharedPreferences sp = context.getSharedPreferences("SplashImageSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SplashImageSP", value);
        editor.apply();
    }
}
