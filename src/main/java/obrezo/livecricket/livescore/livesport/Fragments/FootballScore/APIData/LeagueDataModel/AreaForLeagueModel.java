/*
 * Plain holder with a no-argument constructor and setters, so Gson can build it from a league's
 * area object and the UI can read the values back through the getters.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * Country or region of a league, filled by Gson; the JSON key "flag" maps to flagUrl.
 */
public class AreaForLeagueModel {

    /**
     * Stays 0 when the JSON has no id, because Gson leaves primitives at their default.
     */
    private int id;
    private String name;
    private String code;
    /**
     * Without this annotation Gson would look for a key named flagUrl and leave the field null.
     */
    @SerializedName("flag")
    private String flagUrl;

    public AreaForLeagueModel() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }
}
