/*
 * Binds eleven child views of the activity_beauty_preview layout into public final fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each id in
 * declaration order and stops at the first one findViewById cannot resolve, turning that id into
 * its resource name for a NullPointerException message. A binding exists only when every lookup
 * succeeded, so none of its fields is null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;
import com.pelletia.library.widget.rainview.RainView;

public final class ActivityBeautyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mCloseIv;

  @NonNull
  public final AppCompatImageView mMaskedIv;

  @NonNull
  public final AppCompatTextView mNumTv;

  /**
   * Found by id like the other children; this class only stores the reference and sets no Group
   * properties.
   */
  @NonNull
  public final Group mPreviewGroup;

  @NonNull
  public final RainView mRainView;

  @NonNull
  public final LinearLayout mSettingToDeskLl;

  @NonNull
  public final AppCompatTextView mSettingToDeskTv;

  @NonNull
  public final AppCompatImageView mTagIv;

  @NonNull
  public final AppCompatTextView mTitleTv;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Typed as androidx.legacy.widget.Space. The view at this id must be that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space mVipSp;

  private ActivityBeautyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mCloseIv, @NonNull AppCompatImageView mMaskedIv,
      @NonNull AppCompatTextView mNumTv, @NonNull Group mPreviewGroup,
      @NonNull RainView mRainView, @NonNull LinearLayout mSettingToDeskLl,
      @NonNull AppCompatTextView mSettingToDeskTv, @NonNull AppCompatImageView mTagIv,
      @NonNull AppCompatTextView mTitleTv, @NonNull ViewPager2 mViewPager2,
      @NonNull Space mVipSp) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mMaskedIv = mMaskedIv;
    this.mNumTv = mNumTv;
    this.mPreviewGroup = mPreviewGroup;
    this.mRainView = mRainView;
    this.mSettingToDeskLl = mSettingToDeskLl;
    this.mSettingToDeskTv = mSettingToDeskTv;
    this.mTagIv = mTagIv;
    this.mTitleTv = mTitleTv;
    this.mViewPager2 = mViewPager2;
    this.mVipSp = mVipSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached; the
    // caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. parent, when given,
    // only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_beauty_preview, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing a required id is already attached to parent when
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.mCloseIv;
      AppCompatImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      // If mCloseIv resolves but mMaskedIv does not, id holds R.id.mMaskedIv when the break
      // happens, and the message names that resource.
      id = R.id.mMaskedIv;
      AppCompatImageView mMaskedIv = rootView.findViewById(id);
      if (mMaskedIv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      AppCompatTextView mNumTv = rootView.findViewById(id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mPreviewGroup;
      Group mPreviewGroup = rootView.findViewById(id);
      if (mPreviewGroup == null) {
        break missingId;
      }

      id = R.id.mRainView;
      RainView mRainView = rootView.findViewById(id);
      if (mRainView == null) {
        break missingId;
      }

      id = R.id.mSettingToDeskLl;
      LinearLayout mSettingToDeskLl = rootView.findViewById(id);
      if (mSettingToDeskLl == null) {
        break missingId;
      }

      id = R.id.mSettingToDeskTv;
      AppCompatTextView mSettingToDeskTv = rootView.findViewById(id);
      if (mSettingToDeskTv == null) {
        break missingId;
      }

      id = R.id.mTagIv;
      AppCompatImageView mTagIv = rootView.findViewById(id);
      if (mTagIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.mVipSp;
      Space mVipSp = rootView.findViewById(id);
      if (mVipSp == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups pass, so a wrong root type
      // shows up as a ClassCastException rather than the missing-id error.
      return new ActivityBeautyPreviewBinding((ConstraintLayout) rootView, mCloseIv, mMaskedIv,
          mNumTv, mPreviewGroup, mRainView, mSettingToDeskLl, mSettingToDeskTv, mTagIv, mTitleTv,
          mViewPager2, mVipSp);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
