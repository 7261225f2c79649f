/*
 * Wraps desk_default_small_widget, whose FrameLayout root is exposed through both getRoot and
 * rootLayout. inflate builds the root from the layout resource and hands it to bind, which checks
 * it for null and casts it, with no child ids to look up.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskDefaultSmallWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private DeskDefaultSmallWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskDefaultSmallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskDefaultSmallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the return value is the FrameLayout root, not
    // parent; addView follows only if requested.
    View root = inflater.inflate(R.layout.desk_default_small_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskDefaultSmallWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any class other than FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new DeskDefaultSmallWidgetBinding((FrameLayout) rootView, rootLayout);
  }
}
