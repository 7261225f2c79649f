/*
 * Binds the empty-state layout: a Lottie animation view and a text label under a ConstraintLayout
 * root. The inflate overloads inflate layout_empty and pass the root to bind. bind finds both
 * children by id and throws, naming the first one missing.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelletia.library.R;

public final class LayoutEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView emptyImageView;

  public final TextView tvEmptyText;

  /**
   * Holds the root itself, so vCLEmpty and getRoot return the same ConstraintLayout.
   */
  public final ConstraintLayout vCLEmpty;

  private LayoutEmptyBinding(ConstraintLayout rootView, LottieAnimationView emptyImageView,
      TextView tvEmptyText, ConstraintLayout vCLEmpty) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.tvEmptyText = tvEmptyText;
    this.vCLEmpty = vCLEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptyBinding bind(View rootView) {
    int id;
    // emptyImageView is checked before tv_empty_text; if both are absent, only emptyImageView is
    // named.
    missingId: {
      id = R.id.emptyImageView;
      LottieAnimationView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is reported as
      // ClassCastException only when both children exist.
      ConstraintLayout vCLEmpty = (ConstraintLayout) rootView;

      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyImageView, tvEmptyText,
          vCLEmpty);
    }
    // The message carries the full resource name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
