package obrezo.livecricket.livescore.livesport.LiveLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;

import java.util.Objects;

/**
 * The link name serves as identity. Contents compare every field a row shows or opens, so a row
 * with the same name is rebound when one of them differs.
 */
public class DiffUtilForCrikLinksAct extends DiffUtil.ItemCallback<CricketLinksModel>{
    @Override
    public boolean areContentsTheSame(@NonNull CricketLinksModel oldItem, @NonNull CricketLinksModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName())
                && Objects.equals(oldItem.getLinkURL(), newItem.getLinkURL())
                && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey())
                && Objects.equals(oldItem.getLinkImageUrl(), newItem.getLinkImageUrl())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }

    @Override
    public boolean areItemsTheSame(@NonNull CricketLinksModel oldItem, @NonNull CricketLinksModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }
}
