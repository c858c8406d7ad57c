package obrezo.livecricket.livescore.livesport.OtherSportLink;

import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;

/**
 * Diff callback for link rows. A row's identity is its link name.
 */
public class DiffUtilForOtherSportLinksAct extends DiffUtil.ItemCallback<OtherSportLinkModel> {

    @Override
    public boolean areItemsTheSame(OtherSportLinkModel oldItem, OtherSportLinkModel newItem) {
        // Two rows with the same link name count as the same item, so duplicate names in one list
        // cannot be told apart.
        return oldItem.getLink_name().equals(newItem.getLink_name());
    }

    @Override
    public boolean areContentsTheSame(OtherSportLinkModel oldItem, OtherSportLinkModel newItem) {
        // Only the link name is compared, so a change limited to other fields is not reported as
        // changed content.
        return oldItem.getLink_name().equals(newItem.getLink_name());
    }
}
