package obrezo.livecricket.livescore.livesport.FootballMatchScore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchModel;

/**
 * Rows count as the same match when their match ids compare equal with ==, and contents are judged
 * by that same test.
 */
public class DiffUtilForFootballMatchScore extends DiffUtil.ItemCallback<FootballMatchModel> {

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        // With this test, a match whose id is unchanged is treated as unchanged, so its row is not
        // rebound.
        return oldItem.getMatchId() == newItem.getMatchId();
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        return oldItem.getMatchId() == newItem.getMatchId();
    }
}
