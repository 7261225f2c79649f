/*
 * Wraps the ic_spitview_horizontal layout, exposing only its root as a plain View. inflate expands
 * the layout and passes the root to bind, which rejects null and stores the root.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class IcSpitviewHorizontalBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts any root element type with no cast.
   */
  @NonNull
  private final View rootView;

  private IcSpitviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The false argument keeps the inflated view, not
    // the parent, as what gets bound.
    View root = inflater.inflate(R.layout.ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // With no child lookups and no cast, this explicit check is the only place a null root is
    // caught.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcSpitviewHorizontalBinding(rootView);
  }
}
