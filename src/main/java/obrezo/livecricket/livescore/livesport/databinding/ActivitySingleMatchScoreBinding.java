/*
 * Holds typed, final references to the views of the activity_single_match_score layout: two
 * relative layouts, a card, two linear layouts, an animation view, twelve text views, an image
 * button, a refresh container and a frame layout. Every instance is built through bind, whether
 * the caller starts from an inflate overload or from an existing view. bind checks twenty-one
 * child IDs in a fixed order and throws NullPointerException naming the first one that is absent.
 * Otherwise it returns a binding whose references stay tied to that single view tree.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivitySingleMatchScoreBinding implements ViewBinding {
	/**
	 * The only reference to the root. This class has no main field, so callers reach the root
	 * through getRoot.
	 */
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final RelativeLayout adLayout;
	@NonNull
	public final CardView idCVMatchInfo;
	@NonNull
	public final LinearLayout idLLT1;
	@NonNull
	public final LinearLayout idLLT2;
	@NonNull
	public final LottieAnimationView idPBLoading;
	@NonNull
	public final TextView idTVInfo;
	@NonNull
	public final TextView idTVMatchDate;
	@NonNull
	public final TextView idTVMatchName;
	@NonNull
	public final TextView idTVMatchStatus;
	@NonNull
	public final TextView idTVMatchTitle;
	@NonNull
	public final TextView idTVMatchType;
	@NonNull
	public final TextView idTVMatchVenue;
	@NonNull
	public final TextView idTVToss;
	@NonNull
	public final TextView idTvScore1;
	@NonNull
	public final TextView idTvScore2;
	@NonNull
	public final TextView idTvTeam1;
	@NonNull
	public final TextView idTvTeam2;
	@NonNull
	public final ImageButton ivBck;
	@NonNull
	public final RelativeLayout rlActionbar;
	@NonNull
	public final SwipeRefreshLayout swipelayout;
	@NonNull
	public final FrameLayout unityBannerFrame;

	/**
	 * Private; bind is its only caller and passes views it has already checked for null, in the
	 * same order as the fields.
	 */
	private ActivitySingleMatchScoreBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout adLayout, @NonNull CardView idCVMatchInfo,
			@NonNull LinearLayout idLLT1, @NonNull LinearLayout idLLT2,
			@NonNull LottieAnimationView idPBLoading, @NonNull TextView idTVInfo,
			@NonNull TextView idTVMatchDate, @NonNull TextView idTVMatchName,
			@NonNull TextView idTVMatchStatus, @NonNull TextView idTVMatchTitle,
			@NonNull TextView idTVMatchType, @NonNull TextView idTVMatchVenue,
			@NonNull TextView idTVToss, @NonNull TextView idTvScore1,
			@NonNull TextView idTvScore2, @NonNull TextView idTvTeam1,
			@NonNull TextView idTvTeam2, @NonNull ImageButton ivBck,
			@NonNull RelativeLayout rlActionbar, @NonNull SwipeRefreshLayout swipelayout,
			@NonNull FrameLayout unityBannerFrame) {
		this.rootView = rootView;
		this.adLayout = adLayout;
		this.idCVMatchInfo = idCVMatchInfo;
		this.idLLT1 = idLLT1;
		this.idLLT2 = idLLT2;
		this.idPBLoading = idPBLoading;
		this.idTVInfo = idTVInfo;
		this.idTVMatchDate = idTVMatchDate;
		this.idTVMatchName = idTVMatchName;
		this.idTVMatchStatus = idTVMatchStatus;
		this.idTVMatchTitle = idTVMatchTitle;
		this.idTVMatchType = idTVMatchType;
		this.idTVMatchVenue = idTVMatchVenue;
		this.idTVToss = idTVToss;
		this.idTvScore1 = idTvScore1;
		this.idTvScore2 = idTvScore2;
		this.idTvTeam1 = idTvTeam1;
		this.idTvTeam2 = idTvTeam2;
		this.ivBck = ivBck;
		this.rlActionbar = rlActionbar;
		this.swipelayout = swipelayout;
		this.unityBannerFrame = unityBannerFrame;
	}

	/**
	 * Returns the view bind received, cast to RelativeLayout.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Leaves the inflated view detached, with no parent to generate its root layout parameters.
	 * The caller adds getRoot itself.
	 */
	@NonNull
	public static ActivitySingleMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passes false to the inflater in every case, so attachment happens only through addView
	 * below. parent must be non-null when attachToParent is true, or addView throws
	 * NullPointerException.
	 */
	@NonNull
	public static ActivitySingleMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_single_match_score, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup stores its ID in id before searching, then breaks out of the labeled block on
	 * null. The code after the block therefore reports the first absent view, and nothing after it
	 * is searched.
	 */
	@NonNull
	public static ActivitySingleMatchScoreBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// Lookups run in this order, so a layout missing both ad_layout and iv_bck reports
			// only ad_layout.
			id = R.id.ad_layout;
			RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
			if (adLayout == null) {
				break missingId;
			}

			id = R.id.idCVMatchInfo;
			CardView idCVMatchInfo = ViewBindings.findChildViewById(rootView, id);
			if (idCVMatchInfo == null) {
				break missingId;
			}

			id = R.id.idLLT1;
			LinearLayout idLLT1 = ViewBindings.findChildViewById(rootView, id);
			if (idLLT1 == null) {
				break missingId;
			}

			id = R.id.idLLT2;
			LinearLayout idLLT2 = ViewBindings.findChildViewById(rootView, id);
			if (idLLT2 == null) {
				break missingId;
			}

			id = R.id.idPBLoading;
			LottieAnimationView idPBLoading = ViewBindings.findChildViewById(rootView, id);
			if (idPBLoading == null) {
				break missingId;
			}

			id = R.id.idTVInfo;
			TextView idTVInfo = ViewBindings.findChildViewById(rootView, id);
			if (idTVInfo == null) {
				break missingId;
			}

			id = R.id.idTVMatchDate;
			TextView idTVMatchDate = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchDate == null) {
				break missingId;
			}

			id = R.id.idTVMatchName;
			TextView idTVMatchName = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchName == null) {
				break missingId;
			}

			id = R.id.idTVMatchStatus;
			TextView idTVMatchStatus = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchStatus == null) {
				break missingId;
			}

			id = R.id.idTVMatchTitle;
			TextView idTVMatchTitle = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchTitle == null) {
				break missingId;
			}

			id = R.id.idTVMatchType;
			TextView idTVMatchType = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchType == null) {
				break missingId;
			}

			id = R.id.idTVMatchVenue;
			TextView idTVMatchVenue = ViewBindings.findChildViewById(rootView, id);
			if (idTVMatchVenue == null) {
				break missingId;
			}

			id = R.id.idTVToss;
			TextView idTVToss = ViewBindings.findChildViewById(rootView, id);
			if (idTVToss == null) {
				break missingId;
			}

			id = R.id.idTvScore1;
			TextView idTvScore1 = ViewBindings.findChildViewById(rootView, id);
			if (idTvScore1 == null) {
				break missingId;
			}

			id = R.id.idTvScore2;
			TextView idTvScore2 = ViewBindings.findChildViewById(rootView, id);
			if (idTvScore2 == null) {
				break missingId;
			}

			id = R.id.idTvTeam1;
			TextView idTvTeam1 = ViewBindings.findChildViewById(rootView, id);
			if (idTvTeam1 == null) {
				break missingId;
			}

			id = R.id.idTvTeam2;
			TextView idTvTeam2 = ViewBindings.findChildViewById(rootView, id);
			if (idTvTeam2 == null) {
				break missingId;
			}

			id = R.id.iv_bck;
			ImageButton ivBck = ViewBindings.findChildViewById(rootView, id);
			if (ivBck == null) {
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

			// The root is cast to RelativeLayout only here, after all twenty-one lookups. A root
			// of another type still passes every check and then throws ClassCastException.
			return new ActivitySingleMatchScoreBinding((RelativeLayout) rootView, adLayout,
					idCVMatchInfo, idLLT1, idLLT2, idPBLoading, idTVInfo, idTVMatchDate,
					idTVMatchName, idTVMatchStatus, idTVMatchTitle, idTVMatchType, idTVMatchVenue,
					idTVToss, idTvScore1, idTvScore2, idTvTeam1, idTvTeam2, ivBck, rlActionbar,
					swipelayout, unityBannerFrame);
		}
		// Example: a layout lacking idTVToss passes the first twelve checks and breaks with id
		// equal to R.id.idTVToss, so the message ends with id/idTVToss.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
