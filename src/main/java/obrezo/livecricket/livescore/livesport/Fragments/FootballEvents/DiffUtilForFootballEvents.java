package obrezo.livecricket.livescore.livesport.Fragments.FootballEvents;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;

/**
 * Rows are matched and compared by event name alone, so an event whose id or thumbnail changes
 * under the same name is not rebound.
 */
public class DiffUtilForFootballEvents extends DiffUtil.ItemCallback<FootballEventsModel> {
    @Override
    public boolean areContentsTheSame(@NonNull FootballEventsModel oldItem, @NonNull FootballEventsModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areItemsTheSame(@NonNull FootballEventsModel oldItem, @NonNull FootballEventsModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
