/*
 * Holds one football league, either parsed from JSON by Gson or rebuilt from a database row. The
 * nested AreaForLeagueModel and CurrentSeasonForLeagueModel carry the league's area and running
 * season. DatabaseHelperForLeagueModel flattens them into columns on insert and fills a fresh
 * instance through the no-argument constructor and setters on read.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel;

import com.google.gson.annotations.SerializedName;

public class FootballLeagueModel {

    private int id;
    /**
     * Gson maps unannotated fields by their own names, so renaming an unannotated field changes
     * which JSON key it reads. The annotated fields keep their key whatever the field is called.
     */
    @SerializedName("area")
    private AreaForLeagueModel area;
    private String name;
    private String code;

    private String type;
    private String emblem;
    private String plan;

    @SerializedName("currentSeason")
    private CurrentSeasonForLeagueModel currentSeason;
    @SerializedName("numberOfAvailableSeasons")
    private int numberOfAvailableSeasons;
    @SerializedName("lastUpdated")
    private String lastUpdated;

    /**
     * The database readers use this and then set every field. An instance that is never filled has
     * null area and currentSeason, which insertLeague cannot store.
     */
    public FootballLeagueModel() {
    }

    public AreaForLeagueModel getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public CurrentSeasonForLeagueModel getCurrentSeason() {
        return currentSeason;
    }

    public String getEmblem() {
        return emblem;
    }

    public int getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfAvailableSeasons() {
        return numberOfAvailableSeasons;
    }

    public String getPlan() {
        return plan;
    }

    public String getType() {
        return type;
    }

    public void setArea(AreaForLeagueModel area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentSeason(CurrentSeasonForLeagueModel currentSeason) {
        this.currentSeason = currentSeason;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfAvailableSeasons(int numberOfAvailableSeasons) {
        this.numberOfAvailableSeasons = numberOfAvailableSeasons;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Assigns all ten fields at once. The area and currentSeason references are stored as given,
     * not copied, so later changes to them show through this league.
     */
    public FootballLeagueModel(int id, AreaForLeagueModel area, String name, String code, String type, String emblem, String plan, CurrentSeasonForLeagueModel currentSeason, int numberOfAvailableSeasons, String lastUpdated) {
        this.id = id;
        this.area = area;
        this.name = name;
        this.code = code;
        this.type = type;
        this.emblem = emblem;
        this.plan = plan;
        this.currentSeason = currentSeason;
        this.numberOfAvailableSeasons = numberOfAvailableSeasons;
        this.lastUpdated = lastUpdated;
    }
}
