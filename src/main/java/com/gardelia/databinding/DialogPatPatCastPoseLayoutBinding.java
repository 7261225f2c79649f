/*
 * Binds the dialog_pat_pat_cast_pose_layout layout to a RecyclerView and a top View. inflate
 * builds the tree and delegates to bind. bind requires both ids to resolve before it constructs
 * the binding around the root ConstraintLayout, and otherwise throws.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class DialogPatPatCastPoseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  private DialogPatPatCastPoseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatPatCastPoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatPatCastPoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pat_pat_cast_pose_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatPatCastPoseLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The mRecyclerView lookup runs first, so it is the id reported when both views are missing.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogPatPatCastPoseLayoutBinding((ConstraintLayout) rootView, recyclerView,
          topView);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
