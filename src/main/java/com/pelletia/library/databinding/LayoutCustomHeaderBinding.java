/*
 * Binds the custom header layout: four TextViews (btnFirst, btnSecond, ivBaseBack, tvBaseTitle)
 * and a plain divider View under a ConstraintLayout root. The inflate overloads inflate
 * layout_custom_header and hand the root to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one absent.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class LayoutCustomHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnFirst;

  public final TextView btnSecond;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot return one object.
   */
  public final ConstraintLayout constraintBg;

  public final TextView ivBaseBack;

  public final TextView tvBaseTitle;

  public final View viewTitleDivider;

  private LayoutCustomHeaderBinding(ConstraintLayout rootView, TextView btnFirst,
      TextView btnSecond, ConstraintLayout constraintBg, TextView ivBaseBack, TextView tvBaseTitle,
      View viewTitleDivider) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.constraintBg = constraintBg;
    this.ivBaseBack = ivBaseBack;
    this.tvBaseTitle = tvBaseTitle;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout params during inflation; the view is added to it by
   * addView alone, and only if attachToParent is true.
   */
  public static LayoutCustomHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomHeaderBinding bind(View rootView) {
    int id;
    // Checks run btn_first, btn_second, ivBaseBack, tvBaseTitle, view_title_divider, with the root
    // cast between the second and third, so a wrong root type surfaces as ClassCastException only
    // after both buttons are found.
    missingId: {
      id = R.id.btn_first;
      TextView btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      TextView btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        break missingId;
      }

      ConstraintLayout constraintBg = (ConstraintLayout) rootView;

      id = R.id.ivBaseBack;
      TextView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = rootView.findViewById(id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      return new LayoutCustomHeaderBinding((ConstraintLayout) rootView, btnFirst, btnSecond,
          constraintBg, ivBaseBack, tvBaseTitle, viewTitleDivider);
    }
    // getResourceName yields the qualified name of the id still held in id, which is the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
