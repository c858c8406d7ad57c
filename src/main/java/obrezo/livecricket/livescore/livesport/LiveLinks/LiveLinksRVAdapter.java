/*
 * Binds a list of cricket links to one recycled row layout holding three cards, of which each bind
 * shows exactly one: a plain link, a scheduled link with a live countdown, or an app promotion.
 * The model's extraOne picks the app card or a link card, and its extraTwo string, parsed again on
 * every bind, picks between the two link cards and sets the player's loop flag. Tapping a link
 * starts either the in-app browser or the player and then shows an interstitial ad chosen by a
 * stored Unity flag. New lists come in through updateList. All countdown loops share one
 * main-thread handler, and each timer view remembers its current loop in its tag.
 */
package obrezo.livecricket.livescore.livesport.LiveLinks;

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
import obrezo.livecricket.livescore.livesport.ServerAPIs.CricketLinks.CricketLinksModel;
import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;
import obrezo.livecricket.livescore.livesport.Utilities.TimeConverter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Row comparison is delegated to DiffUtilForCrikLinksAct, so ListAdapter diffs each submitted list
 * off the main thread and rebinds only the rows it reports as changed.
 */
public class LiveLinksRVAdapter extends ListAdapter<CricketLinksModel, LiveLinksRVAdapter.MyViewHolder> {

    /**
     * These three fields hold the values of the row being bound. Every bind resets them before
     * parsing its own extraTwo, and the click listeners keep the row's loop flag for themselves.
     */
    boolean isVideoLoop = false;
    String utcTime = null;
    boolean sameForEveryLinkInEvent = false;

    Activity context;
    AdsHelper adsHelper;
    /**
     * Runs the countdown loops of all rows, so that the activity can end them when it is destroyed.
     */
    final Handler countdownHandler = new Handler(Looper.getMainLooper());

    /**
     * The activity is kept for starting intents and as the Glide context; the shared AdsHelper
     * shows the interstitial after every link tap.
     */
    public LiveLinksRVAdapter(Activity context, AdsHelper adsHelper) {
        super(new DiffUtilForCrikLinksAct());
        this.context = context;
        this.adsHelper = adsHelper;
    }

