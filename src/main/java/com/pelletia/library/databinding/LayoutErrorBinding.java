/*
 * Binds the error-state layout: a reload TextView, an ImageView and an error text under a
 * ConstraintLayout root. Both inflate overloads inflate layout_error and hand it to bind. bind
 * resolves the three children by id and throws, naming the first missing one.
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

public final class LayoutErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnReload;

  public final ImageView errorImageView;

  public final TextView tvErrorText;

  /**
   * Set by bind to the root itself, so it is the same object getRoot returns.
   */
  public final ConstraintLayout vCLError;

  private LayoutErrorBinding(ConstraintLayout rootView, TextView btnReload,
      ImageView errorImageView, TextView tvErrorText, ConstraintLayout vCLError) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.errorImageView = errorImageView;
    this.tvErrorText = tvErrorText;
    this.vCLError = vCLError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView is called only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  public static LayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutErrorBinding bind(View rootView) {
    int id;
    // Lookup order is btn_reload, errorImageView, tv_error_text; a break leaves id on the first of
    // these that returned null.
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // Reached only once all three children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout vCLError = (ConstraintLayout) rootView;

      return new LayoutErrorBinding((ConstraintLayout) rootView, btnReload, errorImageView,
          tvErrorText, vCLError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
