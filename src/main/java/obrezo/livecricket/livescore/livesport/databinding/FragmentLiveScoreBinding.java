/*
 * Binds the live score layout to typed fields: a RelativeLayout root with a Lottie animation, a
 * RecyclerView, a second Lottie animation and a RelativeLayout. Callers use one of the two inflate
 * methods or call bind on a view they already have. Both paths end in bind, which finds the four
 * children by id and builds the binding or throws, naming the first absent one.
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

public final class FragmentLiveScoreBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView liveScoreFragPb;

  @NonNull
  public final RecyclerView liveScoreFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentLiveScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView liveScoreFragPb, @NonNull RecyclerView liveScoreFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.liveScoreFragPb = liveScoreFragPb;
    this.liveScoreFragRv = liveScoreFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  /**
   * Returns the root given to bind; every child field sits beneath it, since each was found by
   * searching from it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflated root is what gets bound either way;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveScoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Because id is assigned before each lookup, a break always leaves it pointing at the child
    // that was not found; if all four are present, the return inside the block runs and the error
    // code is skipped.
    missingId: {
      id = AppResources.id.live_score_frag_pb;
      LottieAnimationView liveScoreFragPb = ViewBindings.findChildViewById(rootView, id);
      if (liveScoreFragPb == null) {
        break missingId;
      }

      id = AppResources.id.live_score_frag_rv;
      RecyclerView liveScoreFragRv = ViewBindings.findChildViewById(rootView, id);
      if (liveScoreFragRv == null) {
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

      return new FragmentLiveScoreBinding((RelativeLayout) rootView, liveScoreFragPb,
          liveScoreFragRv, nothingAnim, nothingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
