/*
 * Binds the custom refresh header layout, a LinearLayout root with one ImageView. Both inflate
 * overloads go through bind, which fails with a NullPointerException naming image_view if that
 * child is missing.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

/**
 * Custom Header
 */
public final class LayoutCustomSmartRefreshHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  private LayoutCustomSmartRefreshHeaderBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomSmartRefreshHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added with addView only when attachToParent is true, so a
   * null parent is fine unless attaching.
   */
  public static LayoutCustomSmartRefreshHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_smart_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomSmartRefreshHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root here is a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new LayoutCustomSmartRefreshHeaderBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
