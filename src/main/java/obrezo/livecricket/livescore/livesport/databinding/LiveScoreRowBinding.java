/*
 * Binds a live_score_row layout to nine child views plus the root: two LinearLayouts, a Lottie
 * animation view and six TextViews. Inflate loads the layout and passes the root to bind. Bind
 * resolves every child by ID in declaration order and constructs the binding only if all nine
 * exist. Otherwise it throws with the name of the first absent ID.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class LiveScoreRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idLLT1;

  @NonNull
  public final LinearLayout idLLT2;

  @NonNull
  public final LottieAnimationView idRlisLive;

  @NonNull
  public final TextView idTVMatchStatus;

  @NonNull
  public final TextView idTVMatchTitle;

  @NonNull
  public final TextView idTvScore1;

  @NonNull
  public final TextView idTvScore2;

  @NonNull
  public final TextView idTvTeam1;

  @NonNull
  public final TextView idTvTeam2;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private LiveScoreRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idLLT1,
      @NonNull LinearLayout idLLT2, @NonNull LottieAnimationView idRlisLive,
      @NonNull TextView idTVMatchStatus, @NonNull TextView idTVMatchTitle,
      @NonNull TextView idTvScore1, @NonNull TextView idTvScore2, @NonNull TextView idTvTeam1,
      @NonNull TextView idTvTeam2) {
    this.rootView = rootView;
    this.idLLT1 = idLLT1;
    this.idLLT2 = idLLT2;
    this.idRlisLive = idRlisLive;
    this.idTVMatchStatus = idTVMatchStatus;
    this.idTVMatchTitle = idTVMatchTitle;
    this.idTvScore1 = idTvScore1;
    this.idTvScore2 = idTvScore2;
    this.idTvTeam1 = idTvTeam1;
    this.idTvTeam2 = idTvTeam2;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied to a container and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LiveScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches here, so the returned
    // view is the row root; passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.live_score_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScoreRowBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; e.g. a row lacking
    // idTvScore2 exits with id set to that ID, and idTvTeam1 and idTvTeam2 are never searched.
    missingId: {
      id = AppResources.id.idLLT1;
      LinearLayout idLLT1 = ViewBindings.findChildViewById(rootView, id);
      if (idLLT1 == null) {
        break missingId;
      }

      id = AppResources.id.idLLT2;
      LinearLayout idLLT2 = ViewBindings.findChildViewById(rootView, id);
      if (idLLT2 == null) {
        break missingId;
      }

      id = AppResources.id.idRlisLive;
      LottieAnimationView idRlisLive = ViewBindings.findChildViewById(rootView, id);
      if (idRlisLive == null) {
        break missingId;
      }

      id = AppResources.id.idTVMatchStatus;
      TextView idTVMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (idTVMatchStatus == null) {
        break missingId;
      }

      id = AppResources.id.idTVMatchTitle;
      TextView idTVMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTVMatchTitle == null) {
        break missingId;
      }

      id = AppResources.id.idTvScore1;
      TextView idTvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvScore1 == null) {
        break missingId;
      }

      id = AppResources.id.idTvScore2;
      TextView idTvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvScore2 == null) {
        break missingId;
      }

      id = AppResources.id.idTvTeam1;
      TextView idTvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTeam1 == null) {
        break missingId;
      }

      id = AppResources.id.idTvTeam2;
      TextView idTvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTeam2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast requires the inflated root to be
      // a RelativeLayout.
      return new LiveScoreRowBinding((RelativeLayout) rootView, idLLT1, idLLT2, idRlisLive,
          idTVMatchStatus, idTVMatchTitle, idTvScore1, idTvScore2, idTvTeam1, idTvTeam2);
    }
    // Turns the numeric ID into a readable resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
