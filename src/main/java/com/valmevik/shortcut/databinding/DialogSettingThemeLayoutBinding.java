/*
 * Binds the dialog_setting_theme_layout layout, exposing twelve required children: nine
 * AppCompatTextViews, one AppCompatImageView and two ConstraintLayout Group helpers. Each inflate
 * overload hands the root to bind, which resolves the ids in field order, stops at the first
 * absent one and throws a NullPointerException with its resource name. Only a complete set
 * produces a holder. The Group fields are helpers rather than containers, so visibility set on one
 * is applied by ConstraintLayout to the views it references.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogSettingThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAddIconTitleTv;

  @NonNull
  public final AppCompatTextView mAddIconTv;

  @NonNull
  public final AppCompatTextView mAddWidgetTitleTv;

  @NonNull
  public final AppCompatTextView mAddWidgetTv;

  @NonNull
  public final AppCompatImageView mCloseIv;

  /**
   * A Group draws nothing itself; visibility or elevation set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group mEffectsGroup;

  @NonNull
  public final AppCompatTextView mSettingEffectsTitleTv;

  @NonNull
  public final AppCompatTextView mSettingEffectsTv;

  @NonNull
  public final AppCompatTextView mSettingWallTitleTv;

  @NonNull
  public final AppCompatTextView mSettingWallTv;

  @NonNull
  public final AppCompatTextView mTitleTv;

  /**
   * Looked up last, so its absence is reported only after the other eleven lookups succeed.
   */
  @NonNull
  public final Group mWidgetGroup;

  /**
   * Private; bind calls it only once all twelve views are resolved.
   */
  private DialogSettingThemeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAddIconTitleTv, @NonNull AppCompatTextView mAddIconTv,
      @NonNull AppCompatTextView mAddWidgetTitleTv, @NonNull AppCompatTextView mAddWidgetTv,
      @NonNull AppCompatImageView mCloseIv, @NonNull Group mEffectsGroup,
      @NonNull AppCompatTextView mSettingEffectsTitleTv,
      @NonNull AppCompatTextView mSettingEffectsTv,
      @NonNull AppCompatTextView mSettingWallTitleTv, @NonNull AppCompatTextView mSettingWallTv,
      @NonNull AppCompatTextView mTitleTv, @NonNull Group mWidgetGroup) {
    this.rootView = rootView;
    this.mAddIconTitleTv = mAddIconTitleTv;
    this.mAddIconTv = mAddIconTv;
    this.mAddWidgetTitleTv = mAddWidgetTitleTv;
    this.mAddWidgetTv = mAddWidgetTv;
    this.mCloseIv = mCloseIv;
    this.mEffectsGroup = mEffectsGroup;
    this.mSettingEffectsTitleTv = mSettingEffectsTitleTv;
    this.mSettingEffectsTv = mSettingEffectsTv;
    this.mSettingWallTitleTv = mSettingWallTitleTv;
    this.mSettingWallTv = mSettingWallTv;
    this.mTitleTv = mTitleTv;
    this.mWidgetGroup = mWidgetGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout params; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingThemeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, so the first missing id in that
      // order is the one reported.
      id = R.id.mAddIconTitleTv;
      AppCompatTextView mAddIconTitleTv = rootView.findViewById(id);
      if (mAddIconTitleTv == null) {
        break missingId;
      }

      id = R.id.mAddIconTv;
      AppCompatTextView mAddIconTv = rootView.findViewById(id);
      if (mAddIconTv == null) {
        break missingId;
      }

      id = R.id.mAddWidgetTitleTv;
      AppCompatTextView mAddWidgetTitleTv = rootView.findViewById(id);
      if (mAddWidgetTitleTv == null) {
        break missingId;
      }

      id = R.id.mAddWidgetTv;
      AppCompatTextView mAddWidgetTv = rootView.findViewById(id);
      if (mAddWidgetTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      // Declared AppCompatImageView; a view with id mCloseIv of another type makes this assignment
      // throw ClassCastException.
      AppCompatImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mEffectsGroup;
      // The lookup type is ConstraintLayout's Group helper, not a ViewGroup container.
      Group mEffectsGroup = rootView.findViewById(id);
      if (mEffectsGroup == null) {
        break missingId;
      }

      id = R.id.mSettingEffectsTitleTv;
      AppCompatTextView mSettingEffectsTitleTv = rootView.findViewById(id);
      if (mSettingEffectsTitleTv == null) {
        break missingId;
      }

      id = R.id.mSettingEffectsTv;
      AppCompatTextView mSettingEffectsTv = rootView.findViewById(id);
      if (mSettingEffectsTv == null) {
        break missingId;
      }

      id = R.id.mSettingWallTitleTv;
      AppCompatTextView mSettingWallTitleTv = rootView.findViewById(id);
      if (mSettingWallTitleTv == null) {
        break missingId;
      }

      id = R.id.mSettingWallTv;
      AppCompatTextView mSettingWallTv = rootView.findViewById(id);
      if (mSettingWallTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      // If every earlier view exists but mTitleTv does not, id holds R.id.mTitleTv at the break
      // and the message names mTitleTv.
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWidgetGroup;
      Group mWidgetGroup = rootView.findViewById(id);
      if (mWidgetGroup == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or ClassCastException is thrown after all twelve checks
      // pass.
      return new DialogSettingThemeLayoutBinding((ConstraintLayout) rootView, mAddIconTitleTv,
          mAddIconTv, mAddWidgetTitleTv, mAddWidgetTv, mCloseIv, mEffectsGroup,
          mSettingEffectsTitleTv, mSettingEffectsTv, mSettingWallTitleTv, mSettingWallTv, mTitleTv,
          mWidgetGroup);
    }
    // The reported name is that of the last id assigned before the break, as
    // "com.valmevik.shortcut:id/mWidgetGroup" when only the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
