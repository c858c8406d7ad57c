package obrezo.livecricket.livescore.livesport.FootballLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;

/**
 * Items are matched by name, and content equality uses the same name check, so an entry whose
 * other fields change but whose name stays equal is not rebound.
 */
public class DiffUtilForFootballAct extends DiffUtil.ItemCallback<FootballLinksModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballLinksModel oldItem, @NonNull FootballLinksModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballLinksModel oldItem, @NonNull FootballLinksModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }
}
