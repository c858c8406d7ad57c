package obrezo.livecricket.livescore.livesport.HighlightLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;

import java.util.Objects;

/**
 * Highlights are matched by name, so links sharing a name count as one item. Contents compare
 * every field a row shows or opens, so edits to them are rebound.
 */
public class DiffUtilForCrikHighAct extends DiffUtil.ItemCallback<CricketHighlightsModel> {

    @Override
    public boolean areItemsTheSame(@NonNull CricketHighlightsModel oldItem, @NonNull CricketHighlightsModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricketHighlightsModel oldItem, @NonNull CricketHighlightsModel newItem) {
        return oldItem.getName().equals(newItem.getName())
                && Objects.equals(oldItem.getVideoLink(), newItem.getVideoLink())
                && Objects.equals(oldItem.getImageLink(), newItem.getImageLink())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }
}
