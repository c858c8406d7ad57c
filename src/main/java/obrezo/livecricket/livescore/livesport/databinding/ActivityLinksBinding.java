/*
 * Binds the activity_links layout, a screen with a list, a match information card, timer texts and
 * banner containers, to typed fields so calling code needs no findViewById casts. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. Bind resolves
 * seventeen required children by id, one after another, and the root itself becomes main. An
 * instance is only ever produced with all eighteen non-root references present, and a missing
 * child ends construction with a NullPointerException that carries the child's resource name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.R;

/**
 * Immutable holder: each public field points into the single tree given to bind, so views are only
 * changed through the objects themselves, never by reassigning fields.
 */
public final class ActivityLinksBinding implements ViewBinding {
  /**
   * This field is private so the root is read through getRoot, although the same object is also
   * exposed as main.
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
   * Set from the root, not from a child lookup, so changes made through main affect the view
   * getRoot returns.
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
  public final RelativeLayout swipelayout;

  @NonNull
  public final RelativeLayout timeDetailLayout;

  @NonNull
  public final FrameLayout unityBannerFrame;

  /**
   * Parameter order must match the arguments in bind's return statement. Many parameters share a
   * type, such as the seven RelativeLayouts, so a swapped pair would still compile and would bind
   * the wrong view.
   */
  private ActivityLinksBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
      @NonNull ImageView eventImg, @NonNull TextView linksEventTitle,
      @NonNull LottieAnimationView linksPb, @NonNull RecyclerView linksRv,
      @NonNull RelativeLayout main, @NonNull CardView matchInfoLayout,
      @NonNull TextView matchTimeTxt, @NonNull LottieAnimationView nothingAnim,
      @NonNull RelativeLayout nothingLayout, @NonNull TextView remainingTimerTxt,
      @NonNull RelativeLayout rlActionbar, @NonNull RelativeLayout swipelayout,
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
   * Narrows the return type to RelativeLayout so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent layout parameters and is not added
   * anywhere.
   */
  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot and does any attaching afterwards with addView.
   * This keeps parent-derived layout parameters while still returning the inflated root itself to
   * bind.
   */
  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that has already been inflated. Each id is assigned before its search, and the
   * first null search result breaks out with that id still set. A root with every child except
   * event_img, for instance, fails on the fourth lookup.
   */
  @NonNull
  public static ActivityLinksBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block turns every null check into a jump to the shared error code below. The
    // only normal exit is the return statement.
    missingId: {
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

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException and not through the missing-view path.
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
      RelativeLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.time_detail_layout;
      RelativeLayout timeDetailLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (timeDetailLayout == null) {
        break missingId;
      }

      id = R.id.unity_banner_frame;
      FrameLayout unityBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (unityBannerFrame == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups returned non-null. The root is passed
      // twice: once as rootView and once as main.
      return new ActivityLinksBinding((RelativeLayout) rootView, adLayout, bckBtn, bottomAdLayout,
          eventImg, linksEventTitle, linksPb, linksRv, main, matchInfoLayout, matchTimeTxt,
          nothingAnim, nothingLayout, remainingTimerTxt, rlActionbar, swipelayout, timeDetailLayout,
          unityBannerFrame);
    }
    // Runs only after a break, with id naming the view that was not found. For example, a missing
    // links_rv gives a message ending in a name such as package:id/links_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
