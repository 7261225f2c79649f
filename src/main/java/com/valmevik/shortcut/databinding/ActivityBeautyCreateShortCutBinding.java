/*
 * Gives typed access to three child views of the activity_beauty_create_short_cut layout. inflate
 * builds the view tree and passes its root to bind. bind finds iv_left_top, recyclerView and
 * view_top in that order and constructs the binding only if all three exist. The first missing one
 * ends the search with a NullPointerException that names its resource.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ActivityBeautyCreateShortCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewTop;

  private ActivityBeautyCreateShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftTop, @NonNull RecyclerView recyclerView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivLeftTop = ivLeftTop;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyCreateShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyCreateShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. With
    // attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_beauty_create_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyCreateShortCutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.iv_left_top;
      ImageView ivLeftTop = rootView.findViewById(id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityBeautyCreateShortCutBinding((ConstraintLayout) rootView, ivLeftTop,
          recyclerView, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
