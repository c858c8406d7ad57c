package obrezo.livecricket.livescore.livesport.Fragments.CricketScore;

/**
 * One innings of a match: runs, wickets, overs and the innings name as the score API gives them.
 */
public class CricketGetterSetterScore {

    private int runs;
    private int wickets;
    private Double overs;
    private String inning;

    public CricketGetterSetterScore(int runs, int wickets, Double overs, String inning) {
        this.runs = runs;
        this.wickets = wickets;
        this.overs = overs;
        this.inning = inning;
    }

    public int getRuns() {
        return runs;
    }

    public int getWickets() {
        return wickets;
    }

    public Double getOvers() {
        return overs;
    }

    public String getInning() {
        return inning;
    }

    /**
     * Only for the log line that prints a whole score list.
     */
    @Override
    public String toString() {
        return inning + ": " + runs + "/" + wickets + "(" + overs + ")";
    }
}
