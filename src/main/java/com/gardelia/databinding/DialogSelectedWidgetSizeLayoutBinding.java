/*
 * Binds the dialog_selected_widget_size_layout layout to thirteen typed fields: the views of a big
 * and a small option, a close image, a hint, a title, a nested content ConstraintLayout and a
 * Space. The inflate overloads create the tree and pass its root to bind. bind resolves all
 * thirteen ids in a fixed order and calls the private constructor only when every one is found.
 * The first absent id aborts binding with an exception naming it. getRoot returns the outer
 * ConstraintLayout, which is separate from contentCl.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogSelectedWidgetSizeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bigClickView and smallClickView are bound as plain Views, so any view type under those ids is
   * accepted.
   */
  @NonNull
  public final View bigClickView;

  @NonNull
  public final ShapeableImageView bigIv;

  @NonNull
  public final AppCompatTextView bigLeftTv;

  @NonNull
  public final AppCompatTextView bigRightTv;

  @NonNull
  public final ShapeableImageView closeIv;

  /**
   * This is an inner ConstraintLayout found by mContentCl, not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final View smallClickView;

  @NonNull
  public final ShapeableImageView smallIv;

  @NonNull
  public final AppCompatTextView smallLeftTv;

  @NonNull
  public final AppCompatTextView smallRightTv;

  /**
   * The Space type is the androidx.legacy one, so the view under mSp must be that class or the
   * cast in bind fails.
   */
  @NonNull
  public final Space sp;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogSelectedWidgetSizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bigClickView, @NonNull ShapeableImageView bigIv,
      @NonNull AppCompatTextView bigLeftTv, @NonNull AppCompatTextView bigRightTv,
      @NonNull ShapeableImageView closeIv, @NonNull ConstraintLayout contentCl,
      @NonNull AppCompatTextView hintTv, @NonNull View smallClickView,
      @NonNull ShapeableImageView smallIv, @NonNull AppCompatTextView smallLeftTv,
      @NonNull AppCompatTextView smallRightTv, @NonNull Space sp,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bigClickView = bigClickView;
    this.bigIv = bigIv;
    this.bigLeftTv = bigLeftTv;
    this.bigRightTv = bigRightTv;
    this.closeIv = closeIv;
    this.contentCl = contentCl;
    this.hintTv = hintTv;
    this.smallClickView = smallClickView;
    this.smallIv = smallIv;
    this.smallLeftTv = smallLeftTv;
    this.smallRightTv = smallRightTv;
    this.sp = sp;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedWidgetSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces an unattached root, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedWidgetSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_selected_widget_size_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedWidgetSizeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookup order follows the constructor parameters, from mBigClickView to mTitleTv, and
    // this decides which id is reported when several are missing.
    missingId: {
      // Each field is named without the leading m of its id; for example, bigClickView comes from
      // mBigClickView.
      id = R.id.mBigClickView;
      View bigClickView = rootView.findViewById(id);
      if (bigClickView == null) {
        break missingId;
      }

      id = R.id.mBigIv;
      ShapeableImageView bigIv = (ShapeableImageView) rootView.findViewById(id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.mBigLeftTv;
      AppCompatTextView bigLeftTv = (AppCompatTextView) rootView.findViewById(id);
      if (bigLeftTv == null) {
        break missingId;
      }

      id = R.id.mBigRightTv;
      AppCompatTextView bigRightTv = (AppCompatTextView) rootView.findViewById(id);
      if (bigRightTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ShapeableImageView closeIv = (ShapeableImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      // findViewById searches the whole tree under rootView, so views nested inside contentCl are
      // still found by the later lookups.
      ConstraintLayout contentCl = (ConstraintLayout) rootView.findViewById(id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      AppCompatTextView hintTv = (AppCompatTextView) rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.mSmallClickView;
      View smallClickView = rootView.findViewById(id);
      if (smallClickView == null) {
        break missingId;
      }

      id = R.id.mSmallIv;
      ShapeableImageView smallIv = (ShapeableImageView) rootView.findViewById(id);
      if (smallIv == null) {
        break missingId;
      }

      id = R.id.mSmallLeftTv;
      AppCompatTextView smallLeftTv = (AppCompatTextView) rootView.findViewById(id);
      if (smallLeftTv == null) {
        break missingId;
      }

      id = R.id.mSmallRightTv;
      AppCompatTextView smallRightTv = (AppCompatTextView) rootView.findViewById(id);
      if (smallRightTv == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space sp = (Space) rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView titleTv = (AppCompatTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All thirteen views are non-null here, which matches the NonNull field annotations; the
      // root cast still needs a ConstraintLayout.
      return new DialogSelectedWidgetSizeLayoutBinding((ConstraintLayout) rootView, bigClickView,
          bigIv, bigLeftTv, bigRightTv, closeIv, contentCl, hintTv, smallClickView, smallIv,
          smallLeftTv, smallRightTv, sp, titleTv);
    }
    // For example, if the first six lookups succeed but mHintTv fails, id is R.id.mHintTv and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
