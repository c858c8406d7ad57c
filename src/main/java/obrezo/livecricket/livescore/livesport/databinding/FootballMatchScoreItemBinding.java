/*
 * Maps the football_match_score_item layout to sixteen typed fields: nested RelativeLayout and
 * LinearLayout containers, team and league images, and text views for names, date and scores. The
 * RelativeLayout root is kept privately and reached through getRoot or getRootView. Instances are
 * built only inside bind, which both inflate overloads call. bind resolves the sixteen ids in
 * field-declaration order, stops at the first absent one and throws, so a binding never exists
 * with only part of its views.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class FootballMatchScoreItemBinding {
  /**
   * The view passed to bind, stored after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by AppResources.id.bottom_layout at any depth below the root, not necessarily as a
   * direct child.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout footballMatchScoreItemContentLayout;

  @NonNull
  public final TextView footballMatchScoreItemDate;

  @NonNull
  public final TextView footballMatchScoreItemFullTimeScore;

  @NonNull
  public final TextView footballMatchScoreItemHalfTimeScore;

  @NonNull
  public final RelativeLayout footballMatchScoreItemLayout;

  @NonNull
  public final ImageView footballMatchScoreItemLeagueImg;

  /**
   * Typed ShapeableImageView, unlike footballMatchScoreItemLeagueImg, which is a plain ImageView.
   * The view under this id must be assignable to ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView footballMatchScoreItemLeftTeamImg;

  @NonNull
  public final TextView footballMatchScoreItemLeftTeamName;

  @NonNull
  public final TextView footballMatchScoreItemName;

  @NonNull
  public final ShapeableImageView footballMatchScoreItemRightTeamImg;

  @NonNull
  public final TextView footballMatchScoreItemRightTeamName;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final RelativeLayout txtLayout;

  /**
   * Private, so only bind can build an instance. Parameters are positional, and six TextView and
   * seven RelativeLayout parameters (counting the root) share types. Swapping two of them in the
   * call would still compile but would bind the wrong views.
   */
  private FootballMatchScoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout footballMatchScoreItemContentLayout,
      @NonNull TextView footballMatchScoreItemDate,
      @NonNull TextView footballMatchScoreItemFullTimeScore,
      @NonNull TextView footballMatchScoreItemHalfTimeScore,
      @NonNull RelativeLayout footballMatchScoreItemLayout,
      @NonNull ImageView footballMatchScoreItemLeagueImg,
      @NonNull ShapeableImageView footballMatchScoreItemLeftTeamImg,
      @NonNull TextView footballMatchScoreItemLeftTeamName,
      @NonNull TextView footballMatchScoreItemName,
      @NonNull ShapeableImageView footballMatchScoreItemRightTeamImg,
      @NonNull TextView footballMatchScoreItemRightTeamName, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout scoreLayout,
      @NonNull RelativeLayout txtLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.footballMatchScoreItemContentLayout = footballMatchScoreItemContentLayout;
    this.footballMatchScoreItemDate = footballMatchScoreItemDate;
    this.footballMatchScoreItemFullTimeScore = footballMatchScoreItemFullTimeScore;
    this.footballMatchScoreItemHalfTimeScore = footballMatchScoreItemHalfTimeScore;
    this.footballMatchScoreItemLayout = footballMatchScoreItemLayout;
    this.footballMatchScoreItemLeagueImg = footballMatchScoreItemLeagueImg;
    this.footballMatchScoreItemLeftTeamImg = footballMatchScoreItemLeftTeamImg;
    this.footballMatchScoreItemLeftTeamName = footballMatchScoreItemLeftTeamName;
    this.footballMatchScoreItemName = footballMatchScoreItemName;
    this.footballMatchScoreItemRightTeamImg = footballMatchScoreItemRightTeamImg;
    this.footballMatchScoreItemRightTeamName = footballMatchScoreItemRightTeamName;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.scoreLayout = scoreLayout;
    this.txtLayout = txtLayout;
  }

  /**
   * Returns the same object as getRootView, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FootballMatchScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, which
    // bind requires. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(AppResources.layout.football_match_score_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchScoreItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id just tried. For
    // example, if football_match_score_item_date is missing, bottom_layout and the content layout
    // were already found, id equals AppResources.id.football_match_score_item_date, and the
    // message names that id.
    missingId: {
      id = AppResources.id.bottom_layout;
      // findChildViewById returns null when no descendant has the id, and also when rootView is
      // not a ViewGroup. In that second case this first lookup fails and the error names
      // bottom_layout.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_content_layout;
      // The declared type is the cast target, so a view under this id that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view exception.
      LinearLayout footballMatchScoreItemContentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemContentLayout == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_date;
      TextView footballMatchScoreItemDate = ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemDate == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_full_time_score;
      TextView footballMatchScoreItemFullTimeScore =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemFullTimeScore == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_half_time_score;
      TextView footballMatchScoreItemHalfTimeScore =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemHalfTimeScore == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_layout;
      RelativeLayout footballMatchScoreItemLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemLayout == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_league_img;
      ImageView footballMatchScoreItemLeagueImg =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemLeagueImg == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_left_team_img;
      // Both team images are read as ShapeableImageView. A plain ImageView under either id fails
      // at this assignment, not with the missing-view message.
      ShapeableImageView footballMatchScoreItemLeftTeamImg =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemLeftTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_left_team_name;
      TextView footballMatchScoreItemLeftTeamName =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemLeftTeamName == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_name;
      TextView footballMatchScoreItemName = ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemName == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_right_team_img;
      ShapeableImageView footballMatchScoreItemRightTeamImg =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemRightTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.football_match_score_item_right_team_name;
      TextView footballMatchScoreItemRightTeamName =
          ViewBindings.findChildViewById(rootView, id);
      if (footballMatchScoreItemRightTeamName == null) {
        break missingId;
      }

      id = AppResources.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = AppResources.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = AppResources.id.txt_layout;
      RelativeLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type fails this cast with ClassCastException
      // after all sixteen lookups have succeeded.
      return new FootballMatchScoreItemBinding((RelativeLayout) rootView, bottomLayout,
          footballMatchScoreItemContentLayout, footballMatchScoreItemDate,
          footballMatchScoreItemFullTimeScore, footballMatchScoreItemHalfTimeScore,
          footballMatchScoreItemLayout, footballMatchScoreItemLeagueImg,
          footballMatchScoreItemLeftTeamImg, footballMatchScoreItemLeftTeamName,
          footballMatchScoreItemName, footballMatchScoreItemRightTeamImg,
          footballMatchScoreItemRightTeamName, leftLayout, rightLayout, scoreLayout, txtLayout);
    }
    // Converts the numeric id left by the break into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
