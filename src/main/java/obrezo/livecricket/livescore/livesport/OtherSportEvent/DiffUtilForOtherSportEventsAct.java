package obrezo.livecricket.livescore.livesport.OtherSportEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;

/**
 * Items match by event name, and contents are compared the same way, so an item whose name is
 * unchanged is never rebound, whatever else differs.
 */
public class DiffUtilForOtherSportEventsAct extends DiffUtil.ItemCallback<OtherSportEventsModel> {

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportEventsModel oldItem, @NonNull OtherSportEventsModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportEventsModel insurance, @NonNull OtherSportEventsModel t1) {
        return insurance.getEvent_name().equals(t1.getEvent_name());

    }
}
