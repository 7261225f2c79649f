/*
 * Binds the icon-plus-label tab indicator item: a ConstraintLayout root holding an ImageView and a
 * TextView. The inflate overloads inflate item_magic_indicator_text_icon and pass it to bind. bind
 * finds both children by id and throws, naming the first one that is missing.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

/**
 * 图标+文字 Magic Indicator
 */
public final class ItemMagicIndicatorTextIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * Same object as the root; bind fills it by casting rootView rather than by a lookup.
   */
  public final ConstraintLayout mRootView;

  public final TextView tvLabel;

  private ItemMagicIndicatorTextIconBinding(ConstraintLayout rootView, ImageView icon,
      ConstraintLayout mRootView, TextView tvLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.mRootView = mRootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMagicIndicatorTextIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMagicIndicatorTextIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magic_indicator_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMagicIndicatorTextIconBinding bind(View rootView) {
    int id;
    // The lookup order is icon, then tvLabel, with the root cast in between, so a root that is not
    // a ConstraintLayout fails with ClassCastException only after icon is found.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemMagicIndicatorTextIconBinding((ConstraintLayout) rootView, icon, mRootView,
          tvLabel);
    }
    // id still holds the id whose lookup returned null, since each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
