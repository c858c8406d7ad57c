/*
 * Shows a list of football links in a RecyclerView, drawing each row as one of three cards from a
 * single item layout: an app card, a plain link card, or a timed link card with a live countdown.
 * onBindViewHolder checks extra-one to choose the app card or the link cards, then parses
 * extra-two into a loop flag, a UTC start time and a same-for-every-link flag, which choose
 * between the plain and timed cards. A click on a link card goes to moveToBrowser when extra-two
 * contains "Browser", and to moveToNext otherwise. Both start an activity and then show an
 * interstitial through AdsHelper, on the Unity path or the other path depending on a stored flag.
 * All countdown loops share one main-looper handler.
 */
package obrezo.livecricket.livescore.livesport.FootballLinks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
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

import obrezo.livecricket.livescore.livesport.AppResources;
import obrezo.livecricket.livescore.livesport.BrowserActivity.BrowserActivity;
import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.ServerAPIs.FootballLinks.FootballLinksModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.TimeConverter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * ListAdapter compares each submitted list with the previous one through DiffUtilForFootballAct
 * and rebinds only the rows that changed.
 */
public class FootballLinksAdapter extends ListAdapter<FootballLinksModel, FootballLinksAdapter.MyViewHolder> {
    /**
     * These flags hold the values of the row being bound. Every bind resets them before parsing
     * its own extra-two, and the click listeners keep the row's loop flag for themselves.
     */
    boolean isVideoLoop = false;
    /**
     * Null means the row has no start time, which selects the plain link card.
     */
    String utcTime = null;
    /**
     * When true, the plain card is used even if a start time was given.
     */
    boolean sameForEveryLinkInEvent = false;
    /**
     * Must be an Activity, because it starts activities, runs work on the UI thread and is passed
     * to Glide and the ad helpers.
     */
    Activity context;
    AdsHelper adsHelper;
    /**
     * Runs the countdown loops of all rows, so that the activity can end them when it is destroyed.
     */
    final Handler countdownHandler = new Handler(Looper.getMainLooper());

