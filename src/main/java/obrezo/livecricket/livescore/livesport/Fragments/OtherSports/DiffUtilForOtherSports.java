/*
 * Tells a ListAdapter how to diff two lists of other-sport rows: rows are matched by sport name,
 * and a matched row is rebound only when its name, image or id differs.
 */
package obrezo.livecricket.livescore.livesport.Fragments.OtherSports;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;

import java.util.Objects;

public class DiffUtilForOtherSports extends DiffUtil.ItemCallback<OtherSportsModel> {

    /**
     * Sport names act as the row key, so a renamed sport is removed and inserted rather than
     * rebound.
     */
    @Override
    public boolean areItemsTheSame(@NonNull OtherSportsModel oldItem, @NonNull OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportsModel oldItem, @NonNull OtherSportsModel newItem) {
        // A changed image or id under the same name rebinds the row.
        return oldItem.getSportName().equals(newItem.getSportName())
                && Objects.equals(oldItem.getSportImage(), newItem.getSportImage())
                && Objects.equals(oldItem.getId(), newItem.getId());
    }
}
