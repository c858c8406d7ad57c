package obrezo.livecricket.livescore.livesport.OtherSportEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;

import java.util.Objects;

/**
 * Items match by event name. Contents compare what a tile shows or opens (name, thumbnail, id), so
 * an item whose name is unchanged is still rebound when one of those differs.
 */
public class DiffUtilForOtherSportEventsAct extends DiffUtil.ItemCallback<OtherSportEventsModel> {

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportEventsModel oldItem, @NonNull OtherSportEventsModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportEventsModel oldItem, @NonNull OtherSportEventsModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name())
                && Objects.equals(oldItem.getEvent_thumb_url(), newItem.getEvent_thumb_url())
                && Objects.equals(oldItem.getId(), newItem.getId());

    }
}
