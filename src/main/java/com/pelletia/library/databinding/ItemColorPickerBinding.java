/*
 * Gives typed access to the three image views of the color picker item, checking in bind that each
 * exists under a ConstraintLayout root. The inflate overloads inflate item_color_picker and hand
 * the result to bind, so a returned binding always has all views present.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class ItemColorPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivColor;

  public final ImageView ivSelect;

  public final ImageView ivSure;

  private ItemColorPickerBinding(ConstraintLayout rootView, ImageView ivColor,
      ImageView ivSelect, ImageView ivSure) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelect = ivSelect;
    this.ivSure = ivSure;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemColorPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorPickerBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the first missing view in the order
    // ivColor, ivSelect, ivSure.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemColorPickerBinding((ConstraintLayout) rootView, ivColor, ivSelect, ivSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
