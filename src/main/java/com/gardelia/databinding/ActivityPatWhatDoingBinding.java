/*
 * Turns the activity_pat_what_doing layout into one object with a typed final field per required
 * view, plus the root that getRoot returns. inflate builds the tree from the layout resource and
 * hands it to bind; callers that already hold a tree can call bind directly. bind looks up all
 * fourteen views by ID in a fixed order and reaches the private constructor only when every one is
 * found, so a returned binding never has a null field. The first absent ID ends the lookups and
 * becomes a NullPointerException.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.gardelia.view.PatPatCastTopView;
import com.pelletia.library.widget.MaskCornersView;

public final class ActivityPatWhatDoingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PreviewView cameraPreview;

  public final AppCompatTextView cameraSwitchButton;

  public final ConstraintLayout constraint;

  /**
   * A ConstraintLayout helper: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides them together.
   */
  public final Group groupProgress;

  public final ImageView ivCapture;

  public final MaskCornersView ivMask;

  public final ImageView ivPreview;

  public final AppCompatImageView mHintIv;

  public final AppCompatTextView mHintTv1;

  public final AppCompatTextView mHintTv2;

  public final AppCompatTextView mTitleTv;

  public final ProgressBar progress;

  public final PatPatCastTopView topView;

  public final TextView tvTime;

  private ActivityPatWhatDoingBinding(ConstraintLayout rootView, PreviewView cameraPreview,
      AppCompatTextView cameraSwitchButton, ConstraintLayout constraint, Group groupProgress,
      ImageView ivCapture, MaskCornersView ivMask, ImageView ivPreview,
      AppCompatImageView mHintIv, AppCompatTextView mHintTv1, AppCompatTextView mHintTv2,
      AppCompatTextView mTitleTv, ProgressBar progress, PatPatCastTopView topView, TextView tvTime) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraSwitchButton = cameraSwitchButton;
    this.constraint = constraint;
    this.groupProgress = groupProgress;
    this.ivCapture = ivCapture;
    this.ivMask = ivMask;
    this.ivPreview = ivPreview;
    this.mHintIv = mHintIv;
    this.mHintTv1 = mHintTv1;
    this.mHintTv2 = mHintTv2;
    this.mTitleTv = mTitleTv;
    this.progress = progress;
    this.topView = topView;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns no layout_ attributes on the layout's top view into
   * LayoutParams, and nothing is attached.
   */
  public static ActivityPatWhatDoingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatWhatDoingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, but it still uses a non-null parent to build the
    // root's LayoutParams. Attaching is left to addView below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pat_what_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  public static ActivityPatWhatDoingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding the ID being searched. If ivMask is
    // absent, id is R.id.ivMask, the five views before it were found, and the eight after it are
    // never looked up.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraSwitchButton;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException on assignment instead of taking the break.
      AppCompatTextView cameraSwitchButton = rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.groupProgress;
      Group groupProgress = rootView.findViewById(id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivMask;
      MaskCornersView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.mHintIv;
      AppCompatImageView mHintIv = rootView.findViewById(id);
      if (mHintIv == null) {
        break missingId;
      }

      id = R.id.mHintTv1;
      AppCompatTextView mHintTv1 = rootView.findViewById(id);
      if (mHintTv1 == null) {
        break missingId;
      }

      id = R.id.mHintTv2;
      AppCompatTextView mHintTv2 = rootView.findViewById(id);
      if (mHintTv2 == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topView;
      PatPatCastTopView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout. Anything else throws
      // ClassCastException, and only after all fourteen lookups have passed.
      return new ActivityPatWhatDoingBinding((ConstraintLayout) rootView, cameraPreview,
          cameraSwitchButton, constraint, groupProgress, ivCapture, ivMask, ivPreview, mHintIv,
          mHintTv1, mHintTv2, mTitleTv, progress, topView, tvTime);
    }
    // Reached only through a break. It reports the missing view by resource name, for example
    // "com.gardelia:id/tvTime", instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
