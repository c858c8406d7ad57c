package obrezo.livecricket.livescore.livesport.HighlightLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;

/**
 * Highlights are matched and compared by name only, so links sharing a name count as one item and
 * edits to other fields are not rebound.
 */
public class DiffUtilForCrikHighAct extends DiffUtil.ItemCallback<CricketHighlightsModel> {

    @Override
    public boolean areItemsTheSame(@NonNull CricketHighlightsModel oldItem, @NonNull CricketHighlightsModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricketHighlightsModel oldItem, @NonNull CricketHighlightsModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }
}
