/*
 * Shows football events as cards in a RecyclerView, each with the event name, a live animation and
 * a thumbnail loaded with Glide. Callers replace the whole list through updateList, and
 * ListAdapter diffs it with DiffUtilForFootballEvents before changing rows. Tapping a card starts
 * FootballLinksActivity with the event's id, name and image as extras. When an AdsHelper was
 * supplied, the tap then shows an interstitial, and a stored remote flag picks the ad network.
 */
package obrezo.livecricket.livescore.livesport.Fragments.FootballEvents;

import android.app.Activity;
import android.content.Intent;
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.FootballLinks.FootballLinksActivity;
import obrezo.livecricket.livescore.livesport.AppResources;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballEvents.FootballEventsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class FootballEventsAdapter extends ListAdapter<FootballEventsModel, FootballEventsAdapter.MyViewHolder> {
    Activity context;
    AdsHelper adsHelper;

    public FootballEventsAdapter(Activity context,AdsHelper adsHelper)
    {
        // The diff callback lets submitList apply row inserts, moves and changes instead of
        // redrawing the whole grid.
        super(new DiffUtilForFootballEvents());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    @Override
    public int getItemCount() {
        // The count comes from the list last committed by submitList, which can lag behind a
        // just-submitted list while its diff is still running.
        return getCurrentList().size();
    }
    public void updateList(ArrayList<FootballEventsModel> footballEventsModels) {
        // ListAdapter keeps this list as given, so the caller must not change it afterwards;
        // submitting the same instance again is ignored.
        submitList(footballEventsModels);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.live_events_frag_rv_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FootballEventsModel model = getItem(position);
        // Visibility is set on every bind because holders are recycled between rows.
        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);
        holder.title.setText(model.getEventName());

        Glide.with(context).load(model.getEventThumbUrl()).into(holder.image);
        // The lambda captures this bind's model, so a recycled holder gets a new listener that
        // opens its current event.
        holder.layout.setOnClickListener(view -> {
            openLinks(model,view);
        });
    }

    private void openLinks(FootballEventsModel model, View view) {
        Intent intent = new Intent(context, FootballLinksActivity.class);
        intent.putExtra("EventID", model.getId());
        intent.putExtra("EventName", model.getEventName());
        intent.putExtra("EventImage", model.getEventThumbUrl());
        context.startActivity(intent);


        // startActivity returns at once, so the ad request below runs while the links screen is
        // being launched.
        if (adsHelper!=null){
            // From a click handler this is already the UI thread, so runOnUiThread runs the ad
            // call at once instead of queueing it.
            context.runOnUiThread(() -> showInterstitialAd());
        }
    }

    private void showInterstitialAd() {

        // When the flag is set, the Unity interstitial is used with the id stored in ADKeysDB;
        // otherwise the AdMob interstitial helper is called.
        if (new FBRemoteSPGetSet().getUnityADSP(context)) {
            // With no Unity keys stored, no ad is shown.
            if (new ADKeysDB(context).getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, new ADKeysDB(context).getUnityData().getInterstitial_id());
            }
        }else {
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }

        /**
         * Holds one card's views, looked up once when the row is inflated so that binding does not
         * search the view tree again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public CardView cardView;
        LottieAnimationView lottieLive;
        public ImageView image;
        public TextView title;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            layout = itemView.findViewById(AppResources.id.live_events_frag_rv_item_layout);
            cardView = itemView.findViewById(AppResources.id.live_events_frag_rv_item_card);
            lottieLive = itemView.findViewById(AppResources.id.live_events_frag_rv_item_live);
            image = itemView.findViewById(AppResources.id.live_events_frag_rv_item_img);
            title = itemView.findViewById(AppResources.id.live_events_frag_rv_item_name);
        }
    }

}
