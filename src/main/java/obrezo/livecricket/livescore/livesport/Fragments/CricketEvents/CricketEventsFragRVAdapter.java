/*
 * Shows cricket events as cards and opens LinksActivity for the tapped one. CricketEventsFragment
 * builds the adapter with its AdsHelper and feeds it through updateList. ListAdapter diffs the
 * rows with DiffUtilForCricEvents, which matches events by name. A tap starts the activity with
 * the event name and image URL. It then shows an interstitial ad from whichever ad path the stored
 * getUnityADSP flag selects, the same flag the fragment used when it preloaded ads into that
 * helper.
 */
package obrezo.livecricket.livescore.livesport.Fragments.CricketEvents;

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
import obrezo.livecricket.livescore.livesport.LiveLinks.LinksActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketEvents.CricketEventsModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

import java.util.ArrayList;

public class CricketEventsFragRVAdapter extends ListAdapter<CricketEventsModel, CricketEventsFragRVAdapter.MyViewHolder> {

    Activity context;
    AdsHelper adsHelper;

    public CricketEventsFragRVAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForCricEvents());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    private void showInterstitialAd() {
        // The flag picks the ad path; CricketEventsFragment read the same flag to choose which
        // interstitial to preload, so loading and showing use the same path.
        if (new FBRemoteSPGetSet().getUnityADSP(context)) {
            ADKeysDB adkeysDB = new ADKeysDB(context);
            // With no Unity keys stored, no ad is shown.
            if (adkeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, adkeysDB.getUnityData().getInterstitial_id());
            }
        } else {
            // When the flag is off, no key is read here; AdsHelper is given only the activity.
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }

    private void handleItemClick(CricketEventsModel cricketEventsModel, View view) {
        Log.e("applog", "cricketEventsFragRVAdapter click ");
        // "EventImage" carries the event URL, the same value bound as the card image.
        Intent intent1 = new Intent(context, LinksActivity.class);
        intent1.putExtra("EventName", cricketEventsModel.getEventName());
        intent1.putExtra("EventImage", cricketEventsModel.getEventURL());
        context.startActivity(intent1);

        // The activity is started first and the ad after it; with a null AdsHelper a tap only
        // opens the activity.
        if (adsHelper != null) {
            Log.e("applog", "cricketEventsFRagmentAdsHelper.interAdShowing ");
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInterstitialAd();
                }
            });
        }
    }

    public void updateList(ArrayList<CricketEventsModel> cricketEventsModels) {
        Log.e("applog", "updateList " + cricketEventsModels.size());

        // ListAdapter skips a list that is the same instance as its current one, so a copy is
        // submitted to make each call diff.
        submitList(new ArrayList<>(cricketEventsModels));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public CardView cardView;
        public ImageView image;
        public TextView title;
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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_events_frag_rv_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CricketEventsModel cricketEventsModel = getItem(position);

        // Both visibilities are set again on each bind because holders are recycled between rows.
        holder.layout.setVisibility(View.VISIBLE);

        holder.lottieLive.setVisibility(View.VISIBLE);

        holder.title.setText(cricketEventsModel.getEventName());

        Glide.with(context).load(cricketEventsModel.getEventURL()).into(holder.image);

        // The listener captures the model bound now; a later bind replaces it, so a tap always
        // uses the row's current event.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(cricketEventsModel, view);
            }
        });
    }
}
