/*
 * Binds the news layout to typed fields: a RelativeLayout root with the nothing_anim and
 * nothing_layout views, a Lottie animation and a RecyclerView. inflate creates the tree and passes
 * it to bind, which looks the four children up by id and returns a binding, or throws naming the
 * first child not found. Fields and constructor arguments follow the alphabetical order of the
 * field names, and bind checks them in that same order.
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

public final class FragmentNewsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView nothingAnim;

  @NonNull
  public final RelativeLayout nothingLayout;

  @NonNull
  public final LottieAnimationView sportsNewsFragPb;

  @NonNull
  public final RecyclerView sportsNewsFragRv;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout,
      @NonNull LottieAnimationView sportsNewsFragPb, @NonNull RecyclerView sportsNewsFragRv) {
    this.rootView = rootView;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.sportsNewsFragPb = sportsNewsFragPb;
    this.sportsNewsFragRv = sportsNewsFragRv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached by addView below when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Here nothing_anim is checked first, so a layout lacking both nothing_anim and
    // sports_news_frag_rv reports nothing_anim.
    missingId: {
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

      id = AppResources.id.sports_news_frag_pb;
      LottieAnimationView sportsNewsFragPb = ViewBindings.findChildViewById(rootView, id);
      if (sportsNewsFragPb == null) {
        break missingId;
      }

      id = AppResources.id.sports_news_frag_rv;
      RecyclerView sportsNewsFragRv = ViewBindings.findChildViewById(rootView, id);
      if (sportsNewsFragRv == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views; rootView must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentNewsBinding((RelativeLayout) rootView, nothingAnim, nothingLayout,
          sportsNewsFragPb, sportsNewsFragRv);
    }
    // The id is turned into its resource name so the message can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
