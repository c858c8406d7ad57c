/*
 * Feeds highlight events into a RecyclerView, filtered by the app's current sport and live state.
 * updateList reads the category and live flags from AppSPGetSet, strips rows with one of four name
 * predicates and submits the rest, and ListAdapter then diffs that list against the shown one with
 * DiffUtilForCricHighlightEvents. Each bound row shows the event name and its Glide-loaded image.
 * A tap opens HighlightLinksActivity and then shows an interstitial through the shared AdsHelper.
 */
package obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.HighlightLinks.HighlightLinksActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.HighlightEvents.CricketHighlightEventsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.AppSPGetSet;

import java.util.ArrayList;

public class HighlightsEventsFragRVAdapter extends ListAdapter<CricketHighlightEventsModel, HighlightsEventsFragRVAdapter.MyViewHolder> {

    Activity context;
    AdsHelper adsHelper;

    public HighlightsEventsFragRVAdapter(Activity context,AdsHelper adsHelper) {
        super(new DiffUtilForCricHighlightEvents());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * The category checks use contains and test Football first, so a category naming both sports
     * takes the football branch. When football is live, the Football and Highlight 1 rows are
     * dropped; when it is not, only Football rows are kept. When cricket is live, those two names
     * are dropped, along with rows whose extraOne is football in any case; when it is not, only
     * Highlight 1 is kept. Any other category leaves the list as it is. For example, [Football,
     * Highlight 1, T20] with cricket not live becomes [Highlight 1]. The caller's list is changed
     * in place.
     */
    public void updateList(ArrayList<CricketHighlightEventsModel> current_cricketHighlightEventsModels) {
        Log.e("leologg", "updateList");
        try {
            AppSPGetSet appSPGetSet = new AppSPGetSet();
            String appCategory = appSPGetSet.getAppCategory(context);
            boolean isFootballLiveSP = appSPGetSet.getIsFootballLiveSP(context);
            boolean isCricketLive = appSPGetSet.getIsCricketLive(context);
            if (appCategory.contains("Football")) {
                if (isFootballLiveSP) {
                    // Football Live
                    current_cricketHighlightEventsModels.removeIf(HighlightsEventsFragRVAdapter::isFootballOrHighlight);
                } else {
                    //football is not live
                    current_cricketHighlightEventsModels.removeIf(HighlightsEventsFragRVAdapter::isNotFootball);
                }
            } else if (appCategory.contains("Cricket")) {
                if (isCricketLive) {
                    // Cricket Live
                    current_cricketHighlightEventsModels.removeIf(HighlightsEventsFragRVAdapter::isFootballHighlightOrExtra);
                } else {
                    //CRICKET IS NOT LIVE
                    current_cricketHighlightEventsModels.removeIf(HighlightsEventsFragRVAdapter::isNotHighlightOne);
                }
            }
        } catch (Exception e) {
            Log.e("leologg", "updateList Exception e " + e.getMessage());
        }
        // If reading the preferences or filtering throws, the exception is logged and the list is
        // still submitted; for example, a null category shows every row.
        submitList(current_cricketHighlightEventsModels);
    }

    private static boolean isFootballOrHighlight(CricketHighlightEventsModel model) {
        return "Football".equals(model.getEventName()) || "Highlight 1".equals(model.getEventName());
    }

    private static boolean isNotHighlightOne(CricketHighlightEventsModel model) {
        return !"Highlight 1".equals(model.getEventName());
    }

    /**
     * A row with a null name counts as not Football, so it is removed when football is not live.
     */
    private static boolean isNotFootball(CricketHighlightEventsModel model) {
        return !"Football".equals(model.getEventName());
    }


    /**
     * Only extraOne is compared ignoring case; the event name has to match exactly.
     */
    private static boolean isFootballHighlightOrExtra(CricketHighlightEventsModel model) {
        return "Football".equals(model.getEventName())
                || "Highlight 1".equals(model.getEventName())
                || "Football".equalsIgnoreCase(model.getExtraOne());
    }

    @NonNull
    @Override
    public HighlightsEventsFragRVAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_events_frag_rv_item, parent, false);
        return new HighlightsEventsFragRVAdapter.MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HighlightsEventsFragRVAdapter.MyViewHolder holder, int position) {
        CricketHighlightEventsModel eventsModel = getItem(position);
        if (eventsModel != null) {
            Log.e("leolog", "HighlightsEventsFragRVAdapter onBindViewHolder name " + eventsModel.getEventName());
            holder.title.setText(eventsModel.getEventName());
            Glide.with(context).load(eventsModel.getEventURL()).into(holder.image);
            // The listener captures the item from this bind, so after a rebind a tap opens the new
            // row's event.
            holder.layout.setOnClickListener(view -> openHighlightLinks(eventsModel, view));

        }
    }

    /**
     * The remote Unity flag picks the ad path. The Unity path needs stored ad keys, and the other
     * path calls showAd_Mob_X_Inter_With_Time.
     */
    private void showAdForItem() {
        FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
        if (fbRemoteSPGetSet.getUnityADSP(context)) {
            ADKeysDB adKeysDB = new ADKeysDB(context);
            // With no Unity keys stored, no ad is shown.
            if (adKeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, adKeysDB.getUnityData().getInterstitial_id());
            }
        } else {
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }

    private void openHighlightLinks(CricketHighlightEventsModel eventsModel, View view) {
        // The links screen is started first and the ad is requested after it; only the event name
        // is passed, under the key EventName.
        Intent intent = new Intent(context, HighlightLinksActivity.class);
        intent.putExtra("EventName", eventsModel.getEventName());
        context.startActivity(intent);
        if (adsHelper != null) {
            // Posts the ad call to the UI thread; with no AdsHelper, a tap only opens the links
            // screen.
            context.runOnUiThread(() -> showAdForItem());
        }
    }
    /**
     * Looks up the row's views once, when the row is inflated, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public RelativeLayout layout;
        public CardView cardView;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.live_events_frag_rv_item_layout);
            cardView = view.findViewById(R.id.live_events_frag_rv_item_card);
            image = view.findViewById(R.id.live_events_frag_rv_item_img);
            title = view.findViewById(R.id.live_events_frag_rv_item_name);

        }
    }

}
