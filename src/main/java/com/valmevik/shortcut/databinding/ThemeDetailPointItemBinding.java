/*
 * Binds theme_detail_point_item, a layout whose only view is its ShapeableImageView root, so
 * rootView and pointItem hold the same object. Unlike the other bindings, bind makes no id lookup:
 * it checks the argument for null and then casts it directly.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;

public final class ThemeDetailPointItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView pointItem;

  private ThemeDetailPointItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView pointItem) {
    this.rootView = rootView;
    this.pointItem = pointItem;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeDetailPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDetailPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_detail_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDetailPointItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored
    // silently; here it fails at once with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ShapeableImageView.
    ShapeableImageView pointItem = (ShapeableImageView) rootView;

    return new ThemeDetailPointItemBinding((ShapeableImageView) rootView, pointItem);
  }
}
