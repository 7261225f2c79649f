package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;
import com.kyleduo.switchbutton.SwitchButton;
import widget.XjlSeekBar;

/** Holds the views of activity_dynamic_wallpaper_setting: the root and each view with an id, found once in bind. */
public class ActivityDynamicWallpaperSettingBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final XjlSeekBar sbVolume;

  @NonNull
  public final SwitchButton sbDoubleClick;

  @NonNull
  public final SwitchButton sbDynamicVoice;

  @NonNull
  public final SwitchButton sbTotalSwitch;

  private ActivityDynamicWallpaperSettingBinding(@NonNull LinearLayout rootView, @NonNull View layoutContent, @NonNull XjlSeekBar sbVolume, @NonNull SwitchButton sbDoubleClick, @NonNull SwitchButton sbDynamicVoice, @NonNull SwitchButton sbTotalSwitch) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.sbVolume = sbVolume;
    this.sbDoubleClick = sbDoubleClick;
    this.sbDynamicVoice = sbDynamicVoice;
    this.sbTotalSwitch = sbTotalSwitch;
  }

  @Nullable
  protected TitleBarConfig mToolbarConfig;

  public void setToolbarConfig(@Nullable TitleBarConfig toolbarConfig) {
    this.mToolbarConfig = toolbarConfig;
  }

  public TitleBarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityDynamicWallpaperSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.sbVolume;
      XjlSeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }
      id = R.id.sb_double_click;
      SwitchButton sbDoubleClick = rootView.findViewById(id);
      if (sbDoubleClick == null) {
        break missingId;
      }
      id = R.id.sb_dynamic_voice;
      SwitchButton sbDynamicVoice = rootView.findViewById(id);
      if (sbDynamicVoice == null) {
        break missingId;
      }
      id = R.id.sb_total_switch;
      SwitchButton sbTotalSwitch = rootView.findViewById(id);
      if (sbTotalSwitch == null) {
        break missingId;
      }
      return new ActivityDynamicWallpaperSettingBinding((LinearLayout) rootView, layoutContent, sbVolume, sbDoubleClick, sbDynamicVoice, sbTotalSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
