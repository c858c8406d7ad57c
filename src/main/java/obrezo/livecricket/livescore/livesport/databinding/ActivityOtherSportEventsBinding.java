/*
 * Binds the views of the activity_other_sport_events layout to typed, final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand the root
 * to bind, which is also the entry point for a root that was inflated elsewhere. bind looks up
 * each required child by ID and calls the private constructor only after every lookup has found a
 * view. If any child is absent, no binding is created and a NullPointerException names the missing
 * ID. An instance holds only these references and belongs to the one view tree it was built from.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityOtherSportEventsBinding implements ViewBinding {
	/**
	 * Held privately and returned by getRoot. bind passes this same root object to main as well,
	 * so both refer to one RelativeLayout.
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
	public final RelativeLayout main;
	@NonNull
	public final LottieAnimationView nothingAnim;
	@NonNull
	public final RelativeLayout nothingLayout;
	@NonNull
	public final TextView otherSportEventTitle;
	@NonNull
	public final LottieAnimationView otherSportEventsPb;
	@NonNull
	public final RecyclerView otherSportEventsRv;
	@NonNull
	public final RelativeLayout rlActionbar;
	@NonNull
	public final SwipeRefreshLayout swipelayout;
	@NonNull
	public final FrameLayout unityBannerFrame;

	/**
	 * Private, so every instance comes from bind, which calls this only after each lookup has
	 * returned a view.
	 */
	private ActivityOtherSportEventsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
			@NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
			@NonNull RelativeLayout main, @NonNull LottieAnimationView nothingAnim,
			@NonNull RelativeLayout nothingLayout, @NonNull TextView otherSportEventTitle,
			@NonNull LottieAnimationView otherSportEventsPb, @NonNull RecyclerView otherSportEventsRv,
			@NonNull RelativeLayout rlActionbar, @NonNull SwipeRefreshLayout swipelayout,
			@NonNull FrameLayout unityBannerFrame) {
		this.rootView = rootView;
		this.adLayout = adLayout;
		this.bckBtn = bckBtn;
		this.bottomAdLayout = bottomAdLayout;
		this.main = main;
		this.nothingAnim = nothingAnim;
		this.nothingLayout = nothingLayout;
		this.otherSportEventTitle = otherSportEventTitle;
		this.otherSportEventsPb = otherSportEventsPb;
		this.otherSportEventsRv = otherSportEventsRv;
		this.rlActionbar = rlActionbar;
		this.swipelayout = swipelayout;
		this.unityBannerFrame = unityBannerFrame;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent, so the root's layout parameters are not resolved against any
	 * container. The new view stays detached until the caller places getRoot somewhere.
	 */
	@NonNull
	public static ActivityOtherSportEventsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater is always told not to attach, and the view is added here only when
	 * attachToParent is true. A null parent with attachToParent true throws NullPointerException
	 * at addView; a null parent with false behaves like the one-argument overload.
	 */
	@NonNull
	public static ActivityOtherSportEventsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_other_sport_events, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The labeled block lets each failed check jump past the constructor to the error path, so a
	 * partial binding is never returned.
	 */
	@NonNull
	public static ActivityOtherSportEventsBinding bind(@NonNull View rootView) {
		// Set before every lookup, so after a break it still holds the ID that was not found.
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

			// Throws ClassCastException if the root is not a RelativeLayout, before the remaining
			// lookups run.
			RelativeLayout main = (RelativeLayout) rootView;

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

			id = R.id.other_sport_event_title;
			TextView otherSportEventTitle = ViewBindings.findChildViewById(rootView, id);
			if (otherSportEventTitle == null) {
				break missingId;
			}

			id = R.id.other_sport_events_pb;
			LottieAnimationView otherSportEventsPb = ViewBindings.findChildViewById(rootView, id);
			if (otherSportEventsPb == null) {
				break missingId;
			}

			id = R.id.other_sport_events_rv;
			RecyclerView otherSportEventsRv = ViewBindings.findChildViewById(rootView, id);
			if (otherSportEventsRv == null) {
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

			id = R.id.unity_banner_frame;
			FrameLayout unityBannerFrame = ViewBindings.findChildViewById(rootView, id);
			if (unityBannerFrame == null) {
				break missingId;
			}

			// Reached only when all eleven lookups found a view.
			return new ActivityOtherSportEventsBinding((RelativeLayout) rootView, adLayout, bckBtn,
					bottomAdLayout, main, nothingAnim, nothingLayout, otherSportEventTitle,
					otherSportEventsPb, otherSportEventsRv, rlActionbar, swipelayout,
					unityBannerFrame);
		}
		// getResourceName turns the int ID into a readable name of the form package:id/entry. For
		// example, a missing back button gives a message ending in id/bck_btn.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
