package obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents.CricketHighlightEventsModel;

import java.util.Objects;

/**
 * Items are matched by event name, so a changed image URL under the same name does not count as
 * a new item; it rebinds the row.
 */
public class DiffUtilForCricHighlightEvents extends DiffUtil.ItemCallback<CricketHighlightEventsModel> {


    @Override
    public boolean areItemsTheSame(@NonNull CricketHighlightEventsModel oldItem, @NonNull CricketHighlightEventsModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricketHighlightEventsModel oldItem, @NonNull CricketHighlightEventsModel newItem) {

        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getEventURL(), newItem.getEventURL());
    }
}
