/*
 * Binds the highlight events layout to typed fields: a RelativeLayout root with two Lottie
 * animations, a RecyclerView and a RelativeLayout. inflate builds the view tree and hands it to
 * bind. bind finds the four children by id in a fixed order and either returns a binding holding
 * them or throws a NullPointerException naming the first one absent.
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

public final class FragmentHighlightEventsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView highlightsFragPb;

  @NonNull
  public final RecyclerView highlightsFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentHighlightEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView highlightsFragPb, @NonNull RecyclerView highlightsFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.highlightsFragPb = highlightsFragPb;
    this.highlightsFragRv = highlightsFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks to, so the root is always
    // inflated the same way and addView below does the attaching; parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_highlight_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightEventsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, highlights_frag_pb first; if it and highlights_frag_rv are both
    // absent, only highlights_frag_pb is reported, since the first break ends the block.
    missingId: {
      id = AppResources.id.highlights_frag_pb;
      LottieAnimationView highlightsFragPb = ViewBindings.findChildViewById(rootView, id);
      if (highlightsFragPb == null) {
        break missingId;
      }

      id = AppResources.id.highlights_frag_rv;
      RecyclerView highlightsFragRv = ViewBindings.findChildViewById(rootView, id);
      if (highlightsFragRv == null) {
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

      return new FragmentHighlightEventsBinding((RelativeLayout) rootView, highlightsFragPb,
          highlightsFragRv, nothingAnim, nothingLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
