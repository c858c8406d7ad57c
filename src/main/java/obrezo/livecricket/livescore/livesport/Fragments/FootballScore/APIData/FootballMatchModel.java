package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreModel;

/**
 * One match of a competition as the match cache stores it; the nested models are all filled by
 * the fetch and by the cache readers.
 */
public class FootballMatchModel {

    private int matchId;
    private String utcDate;
    private String status;
    private int matchDay;
    private String stage;
    private String group;
    private String lastUpdated;
    private MatchHomeTeamModel matchHomeTeamModel;
    private MatchAwayTeamModel matchAwayTeamModel;
    private MatchScoreModel matchScoreModel;
    private MatchCompetitionModel matchCompetitionModel;
    private MatchSeasonModel matchSeasonModel;

    public FootballMatchModel() {
    }

    public int getMatchId() {
        return matchId;
    }

    public String getUtcDate() {
        return utcDate;
    }

    public String getStatus() {
        return status;
    }

    public int getMatchDay() {
        return matchDay;
    }

    public String getStage() {
        return stage;
    }

    public String getGroup() {
        return group;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public MatchHomeTeamModel getMatchHomeTeamModel() {
        return matchHomeTeamModel;
    }

    public MatchAwayTeamModel getMatchAwayTeamModel() {
        return matchAwayTeamModel;
    }

    public MatchScoreModel getMatchScoreModel() {
        return matchScoreModel;
    }

    public MatchCompetitionModel getMatchCompetitionModel() {
        return matchCompetitionModel;
    }

    public MatchSeasonModel getMatchSeasonModel() {
        return matchSeasonModel;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMatchDay(int matchDay) {
        this.matchDay = matchDay;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMatchHomeTeamModel(MatchHomeTeamModel matchHomeTeamModel) {
        this.matchHomeTeamModel = matchHomeTeamModel;
    }

    public void setMatchAwayTeamModel(MatchAwayTeamModel matchAwayTeamModel) {
        this.matchAwayTeamModel = matchAwayTeamModel;
    }

    public void setMatchScoreModel(MatchScoreModel matchScoreModel) {
        this.matchScoreModel = matchScoreModel;
    }

    public void setMatchCompetitionModel(MatchCompetitionModel matchCompetitionModel) {
        this.matchCompetitionModel = matchCompetitionModel;
    }

    public void setMatchSeasonModel(MatchSeasonModel matchSeasonModel) {
        this.matchSeasonModel = matchSeasonModel;
    }
}
