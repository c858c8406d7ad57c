/*
 * Binds the live_events_frag_rv_item layout, holding its card, image, Lottie animation view and
 * name text along with the root, which also fills the item layout field. Inflation feeds the root
 * to bind. Bind finds four children by ID in order and throws with the name of the first one that
 * is missing.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class LiveEventsFragRvItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView liveEventsFragRvItemCard;

  @NonNull
  public final ImageView liveEventsFragRvItemImg;

  @NonNull
  public final RelativeLayout liveEventsFragRvItemLayout;

  @NonNull
  public final LottieAnimationView liveEventsFragRvItemLive;

  @NonNull
  public final TextView liveEventsFragRvItemName;

  /**
   * Private; instances come only from bind, after every required view has been found.
   */
  private LiveEventsFragRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView liveEventsFragRvItemCard, @NonNull ImageView liveEventsFragRvItemImg,
      @NonNull RelativeLayout liveEventsFragRvItemLayout,
      @NonNull LottieAnimationView liveEventsFragRvItemLive,
      @NonNull TextView liveEventsFragRvItemName) {
    this.rootView = rootView;
    this.liveEventsFragRvItemCard = liveEventsFragRvItemCard;
    this.liveEventsFragRvItemImg = liveEventsFragRvItemImg;
    this.liveEventsFragRvItemLayout = liveEventsFragRvItemLayout;
    this.liveEventsFragRvItemLive = liveEventsFragRvItemLive;
    this.liveEventsFragRvItemName = liveEventsFragRvItemName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventsFragRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventsFragRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not parent; when
    // attachToParent is true, parent must be non-null so that addView can be called on it.
    View root = inflater.inflate(AppResources.layout.live_events_frag_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventsFragRvItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    // Breaking out of this block skips the return and lands on the exception, so a partial binding
    // is never built.
    missingId: {
      id = AppResources.id.live_events_frag_rv_item_card;
      CardView liveEventsFragRvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsFragRvItemCard == null) {
        break missingId;
      }

      id = AppResources.id.live_events_frag_rv_item_img;
      ImageView liveEventsFragRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsFragRvItemImg == null) {
        break missingId;
      }

      // The root view itself is the item layout
      RelativeLayout liveEventsFragRvItemLayout = (RelativeLayout) rootView;

      // No ID is assigned for the layout field, so a failure from here on reports this view's ID;
      // the root itself gets no null check, only the cast above, which throws ClassCastException
      // if it is not a RelativeLayout.
      id = AppResources.id.live_events_frag_rv_item_live;
      LottieAnimationView liveEventsFragRvItemLive = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsFragRvItemLive == null) {
        break missingId;
      }

      id = AppResources.id.live_events_frag_rv_item_name;
      TextView liveEventsFragRvItemName = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsFragRvItemName == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as liveEventsFragRvItemLayout, so
      // both fields refer to the same view.
      return new LiveEventsFragRvItemBinding((RelativeLayout) rootView, liveEventsFragRvItemCard,
          liveEventsFragRvItemImg, liveEventsFragRvItemLayout, liveEventsFragRvItemLive,
          liveEventsFragRvItemName);
    }
    // Resolves the numeric ID to its full resource name for the message; an unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
