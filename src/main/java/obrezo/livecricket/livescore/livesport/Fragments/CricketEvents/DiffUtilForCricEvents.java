/*
 * Matches cricket events by name alone, both for identity and for contents, so an event whose URL
 * changes under the same name is not rebound.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketEvents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;

public class DiffUtilForCricEvents extends DiffUtil.ItemCallback<CricketEventsModel> {

    @Override
    public boolean areContentsTheSame(@NonNull CricketEventsModel oldItem, @NonNull CricketEventsModel newItem) {
        // A null old event name throws a NullPointerException here, because equals is called on
        // it.
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areItemsTheSame(@NonNull CricketEventsModel oldItem, @NonNull CricketEventsModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
