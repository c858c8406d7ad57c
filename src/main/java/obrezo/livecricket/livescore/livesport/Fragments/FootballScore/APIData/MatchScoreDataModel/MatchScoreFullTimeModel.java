/*
 * Goals at the final whistle for each side, set by parseMatch from the fullTime object.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel;

/**
 * Full-time goals; 0 while the match has no score.
 */
public class MatchScoreFullTimeModel {

    /**
     * A null count is written as 0, so 0 to 0 may mean either a goalless match or no result yet.
     */
    private int home;
    private int away;

    public MatchScoreFullTimeModel() {
    }

    public int getHome() {
        return home;
    }

    public int getAway() {
        return away;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public void setAway(int away) {
        this.away = away;
    }
}
