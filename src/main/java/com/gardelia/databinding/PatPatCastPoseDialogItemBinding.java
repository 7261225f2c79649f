/*
 * Wraps the pat_pat_cast_pose_dialog_item layout, holding its ConstraintLayout root and one
 * ShapeableImageView found under R.id.mPostIv; inflate builds the tree, and bind checks that
 * single view before creating the binding.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PatPatCastPoseDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mPostIv;

  private PatPatCastPoseDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mPostIv) {
    this.rootView = rootView;
    this.mPostIv = mPostIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatPatCastPoseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatPatCastPoseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pat_pat_cast_pose_dialog_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatPatCastPoseDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing-view error from this binding always names mPostIv.
      id = R.id.mPostIv;
      ShapeableImageView mPostIv = rootView.findViewById(id);
      if (mPostIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PatPatCastPoseDialogItemBinding((ConstraintLayout) rootView, mPostIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
