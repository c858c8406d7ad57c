/*
 * Binds the live events layout to typed fields: a RelativeLayout root with the links_frag_pb
 * animation, the links_frag_rv list, and the nothing_anim and nothing_layout views. The inflate
 * overloads create the tree and pass it to bind. bind resolves the children in that order and
 * stops at the first one missing by throwing with its resource name.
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

public final class FragmentLiveEventsBinding {
  /**
   * Holds the exact view bind was given, so getRoot returns the top of the inflated tree itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView linksFragPb;

  @NonNull
  public final RecyclerView linksFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentLiveEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView linksFragPb, @NonNull RecyclerView linksFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.linksFragPb = linksFragPb;
    this.linksFragRv = linksFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.fragment_live_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEventsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labeled break lets every failed lookup jump straight to the error code with id already
    // set; for example, a missing links_frag_rv leaves id equal to links_frag_rv.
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

      // The cast assumes the layout's root is a RelativeLayout; another root type would throw
      // ClassCastException here.
      return new FragmentLiveEventsBinding((RelativeLayout) rootView, linksFragPb, linksFragRv,
          nothingAnim, nothingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
