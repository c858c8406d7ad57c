/*
 * ListAdapter uses these two checks when it diffs a newly submitted list of football events
 * against the shown one. It calls areItemsTheSame to pair old and new rows, and calls
 * areContentsTheSame only for pairs that matched, to decide whether a row needs rebinding.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballEvents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;

import java.util.Objects;

/**
 * Rows are matched by event name; an event whose id or thumbnail changes under the same name is
 * rebound.
 */
public class DiffUtilForFootballEvents extends DiffUtil.ItemCallback<FootballEventsModel> {
    @Override
    public boolean areContentsTheSame(@NonNull FootballEventsModel oldItem, @NonNull FootballEventsModel newItem) {
        // Event names must be non-null here, while thumbnail and id go through Objects.equals, so
        // either may be null and two nulls count as equal.
        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getEventThumbUrl(), newItem.getEventThumbUrl())
                && Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballEventsModel oldItem, @NonNull FootballEventsModel newItem) {
        // Because identity is the name, renaming an event is seen as one row removed and another
        // inserted, not as a change.
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
