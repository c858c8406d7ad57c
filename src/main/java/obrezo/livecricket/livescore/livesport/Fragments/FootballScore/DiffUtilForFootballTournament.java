/*
 * ListAdapter calls these checks to pair leagues between an old and a new list and to decide which
 * paired rows to rebind. Pairing uses the id alone; content also compares name and emblem.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballScore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.FootballLeagueModel;

import java.util.Objects;

/**
 * Leagues are matched by id; a league whose name or emblem changes under the same id is rebound.
 */
public class DiffUtilForFootballTournament extends DiffUtil.ItemCallback<FootballLeagueModel> {

    @Override
    public boolean areContentsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        // Name and emblem go through Objects.equals, so either may be null and two nulls are
        // equal.
        return (oldItem.getId() == (newItem.getId())) && Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getEmblem(), newItem.getEmblem());
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        // A league whose id changes is treated as removed and re-added, not updated.
        return (oldItem.getId() == (newItem.getId()));
    }
}
