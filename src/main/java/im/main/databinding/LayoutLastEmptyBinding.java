/*
 * Wraps the empty-state layout, exposing its icon and tips text as typed, non-null fields. inflate
 * builds the tree from the layout resource and passes it to bind, which finds both children by id
 * and throws a NullPointerException naming the first one missing.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class LayoutLastEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTips;

  private LayoutLastEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyTips) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyTips = emptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a parent it only borrows that parent's layout params.
    // attachToParent true then needs the parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_last_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run icon first, then tips, so if both are missing the error names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyIcon = (ImageView) rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView emptyTips = (TextView) rootView.findViewById(id);
      if (emptyTips == null) {
        break missingId;
      }

      // rootView is cast here, so a root other than a ConstraintLayout throws ClassCastException.
      return new LayoutLastEmptyBinding((ConstraintLayout) rootView, emptyIcon, emptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
