package obrezo.livecricket.livescore.livesport.Fragments.OtherSports;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;

/**
 * Items are matched by sport name alone, so two entries sharing a name count as one row.
 */
public class DiffUtilForOtherSports extends DiffUtil.ItemCallback<OtherSportsModel> {

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportsModel oldItem, @NonNull OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportsModel oldItem, @NonNull OtherSportsModel newItem) {
        // Contents also compare only the name, so a changed image or id under the same name is not
        // rebound.
        return oldItem.getSportName().equals(newItem.getSportName());
    }
}
