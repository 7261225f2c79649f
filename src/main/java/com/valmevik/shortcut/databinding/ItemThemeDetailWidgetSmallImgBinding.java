/*
 * Holds typed references to the views of the item_theme_detail_widget_small_img layout: a
 * ConstraintLayout root and one ShapeableImageView. Callers can use either inflate overload, and
 * both end in bind, or they can call bind on a view they already have. bind looks the image up by
 * id beneath the root and casts the root, so the layout's root must be a ConstraintLayout. If the
 * image is absent, bind throws a NullPointerException whose message names the id.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;

public final class ItemThemeDetailWidgetSmallImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView smallImg;

  private ItemThemeDetailWidgetSmallImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView smallImg) {
    this.rootView = rootView;
    this.smallImg = smallImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeDetailWidgetSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailWidgetSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The addView below does the attaching only on request, so both cases share one path
    // into bind.
    View root = inflater.inflate(R.layout.item_theme_detail_widget_small_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeDetailWidgetSmallImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivSmall;
      ShapeableImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      return new ItemThemeDetailWidgetSmallImgBinding((ConstraintLayout) rootView, smallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
