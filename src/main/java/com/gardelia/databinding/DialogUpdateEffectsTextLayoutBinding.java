/*
 * Binds the dialog_update_effects_text_layout layout to two Spaces, an AppCompatEditText and two
 * AppCompatTextViews. inflate builds the tree and delegates to bind. bind looks up the five ids in
 * turn and constructs the binding around the root ConstraintLayout only when all are present; any
 * missing id ends with an exception that names it.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class DialogUpdateEffectsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomSp and sp are both androidx.legacy Space views, bound from mBottomSp and mSp.
   */
  @NonNull
  public final Space bottomSp;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final Space sp;

  @NonNull
  public final AppCompatTextView sureTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogUpdateEffectsTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSp, @NonNull AppCompatEditText inputEt, @NonNull Space sp,
      @NonNull AppCompatTextView sureTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bottomSp = bottomSp;
    this.inputEt = inputEt;
    this.sp = sp;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateEffectsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent-derived LayoutParams, so the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateEffectsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_update_effects_text_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateEffectsTextLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // mBottomSp is checked first, so it is the id reported if every view is missing.
      id = R.id.mBottomSp;
      Space bottomSp = (Space) rootView.findViewById(id);
      if (bottomSp == null) {
        break missingId;
      }

      id = R.id.mInputEt;
      AppCompatEditText inputEt = (AppCompatEditText) rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      // mSp is looked up after mInputEt; if the input field is absent, binding stops before this
      // lookup runs.
      id = R.id.mSp;
      Space sp = (Space) rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.mSureTv;
      AppCompatTextView sureTv = (AppCompatTextView) rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView titleTv = (AppCompatTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogUpdateEffectsTextLayoutBinding((ConstraintLayout) rootView, bottomSp, inputEt,
          sp, sureTv, titleTv);
    }
    // For example, if only mSureTv is missing, id equals R.id.mSureTv here and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
