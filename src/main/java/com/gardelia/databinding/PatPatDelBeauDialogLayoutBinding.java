/*
 * Holds direct references to the eight child views of one dialog layout, so callers look each view
 * up only once. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind finds each required child by ID and only then builds the holder; the first
 * child it cannot find stops it with a NullPointerException naming that ID. getRoot returns the
 * ConstraintLayout the tree was built on, and the final fields tie each binding to that one tree.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PatPatDelBeauDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Field names drop the leading m of their layout IDs (cancelTv comes from mCancelTv, space from
   * mSp), so trace a field to the layout by its ID rather than its name.
   */
  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView okTv;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final ShapeableImageView userIconIv;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes the constructor non-null views and
   * nothing else.
   */
  private PatPatDelBeauDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView okTv, @NonNull Space space,
      @NonNull AppCompatTextView sureTv, @NonNull ShapeableImageView userIconIv,
      @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.okTv = okTv;
    this.space = space;
    this.sureTv = sureTv;
    this.userIconIv = userIconIv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatPatDelBeauDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not resolved against any
    // container, and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatPatDelBeauDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters are resolved against it.
    // Attaching is left false here and done explicitly below, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.pat_pat_del_beau_dialog_layout, parent, false);
    // If attachToParent is true and parent is null, this step throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatPatDelBeauDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first child not found, and no later lookups run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      AppCompatTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      AppCompatTextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      AppCompatTextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      AppCompatTextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ShapeableImageView userIconIv = rootView.findViewById(id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.mView;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all eight children were found.
      return new PatPatDelBeauDialogLayoutBinding((ConstraintLayout) rootView, barrier, cancelTv,
          contentTv, okTv, space, sureTv, userIconIv, view);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // points to the layout element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
