/*
 * Binds the football score layout to typed fields: a RelativeLayout root holding a RecyclerView, a
 * Lottie animation and a second RelativeLayout. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id and either returns a filled binding or throws,
 * naming the first child it could not find.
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

public final class FragmentFootballScoreBinding {
  /**
   * The same view bind received, cast to RelativeLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveScoreFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentFootballScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView liveScoreFragRv, @NonNull LottieAnimationView nothingAnim,
      @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.liveScoreFragRv = liveScoreFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, while attaching
    // is left to the step below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_football_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballScoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still holding the id just tried; for example, if
    // live_score_frag_rv and nothing_anim are found but nothing_layout is not, the exception names
    // nothing_layout.
    missingId: {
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

      // Reached only when all three lookups succeeded.
      return new FragmentFootballScoreBinding((RelativeLayout) rootView, liveScoreFragRv,
          nothingAnim, nothingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
