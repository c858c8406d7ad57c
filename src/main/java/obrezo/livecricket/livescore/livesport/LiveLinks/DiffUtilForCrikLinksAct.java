package obrezo.livecricket.livescore.livesport.LiveLinks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;

/**
 * The link name alone serves as both identity and content. Rows with the same name count as
 * unchanged even if other fields differ.
 */
public class DiffUtilForCrikLinksAct extends DiffUtil.ItemCallback<CricketLinksModel>{
    @Override
    public boolean areContentsTheSame(@NonNull CricketLinksModel oldItem, @NonNull CricketLinksModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }

    @Override
    public boolean areItemsTheSame(@NonNull CricketLinksModel oldItem, @NonNull CricketLinksModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }
}
