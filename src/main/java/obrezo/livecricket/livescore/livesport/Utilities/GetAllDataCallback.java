package obrezo.livecricket.livescore.livesport.Utilities;

/**
 * Callers learn when a data load finishes, its response code, and the category and live flags
 * stored before it.
 */
public interface GetAllDataCallback {

    // Called when a data loading task has completed
    void onTaskCompleted(boolean success,int responseCode,String previousCategory,boolean previousCricketLive,boolean previousFootballLive,boolean previousOtherSportsLive);
}
