package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

import java.util.ArrayList;

/**
 * One match of the live score list. teamName holds the teams' short names and score one entry per
 * innings, both in the order the API lists them.
 */
public class CricketScoreFragRVModal {

    private String id;
    private String name;
    private String matchType;
    private String status;
    private String venue;
    private String date;
    private Boolean matchStarted;
    private Boolean matchEnded;
    private ArrayList<String> teamName;
    private ArrayList<CricketGetterSetterScore> score;

    public CricketScoreFragRVModal(String id, String name, String matchType, String status, String venue, String date, Boolean matchStarted, Boolean matchEnded, ArrayList<String> teamName, ArrayList<CricketGetterSetterScore> score) {
        this.id = id;
        this.name = name;
        this.matchType = matchType;
        this.status = status;
        this.venue = venue;
        this.date = date;
        this.matchStarted = matchStarted;
        this.matchEnded = matchEnded;
        this.teamName = teamName;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getStatus() {
        return status;
    }

    public String getVenue() {
        return venue;
    }

    public String getDate() {
        return date;
    }

    public Boolean getMatchStarted() {
        return matchStarted;
    }

    public Boolean getMatchEnded() {
        return matchEnded;
    }

    public ArrayList<String> getTeamName() {
        return teamName;
    }

    public ArrayList<CricketGetterSetterScore> getScore() {
        return score;
    }
}
