/*
 * Binds the activity_new_player layout. The only exposed view is its root, a ConstraintLayout,
 * which is returned both by getRoot and through the main field. Inflation and binding follow the
 * same two-step path as the other bindings, with no child lookups at all.
 */
package obrezo.livecricket.livescore.livesport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import obrezo.livecricket.livescore.livesport.R;

public final class ActivityNewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityNewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately after inflating with false, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups to fail, an explicit null check is the only guard. A non-null root that
   * is not a ConstraintLayout throws ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityNewPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityNewPlayerBinding((ConstraintLayout) rootView, main);
  }
}
