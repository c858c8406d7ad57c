/*
 * Gives typed, final references to the views of the activity_other_sport_links layout, including a
 * card, several text views, an image, a list and a refresh container. Both inflate overloads
 * inflate the layout and delegate to bind, which also accepts a root inflated elsewhere. bind
 * checks sixteen child IDs in a fixed order and builds the binding only if each one is present.
 * Otherwise it throws NullPointerException with the first missing ID's resource name. Instances
 * hold nothing but these references and are tied to the one view tree they were built from.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityOtherSportLinksBinding implements ViewBinding {
	/**
	 * Same object as main, because bind passes the root to both parameters.
	 */
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final RelativeLayout adLayout;
	@NonNull
	public final ImageButton bckBtn;
	@NonNull
	public final RelativeLayout bottomAdLayout;
	@NonNull
	public final ImageView eventImg;
	@NonNull
	public final TextView linksEventTitle;
	@NonNull
	public final LottieAnimationView linksPb;
	@NonNull
	public final RecyclerView linksRv;
	/**
	 * Not a child lookup: bind casts the root view itself to fill this field.
	 */
	@NonNull
	public final RelativeLayout main;
	@NonNull
	public final CardView matchInfoLayout;
	@NonNull
	public final TextView matchTimeTxt;
	@NonNull
	public final LottieAnimationView nothingAnim;
	@NonNull
	public final RelativeLayout nothingLayout;
	@NonNull
	public final TextView remainingTimerTxt;
	@NonNull
	public final RelativeLayout rlActionbar;
	@NonNull
	public final SwipeRefreshLayout swipelayout;
	@NonNull
	public final RelativeLayout timeDetailLayout;
	@NonNull
	public final FrameLayout unityBannerFrame;

	private ActivityOtherSportLinksBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
			@NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
			@NonNull ImageView eventImg, @NonNull TextView linksEventTitle,
			@NonNull LottieAnimationView linksPb, @NonNull RecyclerView linksRv,
			@NonNull RelativeLayout main, @NonNull CardView matchInfoLayout,
			@NonNull TextView matchTimeTxt, @NonNull LottieAnimationView nothingAnim,
			@NonNull RelativeLayout nothingLayout, @NonNull TextView remainingTimerTxt,
			@NonNull RelativeLayout rlActionbar, @NonNull SwipeRefreshLayout swipelayout,
			@NonNull RelativeLayout timeDetailLayout, @NonNull FrameLayout unityBannerFrame) {
		this.rootView = rootView;
		this.adLayout = adLayout;
		this.bckBtn = bckBtn;
		this.bottomAdLayout = bottomAdLayout;
		this.eventImg = eventImg;
		this.linksEventTitle = linksEventTitle;
		this.linksPb = linksPb;
		this.linksRv = linksRv;
		this.main = main;
		this.matchInfoLayout = matchInfoLayout;
		this.matchTimeTxt = matchTimeTxt;
		this.nothingAnim = nothingAnim;
		this.nothingLayout = nothingLayout;
		this.remainingTimerTxt = remainingTimerTxt;
		this.rlActionbar = rlActionbar;
		this.swipelayout = swipelayout;
		this.timeDetailLayout = timeDetailLayout;
		this.unityBannerFrame = unityBannerFrame;
	}

	/**
	 * Returns the same view bind received, so getRoot() and main are the same object for every
	 * instance.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Same as inflating with no parent and no attachment. The view is left detached and no layout
	 * parameters are generated for its root.
	 */
	@NonNull
	public static ActivityOtherSportLinksBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * A non-null parent supplies layout parameters even when attachToParent is false. The inflater
	 * never attaches the view; addView does so only on request, and it needs a non-null parent or
	 * it throws NullPointerException.
	 */
	@NonNull
	public static ActivityOtherSportLinksBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_other_sport_links, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The search order matters only for the error: the first ID not found is the one reported, and
	 * later IDs are never checked.
	 */
	@NonNull
	public static ActivityOtherSportLinksBinding bind(@NonNull View rootView) {
		// Assigned before each lookup, so the code after the block reads the ID that failed.
		int id;
		missingId:
		{
			id = R.id.ad_layout;
			RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
			if (adLayout == null) {
				break missingId;
			}

			id = R.id.bck_btn;
			ImageButton bckBtn = ViewBindings.findChildViewById(rootView, id);
			if (bckBtn == null) {
				break missingId;
			}

			id = R.id.bottom_ad_layout;
			RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
			if (bottomAdLayout == null) {
				break missingId;
			}

			id = R.id.event_img;
			ImageView eventImg = ViewBindings.findChildViewById(rootView, id);
			if (eventImg == null) {
				break missingId;
			}

			id = R.id.links_event_title;
			TextView linksEventTitle = ViewBindings.findChildViewById(rootView, id);
			if (linksEventTitle == null) {
				break missingId;
			}

			id = R.id.links_pb;
			LottieAnimationView linksPb = ViewBindings.findChildViewById(rootView, id);
			if (linksPb == null) {
				break missingId;
			}

			id = R.id.links_rv;
			RecyclerView linksRv = ViewBindings.findChildViewById(rootView, id);
			if (linksRv == null) {
				break missingId;
			}

			// Taken from the root rather than found by ID. A root that is not a RelativeLayout
			// throws ClassCastException here, after seven lookups have already passed.
			RelativeLayout main = (RelativeLayout) rootView;

			id = R.id.match_info_layout;
			CardView matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
			if (matchInfoLayout == null) {
				break missingId;
			}

			id = R.id.match_time_txt;
			TextView matchTimeTxt = ViewBindings.findChildViewById(rootView, id);
			if (matchTimeTxt == null) {
				break missingId;
			}

			id = R.id.nothing_anim;
			LottieAnimationView nothingAnim = ViewBindings.findChildViewById(rootView, id);
			if (nothingAnim == null) {
				break missingId;
			}

			id = R.id.nothing_layout;
			RelativeLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
			if (nothingLayout == null) {
				break missingId;
			}

			id = R.id.remaining_timer_txt;
			TextView remainingTimerTxt = ViewBindings.findChildViewById(rootView, id);
			if (remainingTimerTxt == null) {
				break missingId;
			}

			id = R.id.rl_actionbar;
			RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
			if (rlActionbar == null) {
				break missingId;
			}

			id = R.id.swipelayout;
			SwipeRefreshLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
			if (swipelayout == null) {
				break missingId;
			}

			id = R.id.time_detail_layout;
			RelativeLayout timeDetailLayout = ViewBindings.findChildViewById(rootView, id);
			if (timeDetailLayout == null) {
				break missingId;
			}

			id = R.id.unity_banner_frame;
			FrameLayout unityBannerFrame = ViewBindings.findChildViewById(rootView, id);
			if (unityBannerFrame == null) {
				break missingId;
			}

			// The root is cast a second time for the rootView argument, so both arguments end up
			// as the same object.
			return new ActivityOtherSportLinksBinding((RelativeLayout) rootView, adLayout, bckBtn,
					bottomAdLayout, eventImg, linksEventTitle, linksPb, linksRv, main,
					matchInfoLayout, matchTimeTxt, nothingAnim, nothingLayout, remainingTimerTxt,
					rlActionbar, swipelayout, timeDetailLayout, unityBannerFrame);
		}
		// Example: if time_detail_layout is absent, every earlier lookup has passed and id still
		// holds R.id.time_detail_layout. The message then ends with id/time_detail_layout.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
