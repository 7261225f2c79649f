/*
 * Binds the activity_theme_detail_item layout. bind finds two AppCompatImageViews, under ids
 * mFuzzyImageIv and mImageIv, and holds them with the ConstraintLayout root; inflate only creates
 * the tree before calling bind.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ActivityThemeDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and id names differ (fuzzyImageView is read from mFuzzyImageIv), so searching the layout
   * for the field name will not find this view.
   */
  @NonNull
  public final AppCompatImageView fuzzyImageView;

  @NonNull
  public final AppCompatImageView imageView;

  private ActivityThemeDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fuzzyImageView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.fuzzyImageView = fuzzyImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind requires for
    // its cast and lookups.
    View root = inflater.inflate(R.layout.activity_theme_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetailItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Example: if mFuzzyImageIv is missing, the break leaves id at R.id.mFuzzyImageIv and mImageIv
    // is never looked up.
    missingId: {
      id = R.id.mFuzzyImageIv;
      AppCompatImageView fuzzyImageView = rootView.findViewById(id);
      if (fuzzyImageView == null) {
        break missingId;
      }

      id = R.id.mImageIv;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Succeeds only if the top element of activity_theme_detail_item is a ConstraintLayout.
      return new ActivityThemeDetailItemBinding((ConstraintLayout) rootView, fuzzyImageView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
