/*
 * Shows highlight entries in a RecyclerView, binding each as either a link row or an app row,
 * chosen by whether extraOne contains "null" or "Null". A link row's click goes to moveToBrowser
 * or moveToNext, which start an activity and then show an interstitial ad; an app row's click
 * opens the link with ACTION_VIEW. updateList feeds new data through ListAdapter, which diffs it
 * with DiffUtilForCrikHighAct before rows are rebound. The three parsed fields are shared by every
 * bind, so each bind resets them, and the click listener takes a final copy of the loop flag. The
 * time-link card is set GONE in both branches.
 */
package obrezo.livecricket.livescore.livesport.HighlightLinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.BrowserActivity.BrowserActivity;
import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketHighlights.CricketHighlightsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class HighlightLinksRVAdapter extends ListAdapter<CricketHighlightsModel, HighlightLinksRVAdapter.MyViewHolder> {

    /**
     * These are filled in while binding link rows from extraTwo. Every bind resets them first,
     * and the click listener keeps its row's loop flag.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;

    /**
     * An Activity is kept because startActivity, the ad helper calls and Glide.with all receive
     * it.
     */
    Activity context;
    AdsHelper adsHelper;

    public HighlightLinksRVAdapter(Activity context, AdsHelper adsHelper) {
        // ListAdapter runs this callback through its differ, which computes the list changes on a
        // background thread and then applies them to the rows.
        super(new DiffUtilForCrikHighAct());
        this.context = context;
        this.adsHelper = adsHelper;
    }


    /**
     * Hands the title, the link and the whole extraTwo string to BrowserActivity and starts it,
     * and only then shows an interstitial ad.
     */
    public void moveToBrowser(Activity context, String videoLink, String name, String extraTwo) {
        Intent i = new Intent(context, BrowserActivity.class);
        i.putExtra("videoTittle", name);
        i.putExtra("myMatchLink", videoLink);
        i.putExtra("touchValue", extraTwo);
        context.startActivity(i);
        // The Unity flag stored in preferences picks the ad path: true uses the stored Unity
        // interstitial ID, false calls showAd_Mob_X_Inter_With_Time.
        FBRemoteSPGetSet prefs = new FBRemoteSPGetSet();
        if (prefs.getUnityADSP(context)) {
            ADKeysDB adKeysDB = new ADKeysDB(context);
            // With no Unity keys stored, no ad is shown.
            if (adKeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context,adKeysDB.getUnityData().getInterstitial_id());
            }
        } else
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
    }

    /**
     * Starts NewPlayerActivity with the link, the title, the row's loop flag and the ad settings,
     * then shows an ad the same way moveToBrowser does.
     */
    public void moveToNext(Activity context, String videoLink, String videoTittle, boolean isVideoLoop) {
        Intent i = new Intent(context, NewPlayerActivity.class);
        i.putExtra("isVideoLoop", isVideoLoop);
        i.putExtra("videoTittle", videoTittle);
        i.putExtra("videoLink", videoLink);
        // These MPD extras hold the literal text "null", not a null reference.
        i.putExtra("mpdLink", "null");
        i.putExtra("mpdKey", "null");
        FBRemoteSPGetSet prefs = new FBRemoteSPGetSet();
        // Both ad preferences are read here and passed as extras along with the link.
        i.putExtra("unityAds", prefs.getUnityADSP(context));
        i.putExtra("showAdInExo", prefs.getAdShowInExoSP(context));
        ADKeysDB adKeysDB = new ADKeysDB(context);
        // With no AdX keys stored, the banner key extra is the empty string.
        if (adKeysDB.getAdXData() != null) {
            i.putExtra("bannerAdKey", adKeysDB.getAdXData().getBanner_id());
        } else {
            i.putExtra("bannerAdKey", "");
        }

        // Setting an action and type does not change the target, because the intent already names
        // NewPlayerActivity. The link is also copied into EXTRA_TEXT.
        i.setAction(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, videoLink);
        context.startActivity(i);
        if (prefs.getUnityADSP(context)) {
            // With no Unity keys stored, no ad is shown.
            if (adKeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context,adKeysDB.getUnityData().getInterstitial_id());
            }
        } else
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
    }

    /**
     * submitList gets a copy, because ListAdapter ignores a resubmitted list that is the same
     * instance it already holds, and no diff would run. A null argument throws at size().
     */
    public void updateList(ArrayList<CricketHighlightsModel> highlightsModels) {
        Log.e("leolog", "updateList " + highlightsModels.size());
        submitList(new ArrayList<>(highlightsModels));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CricketHighlightsModel cricketHighlightsModel = getItem(position);
        // One adapter serves all rows, so without this reset a row whose extraTwo has no comma
        // would keep the previous row's values.
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;

        // For example, extraOne "null" or "Null link" gives a link row, and an app description
        // gives an app row. extraOne must not be null here.
        if (cricketHighlightsModel.getExtraOne().contains("null") || cricketHighlightsModel.getExtraOne().contains("Null")) {

            String strExtraTwo = cricketHighlightsModel.getExtraTwo();

            // extraTwo is read as "loop,utcTime,sameForEveryLink". For example, "true, null,
            // false" gives isVideoLoop true, utcTime null and sameForEveryLinkInEvent false.
            // Without a comma, the defaults set above stay, and a missing part counts as "null".
            if (strExtraTwo != null && !strExtraTwo.trim().equalsIgnoreCase("null")) {
                strExtraTwo = strExtraTwo.trim();
                if (strExtraTwo.contains(",")) {
                    // split drops trailing empty parts, so "true,," yields one element, and the
                    // time and same-link parts fall back to "null".
                    String[] stringsArr = strExtraTwo.split(",");

                    String strIsLoop = stringsArr.length > 0 ? stringsArr[0].trim() : "null";
                    String strUtcTime = stringsArr.length > 1 ? stringsArr[1].trim() : "null";
                    String strSameForEveryLink = stringsArr.length > 2 ? stringsArr[2].trim() : "null";

                    // Only "true" in any case sets the flag. Values such as "yes" or "1" give
                    // false.
                    isVideoLoop = strIsLoop.equalsIgnoreCase("true");

                    if (strUtcTime.equalsIgnoreCase("null")) {
                        utcTime = null;
                    } else {
                        utcTime = strUtcTime;
                    }

                    sameForEveryLinkInEvent = strSameForEveryLink.equalsIgnoreCase("true");
                }
            }

            // The listener runs later, when the shared field may hold another row's value, so it
            // reads this final copy instead.
            final boolean rowVideoLoop = isVideoLoop;

            // Holders are recycled, so a holder last used for an app row would keep that card
            // visible unless it is hidden here.
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.appLayoutCard.setVisibility(View.GONE);

            holder.linkLayoutCard.setVisibility(View.VISIBLE);
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.title.setText(cricketHighlightsModel.getName());

            // Glide is bound to the activity, so the load follows that activity's lifecycle.
            Glide.with(context)
                    .load(cricketHighlightsModel.getImageLink())
                    .into(holder.image);

            // The listener is replaced on each bind, so a recycled holder never keeps an earlier
            // row's model or loop flag.
            holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any extraTwo containing "Browser" goes to the in-app browser. Everything
                    // else goes to the player with this row's loop flag.
                    if (cricketHighlightsModel.getExtraTwo() != null && cricketHighlightsModel.getExtraTwo().contains("Browser"))
                        moveToBrowser(context, cricketHighlightsModel.getVideoLink(), cricketHighlightsModel.getName(), cricketHighlightsModel.getExtraTwo());
                    else
                        moveToNext(context, cricketHighlightsModel.getVideoLink(), cricketHighlightsModel.getName(), rowVideoLoop);
                }
            });
        } else {
            // This mirrors the link branch: the link card a recycled holder may have shown is
            // hidden before the app card is shown.
            holder.linkLayoutCard.setVisibility(View.GONE);
            holder.timeLinkLayoutCard.setVisibility(View.GONE);

            holder.appLayoutCard.setVisibility(View.VISIBLE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(cricketHighlightsModel.getImageLink()).into(holder.appIcon);
            holder.appName.setText(cricketHighlightsModel.getName());
            // In this branch extraOne holds the row's description text.
            holder.appDesc.setText(cricketHighlightsModel.getExtraOne());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row and its download button hand the link to whatever app handles
                    // ACTION_VIEW for it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cricketHighlightsModel.getVideoLink())));
                }
            });

            holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no installed app handles the parsed link, startActivity throws
                    // ActivityNotFoundException.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cricketHighlightsModel.getVideoLink())));
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_rv_item, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the views of all three card groups in the one item layout once. Each bind then
     * chooses which card is visible and fills it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView linkLayoutCard;
        RelativeLayout linkLayout;
        public TextView title;
        public ImageView image;

        CardView timeLinkLayoutCard;
        RelativeLayout timeLinkLayout;
        ImageView timeLinkImage;
        TextView timeLinkNameTxt, timeLinkTimeTxt, timeLinkRemainingTimer;

        CardView appLayoutCard;
        RelativeLayout appLayout;
        ImageView appIcon;
        TextView appName, appDesc;
        AppCompatButton downloadBtn;

        public MyViewHolder(View view) {
            super(view);
            linkLayoutCard = view.findViewById(R.id.link_rv_item_link_card);
            linkLayout = view.findViewById(R.id.link_rv_item_link_layout);
            title = view.findViewById(R.id.link_rv_item_name);
            image = view.findViewById(R.id.link_rv_item_image);

            timeLinkLayoutCard = view.findViewById(R.id.link_rv_item_link_time_card);
            timeLinkLayout = view.findViewById(R.id.link_rv_item_time_link_layout);
            timeLinkImage = view.findViewById(R.id.link_img);
            timeLinkNameTxt = view.findViewById(R.id.match_name_txt);
            timeLinkTimeTxt = view.findViewById(R.id.match_time_txt);
            timeLinkRemainingTimer = view.findViewById(R.id.remaining_timer_txt);

            appLayoutCard = view.findViewById(R.id.link_rv_item_app_card);
            appLayout = view.findViewById(R.id.link_rv_item_app_layout);
            appIcon = view.findViewById(R.id.link_rv_item_app_layout_icon);
            appName = view.findViewById(R.id.link_rv_item_app_layout_name_txt);
            appDesc = view.findViewById(R.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = view.findViewById(R.id.link_rv_item_app_layout_download_btn);

        }
    }
}