    /**
     * The diff callback must be given to the ListAdapter super constructor before any list is
     * submitted.
     */
    public FootballLinksAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForFootballAct());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * Opens BrowserActivity with the title, the link and the row's whole extra-two string as
     * "touchValue", then shows an interstitial at once. The Unity flag is read on every call, so a
     * changed stored setting takes effect on the next click.
     */
    public void moveToBrowser(Activity context, String videoLink,
                              String videoTitle, String touchKey) {

        Intent myIntent = new Intent(context, BrowserActivity.class);
        myIntent.putExtra("videoTittle", videoTitle);
        myIntent.putExtra("myMatchLink", videoLink);
        myIntent.putExtra("touchValue", touchKey);
        context.startActivity(myIntent);

        FBRemoteSPGetSet spGetSet = new FBRemoteSPGetSet();
        if (spGetSet.getUnityADSP(context)) {
            ADKeysDB db = new ADKeysDB(context);
            // With no Unity keys stored, no ad is shown.
            if (db.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, db.getUnityData().getInterstitial_id());
            }
        } else {
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }


    /**
     * Opens NewPlayerActivity with the stream link, the MPD link and key, the row's loop flag, the
     * two ad flags and a banner key, then shows an interstitial in the same way as moveToBrowser.
     */
    public void moveToNext(final Activity context, String videoLink,
                           String videoTitle, boolean isVideoLoop,
                           String mpdLink, String mpdKey) {

        Intent myIntent = new Intent(context, NewPlayerActivity.class);
        myIntent.putExtra("isVideoLoop", isVideoLoop);
        myIntent.putExtra("videoTittle", videoTitle);
        myIntent.putExtra("videoLink", videoLink);
        myIntent.putExtra("mpdLink", mpdLink);
        myIntent.putExtra("mpdKey", mpdKey);

        final FBRemoteSPGetSet spGetSet = new FBRemoteSPGetSet();

        // The player receives both ad flags so it can handle its own ads without reading the
        // settings again.
        myIntent.putExtra("unityAds", spGetSet.getUnityADSP(context));
        myIntent.putExtra("showAdInExo", spGetSet.getAdShowInExoSP(context));

        final ADKeysDB adKeysDB = new ADKeysDB(context);

        // With no AdX data stored, the player gets an empty banner key.
        if (adKeysDB.getAdXData() != null) {
            myIntent.putExtra("bannerAdKey", adKeysDB.getAdXData().getBanner_id());
        } else {
            myIntent.putExtra("bannerAdKey", "");
        }

        // The intent names its target class, so the action and type do not change which activity
        // opens; EXTRA_TEXT carries the link a second time.
        myIntent.setAction(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        myIntent.putExtra(Intent.EXTRA_TEXT, videoLink);
        context.startActivity(myIntent);

        // Clicks already run on the main thread, so runOnUiThread runs this block at once, right
        // after startActivity returns.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adsHelper != null) {
                    if (spGetSet.getUnityADSP(context)) {
                        // With no Unity keys stored, no ad is shown.
                        if (adKeysDB.getUnityData() != null) {
                            adsHelper.showUnityInterstitialAd(context, adKeysDB.getUnityData().getInterstitial_id());
                        }
                    } else {
                        adsHelper.showAd_Mob_X_Inter_With_Time(context);
                    }
                }
            }
        });
    }

    /**
     * Counts down to matchStartTimeMillis once a second. For example, 3,725,000 ms left is 3725 s,
     * shown as "1 hr 2 min 5 sec remaining". Hours are not wrapped at 24, so 26 hours left shows
     * as "26 hr".
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        // Every loop runs on the adapter's handler, and the view keeps its loop as its tag, so a
        // recycled or rebound view first stops the loop of the row it showed before.
        final Handler handler = countdownHandler;
        handler.removeCallbacks((Runnable) tvRemainingTime.getTag());
        Runnable countdown = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                long remainingMillis = matchStartTimeMillis - currentTimeMillis;
                // At zero or below, the text becomes "Match Started" and the loop is not posted
                // again, so it ends on its own.
                if (remainingMillis > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60;

                    // String.format uses the device's default locale.
                    String remainingTimeText = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(remainingTimeText);

                    // Update the timer every second
                    handler.postDelayed(this, 1000);
                } else {
                    tvRemainingTime.setText("Match Started");
                    // Removes any copy of this loop that is still queued, so nothing posts it
                    // again.
                    handler.removeCallbacks(this);
                }
            }
        };
        // Storing the loop on the view lets the next call for this view find it and cancel it.
        tvRemainingTime.setTag(countdown);
        handler.post(countdown);
    }

    /**
     * Submits a new ArrayList that holds the same items, so later changes to the caller's list do
     * not reach the list being diffed.
     */
    public void updateList(ArrayList<FootballLinksModel> updatedList) {
        submitList(new ArrayList<>(updatedList));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.link_rv_item, viewGroup, false);
        return new MyViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The shared flags are reset first, so values parsed for a previous row cannot carry over.
        FootballLinksModel footballLinksModel = getItem(position);
        String extraString = "";
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;

        // Only an extra-one containing "null" or "Null" gives a link card. Any other text gives
        // the app card, where extra-one is shown as the description.
        if (footballLinksModel.getExtraOne().contains("null") || footballLinksModel.getExtraOne().contains("Null")) {

            // A missing extra-two, or the text "null", leaves extraString empty, so this row
            // keeps the default flags set above.
            if (footballLinksModel.getExtraTwo() != null && !footballLinksModel.getExtraTwo().trim().equalsIgnoreCase("null")) {
                extraString = footballLinksModel.getExtraTwo().trim();
            }

            // Expects three comma-separated values in order: loop flag, UTC start time,
            // same-for-every-link flag. For example, "true,<utc time>,false" loops the video and
            // shows the timed layout. A missing value counts as "null".
            if (extraString.contains(",")) {
                // split drops trailing empty strings. For example, "true,," gives one part, so
                // time and every-link fall back to "null" and the row is a plain card that loops.
                String[] parts = extraString.split(",");
                String loopValue = parts.length > 0 ? parts[0].trim() : "null";  // Extract 'loop' value
                String timeValue = parts.length > 1 ? parts[1].trim() : "null";  // Extract 'time' value
                String everyLinkValue = parts.length > 2 ? parts[2].trim() : "null";  // Extract 'everyLinkValue' value

                // Any value other than "true", in any case, counts as false.
                isVideoLoop = loopValue.equalsIgnoreCase("true");

                if (timeValue.equalsIgnoreCase("null")) {
                    utcTime = null;
                } else {
                    utcTime = timeValue;
                }

                sameForEveryLinkInEvent = everyLinkValue.equalsIgnoreCase("true");

            }
            // Copied into a final local because the listeners run later, after other binds may
            // have changed the shared field.
            final boolean rowVideoLoop = isVideoLoop;

            // For example, "false,<utc time>,true" still gives the plain card, because the
            // every-link flag takes priority over the time.
            if (sameForEveryLinkInEvent || utcTime == null) {
                //Normal Link Layout

                holder.timeLinkLayoutCard.setVisibility(View.GONE);
                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.VISIBLE);
                holder.linkLayout.setVisibility(View.VISIBLE);

                // Title and image are set on every bind, because a recycled holder still shows the
                // previous row's values.
                holder.title.setText(footballLinksModel.getName());
                Glide.with(context)
                        .load(footballLinksModel.getImageLink())
                        .into(holder.image);

                // The listener is replaced on every bind, so a reused holder always opens its
                // current row.
                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check looks at the raw extra-two string, so "Browser" anywhere in
                        // it, even inside the comma list, sends the click to BrowserActivity.
                        if (footballLinksModel.getExtraTwo() != null && footballLinksModel.getExtraTwo().contains("Browser")) {
                            moveToBrowser(context, footballLinksModel.getVideoLink(),
                                    footballLinksModel.getName(), footballLinksModel.getExtraTwo());
                        } else {
                            moveToNext(context, footballLinksModel.getVideoLink(),
                                    footballLinksModel.getName(), rowVideoLoop, footballLinksModel.getMpdLink(),
                                    footballLinksModel.getMpdKey());
                        }
                    }
                });
            } else {
                //TimeLayout

                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.GONE);
                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);

                // The timed card has its own name and image views, separate from the plain card.
                holder.timeLinkNameTxt.setText(footballLinksModel.getName());

                Glide.with(context)
                        .load(footballLinksModel.getImageLink())
                        .into(holder.timeLinkImage);

                // Unlike the plain card, the listener goes on the card itself, not on the inner
                // layout.
                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (footballLinksModel.getExtraTwo() != null && footballLinksModel.getExtraTwo().contains("Browser")) {
                            moveToBrowser(context, footballLinksModel.getVideoLink(),
                                    footballLinksModel.getName(), footballLinksModel.getExtraTwo());
                        } else {
                            moveToNext(context, footballLinksModel.getVideoLink(),
                                    footballLinksModel.getName(), rowVideoLoop, footballLinksModel.getMpdLink(),
                                    footballLinksModel.getMpdKey());
                        }
                    }
                });

                // The same UTC string gives the local time, a relative day label and the start
                // time in milliseconds used by the countdown.
                TimeConverter timeConverter = new TimeConverter();
                String timeString = timeConverter.convertUtcToLocalTime(utcTime);
                String dateString = timeConverter.getRelativeDayLabel(utcTime);
                String dateAndTimeString = "Match Time: " + dateString + " " + timeString;
                holder.timeLinkTimeTxt.setText(dateAndTimeString);

                long matchStartTimeMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
                // Starts this row's countdown and cancels any loop that was still running on this
                // view.
                setRemainingTime(holder.timeLinkRemainingTimer, matchStartTimeMillis);
            }
        } else {
            //App Layout

            holder.linkLayoutCard.setVisibility(View.GONE);
            holder.timeLinkLayoutCard.setVisibility(View.GONE);
            // The other two cards are hidden, so only the app card shows when a holder is reused
            // for this row.
            holder.appLayoutCard.setVisibility(View.VISIBLE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(footballLinksModel.getImageLink())
                    .into(holder.appIcon);

            holder.appName.setText(footballLinksModel.getName());
            holder.appDesc.setText(footballLinksModel.getExtraOne());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The app card opens the link through ACTION_VIEW, so the system chooses which
                    // app handles it. No ad is shown on this path.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(footballLinksModel.getVideoLink())));
                }
            });

            holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The download button opens the same link as the rest of the app card.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(footballLinksModel.getVideoLink())));
                }
            });
        }
    }

    /**
     * Holds the views of all three cards, because one inflated layout contains them all and each
     * bind shows one card and hides the others.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        CardView linkLayoutCard;
        RelativeLayout linkLayout;

        ImageView timeLinkImage;
        TextView timeLinkNameTxt;
        TextView timeLinkTimeTxt;
        TextView timeLinkRemainingTimer;
        RelativeLayout timeLinkLayout;
        CardView timeLinkLayoutCard;

        CardView appLayoutCard;
        RelativeLayout appLayout;
        ImageView appIcon;
        TextView appName;
        TextView appDesc;
        AppCompatButton downloadBtn;

        public MyViewHolder(View view) {
            super(view);

            // Views are looked up once per holder, not on every bind.
            linkLayoutCard = view.findViewById(AppResources.id.link_rv_item_link_card);
            linkLayout = view.findViewById(AppResources.id.link_rv_item_link_layout);
            title = view.findViewById(AppResources.id.link_rv_item_name);
            image = view.findViewById(AppResources.id.link_rv_item_image);

            // Timed-card views; timeLinkRemainingTimer also holds the running countdown as its
            // tag.
            timeLinkLayoutCard = view.findViewById(AppResources.id.link_rv_item_link_time_card);
            timeLinkLayout = view.findViewById(AppResources.id.link_rv_item_time_link_layout);
            timeLinkImage = view.findViewById(AppResources.id.link_img);
            timeLinkNameTxt = view.findViewById(AppResources.id.match_name_txt);
            timeLinkTimeTxt = view.findViewById(AppResources.id.match_time_txt);
            timeLinkRemainingTimer = view.findViewById(AppResources.id.remaining_timer_txt);

            // App-card views; the name and description come from the model's name and extra-one.
            appLayoutCard = view.findViewById(AppResources.id.link_rv_item_app_card);
            appLayout = view.findViewById(AppResources.id.link_rv_item_app_layout);
            appIcon = view.findViewById(AppResources.id.link_rv_item_app_layout_icon);
            appName = view.findViewById(AppResources.id.link_rv_item_app_layout_name_txt);
            appDesc = view.findViewById(AppResources.id.link_rv_item_app_layout_desc_txt);
            downloadBtn = view.findViewById(AppResources.id.link_rv_item_app_layout_download_btn);

        }
    }

}
