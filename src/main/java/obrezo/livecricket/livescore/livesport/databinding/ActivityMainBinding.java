/*
 * Exposes the views of the activity_main layout as typed final fields, covering tab rows, their
 * labels, a pager inside a swipe-refresh container, loading and empty-state animations, and banner
 * containers. Callers either inflate through one of the two inflate methods or pass an existing
 * tree to bind. Bind checks twenty-eight child ids in a fixed sequence and treats the root itself
 * as main. The first child id that cannot be found stops the process with a NullPointerException
 * naming that resource. Otherwise all twenty-nine references are handed to the private
 * constructor, and the resulting object stays tied to that one tree.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

/**
 * Instances come only from bind, so code holding one can use any field without null checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Found by id img. It shares its type with img2, so the two are told apart only by the id used
   * in bind.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final AppCompatImageView ivMoreOptions;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final RelativeLayout llAllSports;

  @NonNull
  public final RelativeLayout llCricket;

  @NonNull
  public final LinearLayout llEventsTabs;

  @NonNull
  public final RelativeLayout llFootball;

  @NonNull
  public final RelativeLayout llHighlights;

  @NonNull
  public final RelativeLayout llScore;

  /**
   * Filled with the cast root rather than a child lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LottieAnimationView mainPb;

  /**
   * Found by id main_swipe, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout mainSwipe;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final LottieAnimationView newAnimBtn;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final RelativeLayout serverErrorLayout;

  @NonNull
  public final TextView tvAllSports;

  @NonNull
  public final TextView tvCricket;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final TextView tvHighlights;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LinearLayout txtLayout;

  @NonNull
  public final FrameLayout unityBannerFrame;

  /**
   * Private, so bind's null checks cannot be bypassed. The long parameter list contains runs of
   * the same type, such as RelativeLayout and TextView, so the argument order in bind must stay
   * aligned with this order by name.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView img, @NonNull ImageView img2, @NonNull AppCompatImageView ivMoreOptions,
      @NonNull AppCompatImageView ivNotification, @NonNull RelativeLayout llAllSports,
      @NonNull RelativeLayout llCricket, @NonNull LinearLayout llEventsTabs,
      @NonNull RelativeLayout llFootball, @NonNull RelativeLayout llHighlights,
      @NonNull RelativeLayout llScore, @NonNull RelativeLayout main,
      @NonNull LottieAnimationView mainPb, @NonNull SwipeRefreshLayout mainSwipe,
      @NonNull ViewPager2 mainVp, @NonNull LottieAnimationView newAnimBtn,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout,
      @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout scoreLayout,
      @NonNull RelativeLayout serverErrorLayout, @NonNull TextView tvAllSports,
      @NonNull TextView tvCricket, @NonNull TextView tvFootball, @NonNull TextView tvHighlights,
      @NonNull TextView tvScore, @NonNull LinearLayout txtLayout,
      @NonNull FrameLayout unityBannerFrame) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.img = img;
    this.img2 = img2;
    this.ivMoreOptions = ivMoreOptions;
    this.ivNotification = ivNotification;
    this.llAllSports = llAllSports;
    this.llCricket = llCricket;
    this.llEventsTabs = llEventsTabs;
    this.llFootball = llFootball;
    this.llHighlights = llHighlights;
    this.llScore = llScore;
    this.main = main;
    this.mainPb = mainPb;
    this.mainSwipe = mainSwipe;
    this.mainVp = mainVp;
    this.newAnimBtn = newAnimBtn;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.rlActionbar = rlActionbar;
    this.scoreLayout = scoreLayout;
    this.serverErrorLayout = serverErrorLayout;
    this.tvAllSports = tvAllSports;
    this.tvCricket = tvCricket;
    this.tvFootball = tvFootball;
    this.tvHighlights = tvHighlights;
    this.tvScore = tvScore;
    this.txtLayout = txtLayout;
    this.unityBannerFrame = unityBannerFrame;
  }

  /**
   * Returns the root typed as RelativeLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because a true flag leads to addView on
   * the parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, so the attach step below happens at
    // most once and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved one at a time in the order written, and each lookup only proceeds if all
   * earlier ones succeeded. With both img and img2 absent, for example, only img is reported,
   * because the break fires at the first failure.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A labeled block replaces twenty-eight separate throw statements: every null result jumps
    // past the return to the shared message-building code.
    missingId: {
      // ad_layout is searched first, so a root missing it fails here before any other id is
      // checked.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      AppCompatImageView ivMoreOptions =
          ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification =
          ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_all_sports;
      RelativeLayout llAllSports = ViewBindings.findChildViewById(rootView, id);
      if (llAllSports == null) {
        break missingId;
      }

      id = R.id.ll_cricket;
      RelativeLayout llCricket = ViewBindings.findChildViewById(rootView, id);
      if (llCricket == null) {
        break missingId;
      }

      id = R.id.ll_events_tabs;
      LinearLayout llEventsTabs = ViewBindings.findChildViewById(rootView, id);
      if (llEventsTabs == null) {
        break missingId;
      }

      id = R.id.ll_football;
      RelativeLayout llFootball = ViewBindings.findChildViewById(rootView, id);
      if (llFootball == null) {
        break missingId;
      }

      id = R.id.ll_highlights;
      RelativeLayout llHighlights = ViewBindings.findChildViewById(rootView, id);
      if (llHighlights == null) {
        break missingId;
      }

      id = R.id.ll_score;
      RelativeLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // This line does no search and never breaks. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the eleven lookups above it have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_pb;
      LottieAnimationView mainPb = ViewBindings.findChildViewById(rootView, id);
      if (mainPb == null) {
        break missingId;
      }

      id = R.id.main_swipe;
      SwipeRefreshLayout mainSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipe == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.new_anim_btn;
      LottieAnimationView newAnimBtn =
          ViewBindings.findChildViewById(rootView, id);
      if (newAnimBtn == null) {
        break missingId;
      }

      id = R.id.nothing_anim;
      LottieAnimationView nothingAnim =
          ViewBindings.findChildViewById(rootView, id);
      if (nothingAnim == null) {
        break missingId;
      }

      id = R.id.nothing_layout;
      RelativeLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.server_error_layout;
      RelativeLayout serverErrorLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_sports;
      TextView tvAllSports = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSports == null) {
        break missingId;
      }

      id = R.id.tv_cricket;
      TextView tvCricket = ViewBindings.findChildViewById(rootView, id);
      if (tvCricket == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tv_highlights;
      TextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every child field has a non-null value and the block reaches
      // its return.
      id = R.id.unity_banner_frame;
      FrameLayout unityBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (unityBannerFrame == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root appears twice, first
      // as rootView and again as main.
      return new ActivityMainBinding((RelativeLayout) rootView, adLayout, img, img2, ivMoreOptions,
          ivNotification, llAllSports, llCricket, llEventsTabs, llFootball, llHighlights, llScore,
          main, mainPb, mainSwipe, mainVp, newAnimBtn, nothingAnim, nothingLayout, rlActionbar,
          scoreLayout, serverErrorLayout, tvAllSports, tvCricket, tvFootball, tvHighlights, tvScore,
          txtLayout, unityBannerFrame);
    }
    // Only reachable through a break, so id is always the id whose lookup failed. For example, a
    // missing tv_score yields a message ending in a name such as package:id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
