/*
 * Holds typed references to the seventeen views of the fragment_pat_pat_cast_top_view_layout
 * layout: the ConstraintLayout root and sixteen children found by id. Callers get an instance from
 * inflate, which builds the layout from XML and passes it on, or from bind, which works on a tree
 * that is already inflated. Both paths end in the private constructor, which only stores the
 * references. bind checks the ids one at a time in a fixed order and stops at the first one that
 * is absent, putting its resource name in a NullPointerException. All fields are final, so an
 * instance keeps pointing at the same views for its whole life.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPatPatCastTopViewLayoutBinding implements ViewBinding {
  /**
   * The root of the tree; outside code reaches it only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearImg;

  @NonNull
  public final ShapeableImageView mApplyListIv;

  @NonNull
  public final FrameLayout mApplyListSl;

  @NonNull
  public final AppCompatTextView mApplyNumTv;

  @NonNull
  public final Space mApplySp;

  @NonNull
  public final ShapeableImageView mChildUserIconIv;

  @NonNull
  public final ShapeableImageView mCircleIv;

  @NonNull
  public final FrameLayout mCircleSl;

  @NonNull
  public final Space mCircleSp;

  @NonNull
  public final AppCompatImageView mDelMatchIv;

  @NonNull
  public final ShapeableImageView mMainUserIconIv;

  @NonNull
  public final Space mMatchSp;

  @NonNull
  public final AppCompatTextView mRedCircleNumTv;

  @NonNull
  public final ShapeableImageView mSmallPreviewIv;

  @NonNull
  public final Space mSp;

  @NonNull
  public final FrameLayout mTopPreviewSl;

  private FragmentPatPatCastTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearImg, @NonNull ShapeableImageView mApplyListIv,
      @NonNull FrameLayout mApplyListSl, @NonNull AppCompatTextView mApplyNumTv,
      @NonNull Space mApplySp, @NonNull ShapeableImageView mChildUserIconIv,
      @NonNull ShapeableImageView mCircleIv, @NonNull FrameLayout mCircleSl,
      @NonNull Space mCircleSp, @NonNull AppCompatImageView mDelMatchIv,
      @NonNull ShapeableImageView mMainUserIconIv, @NonNull Space mMatchSp,
      @NonNull AppCompatTextView mRedCircleNumTv, @NonNull ShapeableImageView mSmallPreviewIv,
      @NonNull Space mSp, @NonNull FrameLayout mTopPreviewSl) {
    this.rootView = rootView;
    this.linearImg = linearImg;
    this.mApplyListIv = mApplyListIv;
    this.mApplyListSl = mApplyListSl;
    this.mApplyNumTv = mApplyNumTv;
    this.mApplySp = mApplySp;
    this.mChildUserIconIv = mChildUserIconIv;
    this.mCircleIv = mCircleIv;
    this.mCircleSl = mCircleSl;
    this.mCircleSp = mCircleSp;
    this.mDelMatchIv = mDelMatchIv;
    this.mMainUserIconIv = mMainUserIconIv;
    this.mMatchSp = mMatchSp;
    this.mRedCircleNumTv = mRedCircleNumTv;
    this.mSmallPreviewIv = mSmallPreviewIv;
    this.mSp = mSp;
    this.mTopPreviewSl = mTopPreviewSl;
  }

  /**
   * Returns the root that was passed to bind; every call gives the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentPatPatCastTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatCastTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and LayoutInflater then returns the new root instead of the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_pat_pat_cast_top_view_layout, parent, false);
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child is reported before the root type is checked, because the ConstraintLayout cast
   * runs only at the end.
   */
  @NonNull
  public static FragmentPatPatCastTopViewLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed;
    // each step overwrites it just before its lookup.
    int id;
    // A break skips the return and falls through to the error below. For example, if mCircleSl is
    // absent, id is R.id.mCircleSl when the break runs, and the seven views already found are
    // discarded.
    missingId: {
      id = R.id.linearImg;
      LinearLayoutCompat linearImg = rootView.findViewById(id);
      if (linearImg == null) {
        break missingId;
      }

      id = R.id.mApplyListIv;
      ShapeableImageView mApplyListIv = rootView.findViewById(id);
      if (mApplyListIv == null) {
        break missingId;
      }

      id = R.id.mApplyListSl;
      FrameLayout mApplyListSl = rootView.findViewById(id);
      if (mApplyListSl == null) {
        break missingId;
      }

      id = R.id.mApplyNumTv;
      AppCompatTextView mApplyNumTv = rootView.findViewById(id);
      if (mApplyNumTv == null) {
        break missingId;
      }

      id = R.id.mApplySp;
      Space mApplySp = rootView.findViewById(id);
      if (mApplySp == null) {
        break missingId;
      }

      id = R.id.mChildUserIconIv;
      ShapeableImageView mChildUserIconIv = rootView.findViewById(id);
      if (mChildUserIconIv == null) {
        break missingId;
      }

      id = R.id.mCircleIv;
      ShapeableImageView mCircleIv = rootView.findViewById(id);
      if (mCircleIv == null) {
        break missingId;
      }

      id = R.id.mCircleSl;
      FrameLayout mCircleSl = rootView.findViewById(id);
      if (mCircleSl == null) {
        break missingId;
      }

      id = R.id.mCircleSp;
      Space mCircleSp = rootView.findViewById(id);
      if (mCircleSp == null) {
        break missingId;
      }

      id = R.id.mDelMatchIv;
      AppCompatImageView mDelMatchIv = rootView.findViewById(id);
      if (mDelMatchIv == null) {
        break missingId;
      }

      id = R.id.mMainUserIconIv;
      ShapeableImageView mMainUserIconIv = rootView.findViewById(id);
      if (mMainUserIconIv == null) {
        break missingId;
      }

      id = R.id.mMatchSp;
      Space mMatchSp = rootView.findViewById(id);
      if (mMatchSp == null) {
        break missingId;
      }

      id = R.id.mRedCircleNumTv;
      AppCompatTextView mRedCircleNumTv = rootView.findViewById(id);
      if (mRedCircleNumTv == null) {
        break missingId;
      }

      id = R.id.mSmallPreviewIv;
      ShapeableImageView mSmallPreviewIv = rootView.findViewById(id);
      if (mSmallPreviewIv == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.mTopPreviewSl;
      FrameLayout mTopPreviewSl = rootView.findViewById(id);
      if (mTopPreviewSl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPatPatCastTopViewLayoutBinding((ConstraintLayout) rootView, linearImg,
          mApplyListIv, mApplyListSl, mApplyNumTv, mApplySp, mChildUserIconIv, mCircleIv, mCircleSl,
          mCircleSp, mDelMatchIv, mMainUserIconIv, mMatchSp, mRedCircleNumTv, mSmallPreviewIv, mSp,
          mTopPreviewSl);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which is more
    // readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
