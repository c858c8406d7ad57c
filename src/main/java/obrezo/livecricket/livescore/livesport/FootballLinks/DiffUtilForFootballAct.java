package obrezo.livecricket.livescore.livesport.FootballLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;

import java.util.Objects;

/**
 * Items are matched by name. Content equality compares every field a row shows or opens, so an
 * entry whose name stays but whose link or other fields change is rebound.
 */
public class DiffUtilForFootballAct extends DiffUtil.ItemCallback<FootballLinksModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballLinksModel oldItem, @NonNull FootballLinksModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballLinksModel oldItem, @NonNull FootballLinksModel newItem) {
        return oldItem.getName().equals(newItem.getName())
                && Objects.equals(oldItem.getVideoLink(), newItem.getVideoLink())
                && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey())
                && Objects.equals(oldItem.getImageLink(), newItem.getImageLink())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }
}
