/*
 * Binds the tab header layout, whose whole content is a single TextView, so there is no id lookup
 * and no missing-view failure.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

import java.util.Objects;

/**
 * 多Tab头部
 */
public final class ItemMagicIndicatorLayoutBinding implements ViewBinding {
  /**
   * The root and tvLabel are one object; the layout has no children to bind.
   */
  private final TextView rootView;

  public final TextView tvLabel;

  private ItemMagicIndicatorLayoutBinding(TextView rootView, TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemMagicIndicatorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMagicIndicatorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magic_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMagicIndicatorLayoutBinding bind(View rootView) {
    // The only check is for a null root, reported as NullPointerException with the message
    // rootView; a root that is not a TextView then fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView tvLabel = (TextView) rootView;

    return new ItemMagicIndicatorLayoutBinding((TextView) rootView, tvLabel);
  }
}
