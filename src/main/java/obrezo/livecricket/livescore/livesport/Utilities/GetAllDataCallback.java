package obrezo.livecricket.livescore.livesport.Utilities;

/**
 * Callers learn when a data load finishes and how it was triggered.
 */
public interface GetAllDataCallback {

    // Called when a data loading task has completed
    void onTaskCompleted(boolean fromRefresh,int eventID,String minMaxTime,boolean loadedFreshData,boolean fromApiCall,boolean needSetAllMatchesAdapter);
}
