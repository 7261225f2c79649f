/*
 * Binds the dialog_image_download layout, whose ConstraintLayout root holds a FrameLayout
 * container, two image views, a Space and a text view. inflate builds the tree and delegates to
 * bind. bind looks up all five children by ID and builds the binding only if each one is present.
 * Otherwise it throws with the resource name of the first missing ID.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class DialogImageDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageDownTop;

  /**
   * This is android.widget.Space, so the view under space_bottom must be of that type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvTips;

  private DialogImageDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivImageDownTop, @NonNull Space spaceBottom, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivClose = ivClose;
    this.ivImageDownTop = ivImageDownTop;
    this.spaceBottom = spaceBottom;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as a layout-parameter source only; the manual attach below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so breaking out leaves id on the view that was not
    // found; if bannerContainer is missing, the message names it at once and no further lookups
    // run.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_down_top;
      ImageView ivImageDownTop = rootView.findViewById(id);
      if (ivImageDownTop == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type is detected only after all five
      // children were found.
      return new DialogImageDownloadBinding((ConstraintLayout) rootView, bannerContainer, ivClose,
          ivImageDownTop, spaceBottom, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
