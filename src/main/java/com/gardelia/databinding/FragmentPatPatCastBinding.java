/*
 * Holds references to the views of fragment_pat_pat_cast under a ConstraintLayout root. These are
 * a camera PreviewView, a RecyclerView, several image and text views, a LinearLayoutCompat, a
 * MaskCornersView and a PatPatCastTopView. inflate produces the root and passes it to bind, which
 * finds the eleven children by id in declaration order and only then constructs the instance, so
 * every public field is non-null afterwards. Nothing here listens to or changes the views; callers
 * configure them through the fields.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.gardelia.view.PatPatCastTopView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelletia.library.widget.MaskCornersView;

public final class FragmentPatPatCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cameraSwitchButton;

  @NonNull
  public final MaskCornersView ivMask;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AppCompatTextView mAddToDeskTv;

  @NonNull
  public final AppCompatImageView mPhotographIv;

  @NonNull
  public final ShapeableImageView mPoseIv;

  @NonNull
  public final LinearLayoutCompat mPreviewLl;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PatPatCastTopView mTopView;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Takes every resolved view plus the root. It is private, so bind's checks always run before
   * construction.
   */
  private FragmentPatPatCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cameraSwitchButton, @NonNull MaskCornersView ivMask,
      @NonNull AppCompatImageView ivPreview, @NonNull ImageView ivVip,
      @NonNull AppCompatTextView mAddToDeskTv, @NonNull AppCompatImageView mPhotographIv,
      @NonNull ShapeableImageView mPoseIv, @NonNull LinearLayoutCompat mPreviewLl,
      @NonNull RecyclerView mRecyclerView, @NonNull PatPatCastTopView mTopView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraSwitchButton = cameraSwitchButton;
    this.ivMask = ivMask;
    this.ivPreview = ivPreview;
    this.ivVip = ivVip;
    this.mAddToDeskTv = mAddToDeskTv;
    this.mPhotographIv = mPhotographIv;
    this.mPoseIv = mPoseIv;
    this.mPreviewLl = mPreviewLl;
    this.mRecyclerView = mRecyclerView;
    this.mTopView = mTopView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatPatCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the root comes back unattached
    // and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the attach step separate. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pat_pat_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatPatCastBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can report which id failed.
    int id;
    missingId: {
      id = R.id.cameraSwitchButton;
      // The result of findViewById is cast to AppCompatTextView here. A matching id on another
      // view class throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView cameraSwitchButton = rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.ivMask;
      MaskCornersView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mAddToDeskTv;
      AppCompatTextView mAddToDeskTv = rootView.findViewById(id);
      if (mAddToDeskTv == null) {
        break missingId;
      }

      id = R.id.mPhotographIv;
      AppCompatImageView mPhotographIv = rootView.findViewById(id);
      if (mPhotographIv == null) {
        break missingId;
      }

      id = R.id.mPoseIv;
      ShapeableImageView mPoseIv = rootView.findViewById(id);
      if (mPoseIv == null) {
        break missingId;
      }

      id = R.id.mPreviewLl;
      LinearLayoutCompat mPreviewLl = rootView.findViewById(id);
      if (mPreviewLl == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      PatPatCastTopView mTopView = rootView.findViewById(id);
      if (mTopView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only now. A layout whose root is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentPatPatCastBinding((ConstraintLayout) rootView, cameraSwitchButton, ivMask,
          ivPreview, ivVip, mAddToDeskTv, mPhotographIv, mPoseIv, mPreviewLl, mRecyclerView,
          mTopView, viewFinder);
    }
    // Only the first missing id is reported. For example, if mPoseIv and viewFinder are both
    // absent, the message names mPoseIv, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
