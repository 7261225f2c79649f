/*
 * Binds fragment_pat_pat_cast_item, pulling two ShapeableImageViews, an AppCompatImageView and a
 * Space from under a ConstraintLayout root. bind checks the four ids in order and either returns a
 * fully populated instance or throws, naming the first id that is absent. The inflate overloads
 * just inflate the layout and delegate to bind.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPatPatCastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mContentIv;

  @NonNull
  public final ShapeableImageView mFunctionIv;

  @NonNull
  public final Space mSp;

  @NonNull
  public final AppCompatImageView mTagIv;

  private FragmentPatPatCastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mContentIv, @NonNull ShapeableImageView mFunctionIv,
      @NonNull Space mSp, @NonNull AppCompatImageView mTagIv) {
    this.rootView = rootView;
    this.mContentIv = mContentIv;
    this.mFunctionIv = mFunctionIv;
    this.mSp = mSp;
    this.mTagIv = mTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatPatCastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatCastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree and returns a new binding; nothing is cached across
    // calls.
    View root = inflater.inflate(R.layout.fragment_pat_pat_cast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatPatCastItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a missing mSp is reported and mTagIv is never checked.
    missingId: {
      id = R.id.mContentIv;
      ShapeableImageView mContentIv = rootView.findViewById(id);
      if (mContentIv == null) {
        break missingId;
      }

      id = R.id.mFunctionIv;
      ShapeableImageView mFunctionIv = rootView.findViewById(id);
      if (mFunctionIv == null) {
        break missingId;
      }

      id = R.id.mSp;
      // Space here is the androidx.legacy class, so a layout that uses a different Space class
      // under this id fails the cast on assignment.
      Space mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.mTagIv;
      AppCompatImageView mTagIv = rootView.findViewById(id);
      if (mTagIv == null) {
        break missingId;
      }

      return new FragmentPatPatCastItemBinding((ConstraintLayout) rootView, mContentIv,
          mFunctionIv, mSp, mTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
