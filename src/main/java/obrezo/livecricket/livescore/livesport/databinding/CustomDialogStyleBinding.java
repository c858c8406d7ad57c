/*
 * Binds the custom_dialog_style layout to typed fields: a RelativeLayout root with two TextView
 * and two AppCompatButton descendants. inflate builds the view tree and passes it to bind. bind
 * resolves the four ids in declaration order and constructs the binding only when all exist, so
 * every field is non-null afterwards.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import obrezo.livecricket.livescore.livesport.AppResources;

public final class CustomDialogStyleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  private CustomDialogStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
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
  public static CustomDialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still returns the layout root, which
    // bind needs. The parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.custom_dialog_style, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogStyleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Break target: a missing view jumps past the return to the throw, leaving id set to that
    // view's id. If dialogTitle is absent, the message names dialogTitle even when both buttons
    // are also missing, because they are never looked up.
    missingId: {
      id = AppResources.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = AppResources.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.id.negativeButton;
      // The variable's declared type is the cast target, so a view under this id that is not an
      // AppCompatButton raises ClassCastException rather than the missing-view exception.
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = AppResources.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CustomDialogStyleBinding((RelativeLayout) rootView, dialogMessage, dialogTitle,
          negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
