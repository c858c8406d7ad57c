/*
 * Tells a RecyclerView list diff which link rows are the same entry and when a kept entry's shown
 * data has changed. Identity and content checks both start from the link name.
 */
package obrezo.livecricket.livescore.livesport.OtherSportLink;

import androidx.recyclerview.widget.DiffUtil;

import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;

import java.util.Objects;

public class DiffUtilForOtherSportLinksAct extends DiffUtil.ItemCallback<OtherSportLinkModel> {

    /**
     * The link name alone is the row's identity, so a renamed link counts as one row removed and
     * another added. The old item's name is called with equals, so it must not be null; the later
     * fields go through Objects.equals, which accepts nulls.
     */
    @Override
    public boolean areItemsTheSame(OtherSportLinkModel oldItem, OtherSportLinkModel newItem) {
        return oldItem.getLink_name().equals(newItem.getLink_name());
    }

    @Override
    public boolean areContentsTheSame(OtherSportLinkModel oldItem, OtherSportLinkModel newItem) {
        // Every field the row shows or opens is compared, so a change in any of them rebinds it.
        return oldItem.getLink_name().equals(newItem.getLink_name())
                && Objects.equals(oldItem.getLink_url(), newItem.getLink_url())
                && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey())
                && Objects.equals(oldItem.getLink_image(), newItem.getLink_image())
                && Objects.equals(oldItem.getExtra_one(), newItem.getExtra_one())
                && Objects.equals(oldItem.getExtra_two(), newItem.getExtra_two());
    }
}
