/*
 * Wraps the item_widget_detail_empty layout, whose binding needs no child views and holds only its
 * ConstraintLayout root; both inflate overloads funnel into bind, which checks and casts that
 * root.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWidgetDetailEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_detail_empty, parent, false);
    if (attachToParent) {
      // Inflation above passes false, so this explicit add is the only attach, and it needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this null check is the only validation,
    // and the cast below throws ClassCastException if the root is another layout type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWidgetDetailEmptyBinding((ConstraintLayout) rootView);
  }
}
