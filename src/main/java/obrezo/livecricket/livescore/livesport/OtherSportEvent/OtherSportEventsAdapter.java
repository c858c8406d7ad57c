/*
 * A RecyclerView ListAdapter that shows each event as a tile with its name and thumbnail, using
 * DiffUtilForOtherSportEventsAct to work out which tiles changed between submitted lists. Tapping
 * a tile starts OtherSportLinksActivity with the event's id, name and thumbnail, then tries to
 * show an interstitial from the ad network that the remote flag selects.
 */
package obrezo.livecricket.livescore.livesport.OtherSportEvent;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.OtherSportLink.OtherSportLinksActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportEvents.OtherSportEventsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class OtherSportEventsAdapter extends ListAdapter<OtherSportEventsModel, OtherSportEventsAdapter.MyViewHolder> {

    /**
     * An Activity is needed here, not a plain Context, because the adapter starts activities,
     * calls runOnUiThread and ties Glide loads to it.
     */
    Activity context;
    AdsHelper adsHelper;

    public OtherSportEventsAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForOtherSportEventsAct());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * The list is copied because ListAdapter ignores a resubmitted instance that is the same as
     * its current list. Copying also keeps the caller's later clear() from changing what is
     * displayed.
     */
    public void updateList(ArrayList<OtherSportEventsModel> linksArrayList) {
        Log.e("applog", "updateList " + linksArrayList.size());
        submitList(new ArrayList<>(linksArrayList));
    }

    @Override
    public OtherSportEventsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_events_frag_rv_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final OtherSportEventsAdapter.MyViewHolder holder, int position) {

        final OtherSportEventsModel eventsModel = getItem(position);
        // Both views are made visible on every bind, so recycled tiles show them whatever their
        // earlier state.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);

        holder.title.setText(eventsModel.getEvent_name());
        // Glide ties this load to the activity's lifecycle, and reusing the ImageView replaces any
        // earlier request made for it.
        Glide.with(context).load(eventsModel.getEvent_thumb_url()).into(holder.image);

        // The listener captures the model from this bind, so a recycled tile opens the event it
        // currently shows.
        holder.cardView.setOnClickListener(v -> onItemClick(eventsModel, v));
    }

    private void onItemClick(OtherSportEventsModel eventsModel, View v) {
        openEventLinks(eventsModel, v);
    }

    /**
     * The links screen is started first and the ad is requested afterwards. The extra keys
     * "EventID", "EventName" and "EventImage" are case-sensitive.
     */
    private void openEventLinks(OtherSportEventsModel eventsModel, View view) {

        Intent intent = new Intent(context, OtherSportLinksActivity.class);
        intent.putExtra("EventID", eventsModel.getId());
        intent.putExtra("EventName", eventsModel.getEvent_name());
        intent.putExtra("EventImage", eventsModel.getEvent_thumb_url());
        context.startActivity(intent);

        if (adsHelper != null) {
            // Clicks arrive on the main thread, so runOnUiThread runs this block at once instead
            // of posting it.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
                    boolean isUnityAd = fbRemoteSPGetSet.getUnityADSP(context);

                    if (isUnityAd) {
                        ADKeysDB adKeysDB = new ADKeysDB(context);
                        // With no Unity keys stored, no ad is shown.
                        if (adKeysDB.getUnityData() != null) {
                            String interstitial_id = adKeysDB.getUnityData().getInterstitial_id();
                            adsHelper.showUnityInterstitialAd(context, interstitial_id);
                        }

                    } else {
                        adsHelper.showAd_Mob_X_Inter_With_Time(context);
                    }
                }
            });
        }
    }

    /**
     * Looks up the tile's five views once, when the holder is created, so binds do not repeat
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public ImageView image;
        public TextView title;
        public CardView cardView;
        LottieAnimationView lottieLive;

        public MyViewHolder(View view) {
            super(view);

            layout = view.findViewById(R.id.live_events_frag_rv_item_layout);
            cardView = view.findViewById(R.id.live_events_frag_rv_item_card);
            lottieLive = view.findViewById(R.id.live_events_frag_rv_item_live);
            image = view.findViewById(R.id.live_events_frag_rv_item_img);
            title = view.findViewById(R.id.live_events_frag_rv_item_name);

        }
    }
}