    /**
     * touchValue receives the row's whole extraTwo string, the same text whose "Browser" marker
     * chose this path.
     */
    public void moveToBrowser(Activity context, String link, String title, String touchValue) {

        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("videoTittle", title);
        intent.putExtra("myMatchLink", link);
        intent.putExtra("touchValue", touchValue);
        context.startActivity(intent);
        // The ad is requested only after the browser activity has been started, so it is shown
        // over the new screen.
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

    /**
     * The row's link, title, loop flag and mpd link and key go to the player, along with the
     * stored ad settings it reads on its own.
     */
    public void moveToNext(Activity context, String link, String title, boolean isVideoLoop, String mpdLink, String mpdKey) {
        Intent intentPlayer = new Intent(context, NewPlayerActivity.class);
        intentPlayer.putExtra("isVideoLoop", isVideoLoop);
        intentPlayer.putExtra("videoTittle", title);
        intentPlayer.putExtra("videoLink", link);
        intentPlayer.putExtra("mpdLink", mpdLink);
        intentPlayer.putExtra("mpdKey", mpdKey);
        FBRemoteSPGetSet fbRemoteSPGetSet = new FBRemoteSPGetSet();
        intentPlayer.putExtra("unityAds", fbRemoteSPGetSet.getUnityADSP(context));
        intentPlayer.putExtra("showAdInExo", fbRemoteSPGetSet.getAdShowInExoSP(context));
        ADKeysDB adKeysDB = new ADKeysDB(context);
        // An empty bannerAdKey, rather than a missing extra, is what the player gets when no AdX
        // keys are stored.
        if (adKeysDB.getAdXData() != null) {
            intentPlayer.putExtra("bannerAdKey", adKeysDB.getAdXData().getBanner_id());
        } else {
            intentPlayer.putExtra("bannerAdKey", "");
        }
        // The intent names NewPlayerActivity explicitly, so the SEND action and text/plain type do
        // not route it elsewhere; the link is also carried a second time as EXTRA_TEXT.
        intentPlayer.setAction(Intent.ACTION_SEND);
        intentPlayer.setType("text/plain");
        intentPlayer.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(intentPlayer);
        // This is the same ad choice as in moveToBrowser, again made after the player has been
        // started.
        if (fbRemoteSPGetSet.getUnityADSP(context)) {
            // With no Unity keys stored, no ad is shown.
            if (adKeysDB.getUnityData() != null) {
                adsHelper.showUnityInterstitialAd(context, adKeysDB.getUnityData().getInterstitial_id());
            }
        } else {
            adsHelper.showAd_Mob_X_Inter_With_Time(context);
        }
    }

    /**
     * Ticks once per second on the main looper until the start time passes. Each call starts its
     * own loop, and first stops the loop the view ran for an earlier row: the view keeps its loop
     * as its tag. Example: 3,725,000 ms left gives "1 hr 2 min 5 sec remaining".
     */
    public void setRemainingTime(TextView tvRemainingTime, long matchStartTimeMillis) {
        final Handler handler = countdownHandler;
        // Cancelling first stops a recycled view from running two loops at once, one for its old
        // row and one for its new row.
        handler.removeCallbacks((Runnable) tvRemainingTime.getTag());
        Runnable countdown = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // Zero or a negative value means the start time has been reached, and the else
                // branch ends the loop.
                long remainingTime = matchStartTimeMillis - currentTime;

                if (remainingTime > 0) {
                    // Convert remaining time into hours, minutes, and seconds
                    long hours = TimeUnit.MILLISECONDS.toHours(remainingTime);
                    // Only minutes and seconds wrap; hours do not, so 90,061,000 ms shows as "25
                    // hr 1 min 1 sec remaining", not as a day count.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) % 60;

                    // Update the TextView with the formatted remaining time
                    String timeString = String.format("%d hr %d min %d sec remaining", hours, minutes, seconds);
                    tvRemainingTime.setText(timeString);
                    // Continue to update every second
                    handler.postDelayed(this, 1000);
                } else {
                    // If the match has started
                    tvRemainingTime.setText("Match Started");
                    // The loop ends because nothing is posted again; removing callbacks also drops
                    // any other pending post of this same runnable.
                    handler.removeCallbacks(this);
                }
            }
        };
        // The tag is set before the first post so that the next bind of this view can find and
        // cancel the loop.
        tvRemainingTime.setTag(countdown);
        handler.post(countdown);
    }

    /**
     * Submitting a fresh copy matters because ListAdapter ignores a submit of the list instance it
     * already holds, so changes made in place to myList would never be diffed.
     */
    public void updateList(ArrayList<CricketLinksModel> myList) {
        Log.e("devlog", "updateList " + myList.size());
        submitList(new ArrayList<>(myList));
    }

    /**
     * All three cards are looked up once per inflated view; onBindViewHolder then shows one card
     * and hides the other two.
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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.link_rv_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The shared fields are cleared before parsing so that a row whose extraTwo has no comma
        // cannot inherit the previous row's time or flags.
        final CricketLinksModel cricketLinksModel = getItem(position);
        isVideoLoop = false;
        utcTime = null;
        sameForEveryLinkInEvent = false;

        // A "null" or "Null" anywhere in extraOne marks a stream link; any other text makes the
        // row an app promotion that uses extraOne as its description.
        if (cricketLinksModel.getExtraOne().contains("null") || cricketLinksModel.getExtraOne().contains("Null")) {
            String extraTwo = cricketLinksModel.getExtraTwo();

            // extraTwo holds "loop,utcTime,sameForEveryLinkInEvent"
            if (extraTwo != null && !extraTwo.trim()
                    .equalsIgnoreCase("null")) {
                extraTwo = extraTwo.trim();

                if (extraTwo.contains(",")) {
                    // Java's split drops trailing empty strings, so "true," gives one part: loop
                    // is true and utcTime falls back to "null", which becomes null below, giving a
                    // plain card.
                    String[] parts = extraTwo.split(",");
                    String loopStatus = parts.length > 0 ? parts[0].trim() : "null";
                    utcTime = parts.length > 1 ? parts[1].trim() : "null";
                    String sameForEveryLinkInEventStatus = parts.length > 2 ? parts[2].trim() : "null";
                    isVideoLoop = loopStatus.equalsIgnoreCase("true");
                    // The literal text "null", or a missing part, means no scheduled time.
                    if (utcTime.equalsIgnoreCase("null")) {
                        utcTime = null;
                    }
                    sameForEveryLinkInEvent = sameForEveryLinkInEventStatus.equalsIgnoreCase("true");
                }
            }
            // The click listeners keep this copy because the shared field is overwritten when the
            // next row binds.
            final boolean rowVideoLoop = isVideoLoop;

            // A true third flag overrides a given time: "false,<time>,true" still shows the plain
            // link card without a countdown.
            if (sameForEveryLinkInEvent || utcTime == null) {

                // Each branch sets the visibility of all three cards, because a recycled view may
                // still show whichever card its previous row used.
                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.VISIBLE);
                holder.linkLayout.setVisibility(View.VISIBLE);
                holder.title.setText(cricketLinksModel.getLinkName());

                Glide.with(context)
                        .load(cricketLinksModel.getLinkImageUrl())
                        .into(holder.image);

                holder.linkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "Browser" anywhere in extraTwo sends the link to the in-app browser;
                        // otherwise it goes to the player with this row's loop flag.
                        if (cricketLinksModel.getExtraTwo() != null && cricketLinksModel.getExtraTwo()
                                .contains("Browser"))
                            moveToBrowser(context, cricketLinksModel
                                            .getLinkURL(),
                                    cricketLinksModel.getLinkName(), cricketLinksModel
                                            .getExtraTwo());
                        else
                            moveToNext(context, cricketLinksModel
                                    .getLinkURL(), cricketLinksModel.getLinkName(), rowVideoLoop, cricketLinksModel.getMpdLink(),
                                    cricketLinksModel.getMpdKey());
                    }
                });
                // Hiding the timed card here also covers a view that last showed a countdown,
                // although its loop is not cancelled.
                holder.timeLinkLayoutCard.setVisibility(View.GONE);
            } else {
                holder.appLayoutCard.setVisibility(View.GONE);
                holder.linkLayoutCard.setVisibility(View.GONE);

                holder.timeLinkLayoutCard.setVisibility(View.VISIBLE);
                holder.timeLinkLayout.setVisibility(View.VISIBLE);
                holder.timeLinkNameTxt.setText(cricketLinksModel.getLinkName());

                Glide.with(context)
                        .load(cricketLinksModel.getLinkImageUrl())
                        .into(holder.timeLinkImage);

                // Unlike the plain card, whose listener is on the inner layout, this listener is
                // on the card itself; the click routing is the same.
                holder.timeLinkLayoutCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cricketLinksModel.getExtraTwo() != null && cricketLinksModel.getExtraTwo()
                                .contains("Browser"))
                            moveToBrowser(context, cricketLinksModel
                                            .getLinkURL(),
                                    cricketLinksModel.getLinkName(), cricketLinksModel
                                            .getExtraTwo());
                        else
                            moveToNext(context, cricketLinksModel
                                    .getLinkURL(), cricketLinksModel.getLinkName(), rowVideoLoop, cricketLinksModel.getMpdLink(),
                                    cricketLinksModel.getMpdKey());
                    }
                });

                // The same utcTime string is used three times: as a local clock time, as a
                // relative day label, and as epoch millis for the countdown.
                TimeConverter timeConverter = new TimeConverter();
                String convertedUtcToLocalTime = timeConverter.convertUtcToLocalTime(utcTime);
                String dayRelativeTime = timeConverter.getRelativeDayLabel(utcTime);
                holder.timeLinkTimeTxt.setText("Match Time: " + dayRelativeTime + " " + convertedUtcToLocalTime);
                long resultLocalTimeAsMillis = timeConverter.getLocalTimeMillisFromUtc(utcTime);
                setRemainingTime(holder.timeLinkRemainingTimer, resultLocalTimeAsMillis);
            }
        } else {

            // App rows take no part in extraTwo parsing or the loop flag; the link URL is opened
            // as a plain VIEW intent.
            holder.linkLayoutCard.setVisibility(View.GONE);
            holder.timeLinkLayoutCard.setVisibility(View.GONE);

            holder.appLayoutCard.setVisibility(View.VISIBLE);
            holder.appLayout.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(cricketLinksModel.getLinkImageUrl())
                    .into(holder.appIcon);

            holder.appName.setText(cricketLinksModel.getLinkName());
            holder.appDesc.setText(cricketLinksModel.getExtraOne());

            holder.appLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // ACTION_VIEW with the parsed URL leaves it to the system to choose which app
                    // opens the link.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(cricketLinksModel.getLinkURL())));
                }
            });

            // The download button opens the same URL as tapping anywhere on the card, so the two
            // targets behave the same.
            holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(cricketLinksModel.getLinkURL())));
                }
            });
        }
    }
}
