/*
 * Binds the dialog_new_beau_apply_layout layout. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind fetches nine views by ID in a fixed order and calls the
 * private constructor only when all of them exist; otherwise the first missing ID becomes a
 * NullPointerException.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogNewBeauApplyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mCancelTv;

  public final AppCompatImageView mCloseIv;

  public final AppCompatTextView mContentTv;

  public final AppCompatTextView mIdTv;

  public final Space mSp;

  public final AppCompatTextView mSureTv;

  /**
   * A Material ShapeableImageView. The layout must use that class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  public final ShapeableImageView mUserIconIv;

  public final AppCompatTextView mUserNameTv;

  /**
   * Plain View type: any widget under this ID satisfies it.
   */
  public final View mView;

  private DialogNewBeauApplyLayoutBinding(ConstraintLayout rootView, AppCompatTextView mCancelTv,
      AppCompatImageView mCloseIv, AppCompatTextView mContentTv, AppCompatTextView mIdTv,
      Space mSp, AppCompatTextView mSureTv, ShapeableImageView mUserIconIv,
      AppCompatTextView mUserNameTv, View mView) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
    this.mIdTv = mIdTv;
    this.mSp = mSp;
    this.mSureTv = mSureTv;
    this.mUserIconIv = mUserIconIv;
    this.mUserNameTv = mUserNameTv;
    this.mView = mView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the layout's top-level layout_ attributes
   * produce no LayoutParams.
   */
  public static DialogNewBeauApplyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewBeauApplyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView below does so only on request, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.dialog_new_beau_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewBeauApplyLayoutBinding bind(View rootView) {
    int id;
    // Each break leaves id on the ID that failed. If mSureTv is missing, the five views before it
    // were found, mUserIconIv, mUserNameTv and mView are not looked up, and the message names
    // mSureTv.
    missingId: {
      id = R.id.mCancelTv;
      AppCompatTextView mCancelTv = rootView.findViewById(id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      AppCompatImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      AppCompatTextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mIdTv;
      AppCompatTextView mIdTv = rootView.findViewById(id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      AppCompatTextView mSureTv = rootView.findViewById(id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ShapeableImageView mUserIconIv = rootView.findViewById(id);
      if (mUserIconIv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      AppCompatTextView mUserNameTv = rootView.findViewById(id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException, after
      // all nine lookups have passed.
      return new DialogNewBeauApplyLayoutBinding((ConstraintLayout) rootView, mCancelTv, mCloseIv,
          mContentTv, mIdTv, mSp, mSureTv, mUserIconIv, mUserNameTv, mView);
    }
    // The message names the missing view, for example "com.gardelia:id/mView", rather than its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
