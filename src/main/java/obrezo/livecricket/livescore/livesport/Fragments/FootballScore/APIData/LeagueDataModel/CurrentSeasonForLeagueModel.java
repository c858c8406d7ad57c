/*
 * Gson-filled holder for a league's current season, read back through its getters.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * Running season of a league, filled by Gson. Dates are yyyy-MM-dd, which the active-league query
 * compares as text.
 */
public class CurrentSeasonForLeagueModel {

    private int id;
    /**
     * Kept as text because yyyy-MM-dd strings compare in date order character by character, so no
     * date parsing is needed.
     */
    private String startDate;
    private String endDate;
    /**
     * The JSON key spells matchday with a lowercase d. The annotation maps that key onto
     * currentMatchDay, which would otherwise stay 0.
     */
    @SerializedName("currentMatchday")
    private int currentMatchDay;

    public CurrentSeasonForLeagueModel() {
    }

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getCurrentMatchDay() {
        return currentMatchDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCurrentMatchDay(int currentMatchDay) {
        this.currentMatchDay = currentMatchDay;
    }
}
