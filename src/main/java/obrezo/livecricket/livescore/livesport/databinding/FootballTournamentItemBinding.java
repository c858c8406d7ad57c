/*
 * Wraps the football_tournament_item layout: a RelativeLayout root with a RelativeLayout image
 * container, an ImageView and a TextView, each exposed as a final field. bind is the only way to
 * build an instance, and both inflate overloads end in it. bind throws before construction if any
 * of the three ids is absent below the root.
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

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class FootballTournamentItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footballLeagueItemLeagueImgLayout;

  @NonNull
  public final ImageView leagueImg;

  @NonNull
  public final TextView leagueName;

  /**
   * Reachable only from bind, so the three references are always the views resolved there.
   */
  private FootballTournamentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footballLeagueItemLeagueImgLayout, @NonNull ImageView leagueImg,
      @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.footballLeagueItemLeagueImgLayout = footballLeagueItemLeagueImgLayout;
    this.leagueImg = leagueImg;
    this.leagueName = leagueName;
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
  public static FootballTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not the parent, so bind searches
    // the right tree. addView below handles attaching, and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(AppResources.layout.football_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballTournamentItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A missing view breaks here with id unchanged. If league_img is absent, id equals
    // AppResources.id.league_img, league_name is never searched, and the message names league_img.
    missingId: {
      id = AppResources.id.football_league_item_league_img_layout;
      // findChildViewById looks only below rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails on this first id.
      RelativeLayout footballLeagueItemLeagueImgLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (footballLeagueItemLeagueImgLayout == null) {
        break missingId;
      }

      id = AppResources.id.league_img;
      ImageView leagueImg = ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FootballTournamentItemBinding((RelativeLayout) rootView,
          footballLeagueItemLeagueImgLayout, leagueImg, leagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
