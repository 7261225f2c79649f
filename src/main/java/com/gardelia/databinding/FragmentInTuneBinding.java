/*
 * Wraps the inflated fragment_in_tune layout, whose root is a ConstraintLayout, and exposes
 * seventeen of its descendant views as final fields so callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child by id in a fixed order and builds the instance through the private constructor. A layout
 * lacking any listed id makes bind throw, so callers never receive a partly filled binding.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.gardelia.view.PatPatCastTopView;
import com.lihang.ShadowLayout;

public final class FragmentInTuneBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
   * of another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLeftRight;

  @NonNull
  public final View bgTopBottom;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout constraintPreview;

  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomMiddle;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final ImageView ivLeftRight;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPreviewLeft;

  @NonNull
  public final ImageView ivPreviewRight;

  @NonNull
  public final ImageView ivTopBottom;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final PatPatCastTopView topView;

  @NonNull
  public final TextView tvLeftRight;

  @NonNull
  public final TextView tvTopBottom;

  @NonNull
  public final View viewSelectDirection;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null; fields are assigned one-to-one with no further checks.
   */
  private FragmentInTuneBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLeftRight,
      @NonNull View bgTopBottom, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout constraintPreview, @NonNull AppCompatImageView ivBottomLeft,
      @NonNull AppCompatImageView ivBottomMiddle, @NonNull AppCompatImageView ivBottomRight,
      @NonNull ImageView ivLeftRight, @NonNull ImageView ivMask,
      @NonNull ImageView ivPreviewLeft, @NonNull ImageView ivPreviewRight,
      @NonNull ImageView ivTopBottom, @NonNull ShadowLayout mShadowLayout,
      @NonNull PatPatCastTopView topView, @NonNull TextView tvLeftRight,
      @NonNull TextView tvTopBottom, @NonNull View viewSelectDirection) {
    this.rootView = rootView;
    this.bgLeftRight = bgLeftRight;
    this.bgTopBottom = bgTopBottom;
    this.cameraPreview = cameraPreview;
    this.constraintPreview = constraintPreview;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomMiddle = ivBottomMiddle;
    this.ivBottomRight = ivBottomRight;
    this.ivLeftRight = ivLeftRight;
    this.ivMask = ivMask;
    this.ivPreviewLeft = ivPreviewLeft;
    this.ivPreviewRight = ivPreviewRight;
    this.ivTopBottom = ivTopBottom;
    this.mShadowLayout = mShadowLayout;
    this.topView = topView;
    this.tvLeftRight = tvLeftRight;
    this.tvTopBottom = tvTopBottom;
    this.viewSelectDirection = viewSelectDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by addView below, so attachToParent true with a
    // null parent throws on that call.
    View root = inflater.inflate(R.layout.fragment_in_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInTuneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each findViewById so that, after a break, it
    // still names the view that was missing.
    int id;
    // Each lookup below leaves this labeled block on the first null, so reaching the return means
    // all seventeen views were found. Lookups run in field order: a layout lacking both ivMask and
    // topView reports ivMask only.
    missingId: {
      id = R.id.bgLeftRight;
      View bgLeftRight = rootView.findViewById(id);
      if (bgLeftRight == null) {
        break missingId;
      }

      id = R.id.bgTopBottom;
      View bgTopBottom = rootView.findViewById(id);
      if (bgTopBottom == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // PreviewView. A view with this id but another class therefore fails with ClassCastException
      // instead of taking the null path.
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.constraintPreview;
      ConstraintLayout constraintPreview = rootView.findViewById(id);
      if (constraintPreview == null) {
        break missingId;
      }

      id = R.id.ivBottomLeft;
      AppCompatImageView ivBottomLeft = rootView.findViewById(id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivBottomMiddle;
      AppCompatImageView ivBottomMiddle = rootView.findViewById(id);
      if (ivBottomMiddle == null) {
        break missingId;
      }

      id = R.id.ivBottomRight;
      AppCompatImageView ivBottomRight = rootView.findViewById(id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.ivLeftRight;
      ImageView ivLeftRight = rootView.findViewById(id);
      if (ivLeftRight == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPreviewLeft;
      ImageView ivPreviewLeft = rootView.findViewById(id);
      if (ivPreviewLeft == null) {
        break missingId;
      }

      id = R.id.ivPreviewRight;
      ImageView ivPreviewRight = rootView.findViewById(id);
      if (ivPreviewRight == null) {
        break missingId;
      }

      id = R.id.ivTopBottom;
      ImageView ivTopBottom = rootView.findViewById(id);
      if (ivTopBottom == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      PatPatCastTopView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLeftRight;
      TextView tvLeftRight = rootView.findViewById(id);
      if (tvLeftRight == null) {
        break missingId;
      }

      id = R.id.tvTopBottom;
      TextView tvTopBottom = rootView.findViewById(id);
      if (tvTopBottom == null) {
        break missingId;
      }

      id = R.id.viewSelectDirection;
      View viewSelectDirection = rootView.findViewById(id);
      if (viewSelectDirection == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so its type is checked last.
      return new FragmentInTuneBinding((ConstraintLayout) rootView, bgLeftRight, bgTopBottom,
          cameraPreview, constraintPreview, ivBottomLeft, ivBottomMiddle, ivBottomRight,
          ivLeftRight, ivMask, ivPreviewLeft, ivPreviewRight, ivTopBottom, mShadowLayout, topView,
          tvLeftRight, tvTopBottom, viewSelectDirection);
    }
    // Reached only by a break. getResourceName turns the stored id into its full resource name for
    // the message, and the method throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
