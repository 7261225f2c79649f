/*
 * Binds the common color item, whose color swatch is a Material ShapeableImageView shown alongside
 * two plain image views. Both inflate overloads end in bind, which resolves each child by id. If
 * any child is absent, bind throws with that id's resource name.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelletia.library.R;

public final class ItemCommonColorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView ivColor;

  public final ImageView ivSelect;

  public final ImageView ivVip;

  /**
   * Not a separate child: bind fills it with the layout root, so it is the same object getRoot
   * returns.
   */
  public final ConstraintLayout mRootView;

  private ItemCommonColorBinding(ConstraintLayout rootView, ShapeableImageView ivColor,
      ImageView ivSelect, ImageView ivVip, ConstraintLayout mRootView) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.mRootView = mRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommonColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root take layout params from it, while attachToParent
   * separately decides whether addView is called; a null parent with attachToParent true throws
   * NullPointerException.
   */
  public static ItemCommonColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommonColorBinding bind(View rootView) {
    int id;
    // Views are checked in the order ivColor, ivSelect, ivVip, and id tracks the one being
    // checked, so the thrown message names the first missing one.
    missingId: {
      id = R.id.ivColor;
      ShapeableImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      return new ItemCommonColorBinding((ConstraintLayout) rootView, ivColor, ivSelect, ivVip,
          mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
