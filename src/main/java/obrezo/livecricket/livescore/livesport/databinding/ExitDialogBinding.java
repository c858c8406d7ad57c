/*
 * Binds the exit_dialog layout to typed public fields: a RelativeLayout root holding a CardView, a
 * FrameLayout, two TextViews, two Buttons and an AppCompatButton. Both inflate overloads end in
 * bind, which checks the seven ids one at a time and throws on the first absent one. As a result,
 * a constructed binding always holds all seven views, and the whole tree is reached through
 * getRoot or getRootView.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class ExitDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitSub;

  @NonNull
  public final Button tvNo;

  @NonNull
  public final Button tvRate;

  /**
   * tvYes is typed AppCompatButton while tvNo and tvRate are plain Button. The view under each id
   * must be assignable to the declared type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvYes;

  /**
   * Private, so instances come only from bind, after every lookup there has succeeded.
   */
  private ExitDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView adCardView,
      @NonNull FrameLayout flAdPlaceHolder, @NonNull TextView tvExit, @NonNull TextView tvExitSub,
      @NonNull Button tvNo, @NonNull Button tvRate, @NonNull AppCompatButton tvYes) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.tvExit = tvExit;
    this.tvExitSub = tvExitSub;
    this.tvNo = tvNo;
    this.tvRate = tvRate;
    this.tvYes = tvYes;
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
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent, which
    // keeps bind working on the right tree. Layout params are still built from a non-null parent.
    View root = inflater.inflate(AppResources.layout.exit_dialog, parent, false);
    // Attaching after inflation means a null parent with attachToParent true throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out here with id left at the id just tried. If tv_no is absent,
    // the first four lookups have succeeded, tv_rate and tv_yes are never searched, and the
    // message names tv_no.
    missingId: {
      id = AppResources.id.ad_card_view;
      // Returns null when no descendant of rootView has this id, and also whenever rootView is not
      // a ViewGroup.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = AppResources.id.fl_ad_place_holder;
      FrameLayout flAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = AppResources.id.tv_exit_sub;
      TextView tvExitSub = ViewBindings.findChildViewById(rootView, id);
      if (tvExitSub == null) {
        break missingId;
      }

      id = AppResources.id.tv_no;
      Button tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = AppResources.id.tv_rate;
      Button tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = AppResources.id.tv_yes;
      AppCompatButton tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new ExitDialogBinding((RelativeLayout) rootView, adCardView, flAdPlaceHolder, tvExit,
          tvExitSub, tvNo, tvRate, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
