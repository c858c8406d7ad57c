package obrezo.livecricket.livescore.livesport.FootballMatchScore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchModel;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.MatchScoreDataModel.MatchScoreModel;

import java.util.Objects;

/**
 * Rows count as the same match when their match ids compare equal with ==. Contents also compare
 * the status, start time, team names and scores.
 */
public class DiffUtilForFootballMatchScore extends DiffUtil.ItemCallback<FootballMatchModel> {

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        // A match whose score or status changes under the same id is rebound.
        MatchScoreModel oldScore = oldItem.getMatchScoreModel(), newScore = newItem.getMatchScoreModel();
        return oldItem.getMatchId() == newItem.getMatchId()
                && Objects.equals(oldItem.getStatus(), newItem.getStatus())
                && Objects.equals(oldItem.getUtcDate(), newItem.getUtcDate())
                && Objects.equals(oldItem.getMatchHomeTeamModel().getName(), newItem.getMatchHomeTeamModel().getName())
                && Objects.equals(oldItem.getMatchAwayTeamModel().getName(), newItem.getMatchAwayTeamModel().getName())
                && oldScore.getMatchScoreFullTime().getHome() == newScore.getMatchScoreFullTime().getHome()
                && oldScore.getMatchScoreFullTime().getAway() == newScore.getMatchScoreFullTime().getAway()
                && oldScore.getMatchScoreHalfTime().getHome() == newScore.getMatchScoreHalfTime().getHome()
                && oldScore.getMatchScoreHalfTime().getAway() == newScore.getMatchScoreHalfTime().getAway();
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        return oldItem.getMatchId() == newItem.getMatchId();
    }
}
