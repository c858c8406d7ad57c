/*
 * Shows a list of sport links in a RecyclerView, with each item drawn as one of three cards: a
 * plain link, a link with a match time and live countdown, or an app promotion. The item's
 * extra_one picks the app card, and otherwise its extra_two is parsed into a loop flag, a UTC time
 * and a shared-link flag that pick between the two link cards. Clicking a link card opens either
 * the in-app browser or the video player, then shows an interstitial ad. App cards hand the URL to
 * the system. Countdowns run on one main-thread Handler, and each text view holds its own task as
 * its tag.
 */
package obrezo.livecricket.livescore.livesport.OtherSportLink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import obrezo.livecricket.livescore.livesport.ServerAPIs.OtherSportLinks.OtherSportLinkModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.TimeConverter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Extends ListAdapter, so items come only through submitList and are compared off the main thread
 * by the diff callback given in the constructor.
 */
public class OtherSportLinksRVAdapter extends ListAdapter<OtherSportLinkModel, OtherSportLinksRVAdapter.MyViewHolder> {

    /**
     * Used to start every activity and as the Glide context, so it must stay a live Activity while
     * rows are bound.
     */
    Activity context;
    /**
     * May be null; both navigation methods check it before showing any ad.
     */
    AdsHelper adsHelper;
    /**
     * These three hold the values of the item being bound. Every bind resets them before parsing
     * its own extra_two, and the click listeners keep the item's loop flag for themselves.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;
    /**
     * Runs the countdown loops of all rows, so that the activity can end them when it is destroyed.
     */
    final Handler countdownHandler = new Handler(Looper.getMainLooper());


