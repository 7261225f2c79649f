/*
 * Wraps the ic_spitview_vertical layout with the same shape as the horizontal binding: only the
 * root view is held, as a plain View. inflate expands the layout and hands the root to bind, which
 * rejects null before storing it.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class IcSpitviewVerticalBinding implements ViewBinding {
  /**
   * No cast is ever applied, so the root element may be any View subclass.
   */
  @NonNull
  private final View rootView;

  private IcSpitviewVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSpitviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSpitviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because of the false argument. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.ic_spitview_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSpitviewVerticalBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so without this check a null root would be
    // wrapped without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcSpitviewVerticalBinding(rootView);
  }
}
