/*
 * Wraps the root of the activity_topic_winer_dialog layout. It exposes no child views, so binding
 * is only a null check and a cast.
 */
package topic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import topic.main.R;

public final class ActivityTopicWinerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTopicWinerDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicWinerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicWinerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach follows inflation as a separate step. A null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_topic_winer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicWinerDialogBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView. Casting null would
    // otherwise succeed and give a binding whose getRoot returns null.
    Objects.requireNonNull(rootView, "rootView");

    // Throws a ClassCastException if rootView is not a ConstraintLayout.
    return new ActivityTopicWinerDialogBinding((ConstraintLayout) rootView);
  }
}
