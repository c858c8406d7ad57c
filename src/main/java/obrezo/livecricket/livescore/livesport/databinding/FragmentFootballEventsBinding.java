/*
 * Gives typed access to the fragment_football_events layout: a RelativeLayout root containing two
 * LottieAnimationView views, a RecyclerView and a RelativeLayout. inflate creates the tree and
 * passes it to bind. bind fetches the four views in a fixed order and returns a binding only if
 * all are present; otherwise it throws with the first missing id's resource name.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class FragmentFootballEventsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * linksFragPb and nothingAnim share the LottieAnimationView type, so only their position in the
   * constructor call inside bind keeps them apart.
   */
  @NonNull
  public final LottieAnimationView linksFragPb;

  @NonNull
  public final RecyclerView linksFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentFootballEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView linksFragPb, @NonNull RecyclerView linksFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.linksFragPb = linksFragPb;
    this.linksFragRv = linksFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind needs. A non-null parent
    // still provides layout params, and attaching is done explicitly below.
    View root = inflater.inflate(AppResources.layout.fragment_football_events, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballEventsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id left at the id just tried. If nothing_anim is absent, the
    // first two views were found, nothing_layout is never searched, and the message names
    // nothing_anim.
    missingId: {
      id = AppResources.id.links_frag_pb;
      LottieAnimationView linksFragPb = ViewBindings.findChildViewById(rootView, id);
      if (linksFragPb == null) {
        break missingId;
      }

      id = AppResources.id.links_frag_rv;
      RecyclerView linksFragRv = ViewBindings.findChildViewById(rootView, id);
      if (linksFragRv == null) {
        break missingId;
      }

      id = AppResources.id.nothing_anim;
      LottieAnimationView nothingAnim = ViewBindings.findChildViewById(rootView, id);
      if (nothingAnim == null) {
        break missingId;
      }

      id = AppResources.id.nothing_layout;
      RelativeLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type fails here with ClassCastException after
      // all four lookups succeed.
      return new FragmentFootballEventsBinding((RelativeLayout) rootView, linksFragPb, linksFragRv,
          nothingAnim, nothingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
