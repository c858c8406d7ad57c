/*
 * Holds the competition part of one match, filled by FootballMatchScoreAPI.parseMatch from the
 * JSON competition object.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

/**
 * Competition of a match; emblem is an image URL.
 */
public class MatchCompetitionModel {

    /**
     * Holds the league id the matches were requested for, not the id in the JSON, so it equals the
     * key used when that competition's rows are deleted.
     */
    private int id;
    private String name;
    private String code;
    /**
     * Like the other strings, type is null when the JSON value is null or absent.
     */
    private String type;
    private String emblem;

    public MatchCompetitionModel() {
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

    public String getType() {
        return type;
    }

    public String getEmblem() {
        return emblem;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }
}
