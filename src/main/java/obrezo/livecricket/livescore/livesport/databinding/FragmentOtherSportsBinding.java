/*
 * Binds the other sports layout to typed fields: a RelativeLayout root with the events_frag_pb
 * animation, the events_frag_rv list, and the nothing_anim and nothing_layout views. Every path
 * goes through bind, which resolves these children by id in that order and either builds the
 * binding or throws on the first one missing. The public fields are final, so once bind returns
 * they stay tied to that one view tree.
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

public final class FragmentOtherSportsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView eventsFragPb;

  @NonNull
  public final RecyclerView eventsFragRv;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  private FragmentOtherSportsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView eventsFragPb, @NonNull RecyclerView eventsFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.eventsFragPb = eventsFragPb;
    this.eventsFragRv = eventsFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView below, not by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_other_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSportsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks here with id naming that child; for example, if only events_frag_pb
    // is missing, id stays events_frag_pb and the message names it.
    missingId: {
      id = AppResources.id.events_frag_pb;
      LottieAnimationView eventsFragPb = ViewBindings.findChildViewById(rootView, id);
      if (eventsFragPb == null) {
        break missingId;
      }

      id = AppResources.id.events_frag_rv;
      RecyclerView eventsFragRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsFragRv == null) {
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

      return new FragmentOtherSportsBinding((RelativeLayout) rootView, eventsFragPb, eventsFragRv,
          nothingAnim, nothingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than left as a null field, so a
    // binding that is returned never holds a null in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
