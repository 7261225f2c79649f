/*
 * Binds the color picker view layout, which exposes one RecyclerView under a ConstraintLayout
 * root. Inflation goes through bind, which fails with a NullPointerException naming rvColor if
 * that child is absent.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class LayoutColorPickerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvColor;

  private LayoutColorPickerViewBinding(ConstraintLayout rootView, RecyclerView rvColor) {
    this.rootView = rootView;
    this.rvColor = rvColor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutColorPickerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutColorPickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and only added to parent when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutColorPickerViewBinding bind(View rootView) {
    int id;
    // With a single child, the break can only mean rvColor was not found.
    missingId: {
      id = R.id.rvColor;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutColorPickerViewBinding((ConstraintLayout) rootView, rvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
