/*
 * Shows each submitted sport as a card with its name, image and live animation, and opens
 * OtherSportEventsActivity for a tapped sport. Lists pass through updateList to the ListAdapter,
 * which diffs them with DiffUtilForOtherSports. A tap may then show an interstitial through the
 * shared AdsHelper, with getUnityADSP choosing which kind.
 */
package obrezo.livecricket.livescore.livesport.Fragments.OtherSports;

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
import obrezo.livecricket.livescore.livesport.OtherSportEvent.OtherSportEventsActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSports.OtherSportsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class OtherSportsAdapter extends ListAdapter<OtherSportsModel, OtherSportsAdapter.MyViewHolder> {
    Activity context;
    /**
     * May be null; taps then open the events screen without any ad.
     */
    AdsHelper adsHelper;

    public OtherSportsAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForOtherSports());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * With getUnityADSP true, the interstitial id comes from getUnityData in ADKeysDB; otherwise
     * showAd_Mob_X_Inter_With_Time is called, which takes no id here.
     */
    private void showInterstitialAd() {
        if (new FBRemoteSPGetSet().getUnityADSP(context)) {
            ADKeysDB adKeysDB = new ADKeysDB(context);
            // With no Unity keys stored, no ad is shown.
            if (adKeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, adKeysDB.getUnityData().getInterstitial_id());
            }
        } else {
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }

    private void launchSportEvents(OtherSportsModel otherSportsModel, final View view) {
        Intent intent = new Intent(context, OtherSportEventsActivity.class);
        intent.putExtra("sportID", otherSportsModel.getId());
        intent.putExtra("sportName", otherSportsModel.getSportName());
        // The events screen is started before any ad is requested, so navigation does not wait on
        // the ad.
        context.startActivity(intent);

        if (adsHelper != null) {
            // The ad call is posted to the Activity's UI thread; from a click listener, already on
            // that thread, runOnUiThread runs it at once.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitialAd();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The click listener below captures this model, so a tap opens the sport bound at this
        // position.
        OtherSportsModel otherSportsModel = getItem(position);

        holder.layout.setVisibility(View.VISIBLE);
        holder.lottieLive.setVisibility(View.VISIBLE);

        holder.title.setText(otherSportsModel.getSportName());
        // Glide, tied to the Activity, loads the sport image into the card's ImageView
        // asynchronously.
        Glide.with(context).load(otherSportsModel.getSportImage()).into(holder.image);

        holder.layout.setOnClickListener(view -> launchSportEvents(otherSportsModel, view));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_events_frag_rv_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the list last committed by submitList, not one still being diffed.
        return getCurrentList().size();
    }

    /**
     * submitList diffs the new list against the current one off the main thread and then applies
     * only the changes.
     */
    public void updateList(ArrayList<OtherSportsModel> otherSportsModels) {
        submitList(otherSportsModels);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public CardView cardView;
        LottieAnimationView lottieLive;
        public ImageView image;
        public TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.live_events_frag_rv_item_layout);
            cardView = itemView.findViewById(R.id.live_events_frag_rv_item_card);
            lottieLive = itemView.findViewById(R.id.live_events_frag_rv_item_live);
            image = itemView.findViewById(R.id.live_events_frag_rv_item_img);
            title = itemView.findViewById(R.id.live_events_frag_rv_item_name);
        }
    }
}
