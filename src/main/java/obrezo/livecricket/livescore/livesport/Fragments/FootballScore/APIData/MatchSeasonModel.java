/*
 * Holds the season part of one match, filled by FootballMatchScoreAPI.parseMatch from the JSON
 * season object.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

/**
 * Season of a match. winner holds the winning team's name, or null while the season runs.
 */
public class MatchSeasonModel {

    private int id;
    private String startDate;
    private String endDate;
    /**
     * Set through optInt, so it is 0 when the JSON value is null or missing.
     */
    private int currentMatchday;
    /**
     * The name from a winner object when the JSON gives one; otherwise the winner value itself as
     * text, or null when that value is null.
     */
    private String winner;

    public MatchSeasonModel() {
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

    public int getCurrentMatchday() {
        return currentMatchday;
    }

    public String getWinner() {
        return winner;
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

    public void setCurrentMatchday(int currentMatchday) {
        this.currentMatchday = currentMatchday;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }
}
