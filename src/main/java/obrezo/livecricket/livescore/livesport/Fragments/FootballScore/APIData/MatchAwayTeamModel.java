/*
 * Holds the away side of one match, filled field by field by FootballMatchScoreAPI.parseMatch from
 * the JSON awayTeam object.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

/**
 * Away team of a match; crest is an image URL.
 */
public class MatchAwayTeamModel {

    /**
     * Set through optInt, so it is 0 when the JSON id is null or missing.
     */
    private int id;
    private String name;
    private String shortName;
    /**
     * Filled from the tla key. Like the other strings, it is null when the JSON value is null or
     * absent.
     */
    private String tla;
    private String crest;

    public MatchAwayTeamModel() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTla() {
        return tla;
    }

    public String getCrest() {
        return crest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTla(String tla) {
        this.tla = tla;
    }

    public void setCrest(String crest) {
        this.crest = crest;
    }
}