    /**
     * The diff callback decides which rows are rebound when updateList submits a new list.
     */
    public OtherSportLinksRVAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForOtherSportLinksAct());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * Holds the views of all three cards from one layout. Each bind shows one card and hides the
     * other two, because a recycled holder may still show the card of its earlier item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView linkLayoutCard;
        RelativeLayout linkLayout;
        public TextView title;
        public ImageView image;

        CardView timeLinkLayoutCard;
        RelativeLayout timeLinkLayout;
        ImageView timeLinkImage;
        TextView timeLinkNameTxt;
        TextView timeLinkTimeTxt;
        TextView timeLinkRemainingTimer;


        CardView appLayoutCard;
        RelativeLayout appLayout;
        ImageView appIcon;
        TextView appName;
        TextView appDesc;
        AppCompatButton downloadBtn;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linkLayoutCard = itemView.findViewById(R.id.link_rv_item_link_card);
            linkLayout = itemView.findViewById(R.id.link_rv_item_link_layout);
            title = itemView.findViewById(R.id.link_rv_item_name);
            image = itemView.findViewById(R.id.link_rv_item_image);

            timeLinkLayoutCard = itemView.findViewById(R.id.link_rv_item_link_time_card);
            timeLinkLayout= itemView.findViewById(R.id.link_rv_item_time_link_layout);
            timeLinkImage= itemView.findViewById(R.id.link_img);
            timeLinkNameTxt= itemView.findViewById(R.id.match_name_txt);
            timeLinkTimeTxt= itemView.findViewById(R.id.match_time_txt);
            timeLinkRemainingTimer= itemView.findViewById(R.id.remaining_timer_txt);


            appLayoutCard = itemView.findViewById(R.id.link_rv_item_app_card);
            appLayout = itemView.findViewById(R.id.link_rv_item_app_layout);
            appIcon = itemView.findViewById(R.id.link_rv_item_app_layout_icon);
            appName = itemView.findViewById(R.id.link_rv_item_app_layout_name_txt);
            appDesc = itemView.findViewById(R.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = itemView.findViewById(R.id.link_rv_item_app_layout_download_btn);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_rv_item, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Starts BrowserActivity with the title, the URL and the item's raw extra_two as touchValue.
     * When called from a click, runOnUiThread runs the ad call at once, because clicks already
     * arrive on the main thread.
     */
    public void moveToBrowser(Activity context, String link, String title, String touchValue) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("videoTittle", title);
        intent.putExtra("myMatchLink", link);
        intent.putExtra("touchValue", touchValue);
        context.startActivity(intent);
        if (adsHelper != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adsHelper.showAd_Mob_X_Inter_With_Time(context);
                }
            });
        }
    }

    /**
     * Starts NewPlayerActivity with the stream details plus the ad settings read from
     * FBRemoteSPGetSet and ADKeysDB, then shows one interstitial.
     */
    public void moveToNext(Activity context, String videoLink, String title, boolean isVideoLoop, String mpdLink, String mpdKey) {
        Intent intent = new Intent(context, NewPlayerActivity.class);
        intent.putExtra("isVideoLoop", isVideoLoop);

        intent.putExtra("videoTittle", title);
        intent.putExtra("videoLink", videoLink);
        intent.putExtra("mpdLink", mpdLink);
        intent.putExtra("mpdKey", mpdKey);
        FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
        intent.putExtra("unityAds", fbRemoteSPGetSet.getUnityADSP(context));
        intent.putExtra("showAdInExo", fbRemoteSPGetSet.getAdShowInExoSP(context));
        ADKeysDB adKeysDB = new ADKeysDB(context);
        // When no AdX data is stored, the banner key is the empty string rather than absent, so
        // the player always receives the extra.
        if (adKeysDB.getAdXData() != null) {
            intent.putExtra("bannerAdKey", adKeysDB.getAdXData().getBanner_id());
        } else intent.putExtra("bannerAdKey", "");
        // The intent names its class explicitly, so setting ACTION_SEND and EXTRA_TEXT still
        // starts NewPlayerActivity and only adds the link as shared text.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, videoLink);
        context.startActivity(intent);
        // The ad runs after startActivity. The Unity flag chooses between the Unity interstitial
        // and the timed AdMob/X interstitial, and only one of the two is ever shown.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
                if (adsHelper != null) {
                    if (fbRemoteSPGetSet.getUnityADSP(context)) {
                        // With no Unity keys stored, no ad is shown.
                        if (adKeysDB.getUnityData() != null) {
                            adsHelper.showUnityInterstitialAd(context, adKeysDB.getUnityData().getInterstitial_id());
                        }
                    } else adsHelper.showAd_Mob_X_Inter_With_Time(context);
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OtherSportLinkModel otherSportLinkModel = getItem(position);
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;
        // An extra_one that contains "null" or "Null" marks a link item. Any other text, for
        // example "Free streaming app", makes the row an app card with that text as its
        // description.
        if (otherSportLinkModel.getExtra_one().contains("null") || otherSportLinkModel.getExtra_one().contains("Null")) {
            // extra_two holds "videoLoop,utcTime,sameForEveryLink"
            String extraTwo = otherSportLinkModel.getExtra_two();
            // A null extra_two, or the word "null" in any case with or without spaces, keeps the
            // defaults: no loop, no time, and the plain link card.
            if (extraTwo != null && !extraTwo.trim().equalsIgnoreCase("null")) {
                extraTwo = extraTwo.trim();

                // A value without a comma, such as "Browser", is not parsed at all. It still
                // affects the click, because the click checks the raw extra_two.
                if (extraTwo.contains(",")) {
                    // Expects three comma-separated fields in the order video loop, UTC time,
                    // same-for-every-link, e.g. "true,2024-01-01T10:00:00,false". Field matching is
                    // case-insensitive, and a missing field counts as "null".
                    String[] parts = extraTwo.split(",");
                    String videoLoopStr = parts.length > 0 ? parts[0].trim() : "null";
                    String utcTimeStr = parts.length > 1 ? parts[1].trim() : "null";
                    String isSameForEveryLink = parts.length > 2 ? parts[2].trim() : "null";


                    // Only "true" in any case turns looping on. Any other text, such as "yes" or
                    // "1", leaves it off.
                    isVideoLoop = videoLoopStr.equalsIgnoreCase("true");

                    if (utcTimeStr.equalsIgnoreCase("null")) {
                        utcTime = null;
                    } else {
                        utcTime = utcTimeStr;
                    }

                    sameForEveryLinkInEvent = isSameForEveryLink.equalsIgnoreCase("true");
                }
            }
            final boolean rowVideoLoop = isVideoLoop;
            // The timed card needs a time and a false shared-link flag. For example,
            // "false,2024-01-01T10:00:00,false" shows the countdown, while the same value ending
            // in ",true" falls through to the plain card.
            if (!sameForEveryLinkInEvent && utcTime != null) {
                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.GONE);
                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);
                holder.timeLinkNameTxt.setText(otherSportLinkModel.getLink_name());
                Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.timeLinkImage);
                // The listener goes on the outer card here, but on the inner layout in the plain
                // branch.
                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The match is case-sensitive, so "browser" opens the player. Because the
                        // check uses the whole raw extra_two, "Browser" can sit in any field.
                        if (otherSportLinkModel.getExtra_two() != null && otherSportLinkModel.getExtra_two().contains("Browser")) {
                            moveToBrowser(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(), otherSportLinkModel.getExtra_two());
                        } else {
                            moveToNext(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(), rowVideoLoop, otherSportLinkModel.getMpdLink(), otherSportLinkModel.getMpdKey());
                        }

                    }
                });
                TimeConverter timeConverter = new TimeConverter();
                // The converted local time and the day label both come from the same utcTime
                // string.
                String localTime = timeConverter.convertUtcToLocalTime(utcTime);

                String dayLabel = timeConverter.getRelativeDayLabel(utcTime);
                holder.timeLinkTimeTxt.setText("Match Time: " + dayLabel + " " + localTime);

                // The countdown uses this value as an absolute epoch time and compares it against
                // System.currentTimeMillis.
                long matchStartTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);

                // This call also cancels any countdown still running for the earlier item shown in
                // this recycled text view.
                setRemainingTime(holder.timeLinkRemainingTimer, matchStartTimeMillis);

            } else {
                // The plain card shows only the name and image, so the time text and countdown
                // views stay hidden.
                holder.timeLinkLayoutCard.setVisibility(View.GONE);
                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.VISIBLE);
                holder.linkLayout.setVisibility(View.VISIBLE);

                holder.title.setText(otherSportLinkModel.getLink_name());
                Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.image);

                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (otherSportLinkModel.getExtra_two() != null && otherSportLinkModel.getExtra_two().contains("Browser")) {
                            moveToBrowser(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(), otherSportLinkModel.getExtra_two());
                        } else {
                            moveToNext(context, otherSportLinkModel.getLink_url(), otherSportLinkModel.getLink_name(), rowVideoLoop, otherSportLinkModel.getMpdLink(), otherSportLinkModel.getMpdKey());
                        }

                    }
                });
            }


        } else {
            // In this branch extra_two is not read, and the row has no ad or player step.
            holder.linkLayoutCard.setVisibility(View.GONE);
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            holder.appLayoutCard.setVisibility(View.VISIBLE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(otherSportLinkModel.getLink_image()).into(holder.appIcon);
            holder.appName.setText(otherSportLinkModel.getLink_name());
            holder.appDesc.setText(otherSportLinkModel.getExtra_one());

            // The row and its download button fire the same ACTION_VIEW intent, so either tap lets
            // the system pick the app that handles the URL.
            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent= new Intent(Intent.ACTION_VIEW,
                            Uri.parse( otherSportLinkModel.getLink_url()));
                    context.startActivity(intent);
                }
            });

            holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent= new Intent(Intent.ACTION_VIEW,
                            Uri.parse( otherSportLinkModel.getLink_url()));
                    context.startActivity(intent);
                }
            });

        }

    }

    /**
     * Posts a repeating one-second task on the adapter's main-thread Handler. The view keeps its
     * task as its tag, so a recycled or rebound view first stops the task of its earlier item.
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {

        // All rows share this one handler, which runs every countdown on the main thread.
        Handler handler = countdownHandler;
        // The tag is the Runnable posted by the earlier call for this view, so removing it stops
        // the old countdown before a new one starts.
        handler.removeCallbacks((Runnable) tvRemainingTime.getTag());
        Runnable updateTask = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Each tick recomputes the remaining time from the wall clock, so late ticks do
                // not make the countdown drift.
                long currentTime = System.currentTimeMillis();
                long remainingTime = matchStartTimeMillis - currentTime;

                if (remainingTime > 0) {
                    // Format the remaining time into hours, minutes, and seconds
                    String remainingTimeFormatted = String.format("%d hr %d min %d sec remaining",
                            TimeUnit.MILLISECONDS.toHours(remainingTime),
                            TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60);
                    tvRemainingTime.setText(remainingTimeFormatted);

                    // The task reposts itself as the same instance, so the tag still names the
                    // pending task and a later rebind can cancel it.
                    handler.postDelayed(this, 1000); // Update every second
                } else {
                    // A start time that is already past shows this text on the first tick and
                    // never schedules another one.
                    tvRemainingTime.setText("Match Started");
                    handler.removeCallbacks(this);
                }
            }
        };

        // The tag is set before posting, so a rebind that comes before the first tick can still
        // find and cancel this task.
        tvRemainingTime.setTag(updateTask);
        // post makes the first tick run on a later pass of the main loop, not during the bind.
        handler.post(updateTask);
    }

    /**
     * Logs the incoming size at error level under the tag "devlog" each time it is called.
     */
    public void updateList(ArrayList<OtherSportLinkModel> newlist) {
        Log.e("devlog", "updateList "+newlist.size());
        // submitList ignores a list that is the same instance as the current one. Passing a fresh
        // copy makes each call run a diff, even when the caller reuses and changes its own list.
        ArrayList<OtherSportLinkModel> copiedList = new ArrayList<>(newlist);
        submitList(copiedList);
    }
}
