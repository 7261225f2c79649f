/*
 * Binds the course layout: a Lottie animation, a background image, a name label and a plain view
 * under a ConstraintLayout root. Both inflate overloads pass the inflated layout_course root to
 * bind. bind resolves the four children by id and throws, naming the first missing one.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelletia.library.R;

public final class LayoutCourseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; no lookup is done for it.
   */
  public final ConstraintLayout constraintRoot;

  public final LottieAnimationView ivAnim;

  public final ImageView ivBg;

  public final TextView tvName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  public final View view;

  private LayoutCourseBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot,
      LottieAnimationView ivAnim, ImageView ivBg, TextView tvName, View view) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCourseBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Lookups run ivAnim, ivBg, tvName, view in that order; id holds the one being checked, so a
      // missing tvName is reported even if view is also missing.
      id = R.id.ivAnim;
      LottieAnimationView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCourseBinding((ConstraintLayout) rootView, constraintRoot, ivAnim, ivBg,
          tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
