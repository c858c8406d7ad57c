package obrezo.livecricket.livescore.livesport.Fragments.FootballScore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;

/**
 * Leagues are matched and compared by id alone, so a league whose name or emblem changes under the
 * same id keeps its old row.
 */
public class DiffUtilForFootballTournament extends DiffUtil.ItemCallback<FootballLeagueModel> {

    @Override
    public boolean areContentsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return (oldItem.getId() == (newItem.getId()));
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return (oldItem.getId() == (newItem.getId()));
    }
}
