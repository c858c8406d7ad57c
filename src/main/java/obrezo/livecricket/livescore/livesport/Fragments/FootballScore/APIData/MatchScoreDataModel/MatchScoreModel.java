/*
 * Holds the result of one football match: the winner and duration as strings, plus separate
 * full-time and half-time score objects. The fields are public, so callers may set them directly
 * or through the setters, and the getters only return what was stored.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel;

public class MatchScoreModel {
    public String winner;
    public String duration;
    public MatchScoreFullTimeModel matchScoreFullTimeModel;
    public MatchScoreHalfTimeModel matchScoreHalfTimeModel;

    /**
     * Leaves every field null; callers fill it through the setters or by direct field access.
     */
    public MatchScoreModel() {

    }

    public String getDuration() {
        return duration;
    }

    public MatchScoreFullTimeModel getMatchScoreFullTime() {
        return matchScoreFullTimeModel;
    }

    public MatchScoreHalfTimeModel getMatchScoreHalfTime() {
        return matchScoreHalfTimeModel;
    }

    public String getWinner() {
        return winner;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMatchScoreFullTime(MatchScoreFullTimeModel matchScoreFullTimeModel) {
        this.matchScoreFullTimeModel = matchScoreFullTimeModel;
    }

    public void setMatchScoreHalfTime(MatchScoreHalfTimeModel matchScoreHalfTimeModel) {
        this.matchScoreHalfTimeModel = matchScoreHalfTimeModel;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    /**
     * Stores the four values as given, with no checks, so any of them may be null.
     */
    public MatchScoreModel(String winner, String duration, MatchScoreFullTimeModel matchScoreFullTimeModel, MatchScoreHalfTimeModel matchScoreHalfTimeModel) {
        this.winner = winner;
        this.duration = duration;
        this.matchScoreFullTimeModel = matchScoreFullTimeModel;
        this.matchScoreHalfTimeModel = matchScoreHalfTimeModel;
    }
}
