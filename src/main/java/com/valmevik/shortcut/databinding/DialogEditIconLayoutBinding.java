/*
 * Binds the dialog_edit_icon_layout layout and exposes its eight required children: six
 * AppCompatTextViews, an AppCompatEditText and a plain View. Both inflate overloads pass the new
 * root to bind, which looks the ids up in the order the fields are declared and throws a
 * NullPointerException naming the first missing one. When all are found it builds the holder
 * around the root ConstraintLayout that getRoot returns.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogEditIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mApplicationNameTv;

  @NonNull
  public final AppCompatTextView mApplicationTv;

  @NonNull
  public final AppCompatTextView mCancelTv;

  @NonNull
  public final AppCompatTextView mCompleteTv;

  /**
   * Declared as AppCompatTextView, so the view with id mEditIconIv must be an AppCompatTextView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mEditIconIv;

  @NonNull
  public final AppCompatEditText mEditNameEt;

  /**
   * Only the View type is required, so any widget with id mLine satisfies bind.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mSelectedApplicationTv;

  /**
   * Private; bind builds it only after all eight lookups return non-null.
   */
  private DialogEditIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mApplicationNameTv, @NonNull AppCompatTextView mApplicationTv,
      @NonNull AppCompatTextView mCancelTv, @NonNull AppCompatTextView mCompleteTv,
      @NonNull AppCompatTextView mEditIconIv, @NonNull AppCompatEditText mEditNameEt,
      @NonNull View mLine, @NonNull AppCompatTextView mSelectedApplicationTv) {
    this.rootView = rootView;
    this.mApplicationNameTv = mApplicationNameTv;
    this.mApplicationTv = mApplicationTv;
    this.mCancelTv = mCancelTv;
    this.mCompleteTv = mCompleteTv;
    this.mEditIconIv = mEditIconIv;
    this.mEditNameEt = mEditNameEt;
    this.mLine = mLine;
    this.mSelectedApplicationTv = mSelectedApplicationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it;
    // attachToParent true with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditIconLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mApplicationNameTv;
      // findViewById searches the root and its descendants, so the view can sit at any depth.
      AppCompatTextView mApplicationNameTv = rootView.findViewById(id);
      if (mApplicationNameTv == null) {
        break missingId;
      }

      id = R.id.mApplicationTv;
      AppCompatTextView mApplicationTv = rootView.findViewById(id);
      if (mApplicationTv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      AppCompatTextView mCancelTv = rootView.findViewById(id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCompleteTv;
      AppCompatTextView mCompleteTv = rootView.findViewById(id);
      if (mCompleteTv == null) {
        break missingId;
      }

      id = R.id.mEditIconIv;
      AppCompatTextView mEditIconIv = rootView.findViewById(id);
      if (mEditIconIv == null) {
        break missingId;
      }

      id = R.id.mEditNameEt;
      // mEditNameEt is sixth in order; the five lookups before it must all succeed for this one to
      // run.
      AppCompatEditText mEditNameEt = rootView.findViewById(id);
      if (mEditNameEt == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mSelectedApplicationTv;
      AppCompatTextView mSelectedApplicationTv = rootView.findViewById(id);
      if (mSelectedApplicationTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogEditIconLayoutBinding((ConstraintLayout) rootView, mApplicationNameTv,
          mApplicationTv, mCancelTv, mCompleteTv, mEditIconIv, mEditNameEt, mLine,
          mSelectedApplicationTv);
    }
    // The name comes from the id of the failed step. For example, a layout lacking mEditNameEt
    // reports "com.valmevik.shortcut:id/mEditNameEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
