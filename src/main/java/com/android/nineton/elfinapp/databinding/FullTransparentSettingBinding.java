package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_full_transparent_setting: the root and each view with an id, found once in bind. */
public class FullTransparentSettingBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View layoutExtraOptions;

  @NonNull
  public final View layoutExtraTips;

  @NonNull
  public final View layoutVideo;

  @NonNull
  public final View layoutVolume;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CheckBox switchKeepAlive;

  @NonNull
  public final CheckBox switchPauseOnLoop;

  @NonNull
  public final CheckBox switchTransparent;

  @NonNull
  public final CheckBox switchUsageStats;

  @NonNull
  public final TextView tvNoDismissSetting;

  @NonNull
  public final TextView tvOpenAlertSystemWindowPermission;

  @NonNull
  public final TextView tvOpenTopShowPermission;

  @NonNull
  public final View viewMask;

  private FullTransparentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting, @NonNull ImageView ivPreview, @NonNull View layoutExtraOptions, @NonNull View layoutExtraTips, @NonNull View layoutVideo, @NonNull View layoutVolume, @NonNull LinearLayout llMask, @NonNull SeekBar sbAlpha, @NonNull SeekBar sbVolume, @NonNull SurfaceView surfaceView, @NonNull CheckBox switchKeepAlive, @NonNull CheckBox switchPauseOnLoop, @NonNull CheckBox switchTransparent, @NonNull CheckBox switchUsageStats, @NonNull TextView tvNoDismissSetting, @NonNull TextView tvOpenAlertSystemWindowPermission, @NonNull TextView tvOpenTopShowPermission, @NonNull View viewMask) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivPreview = ivPreview;
    this.layoutExtraOptions = layoutExtraOptions;
    this.layoutExtraTips = layoutExtraTips;
    this.layoutVideo = layoutVideo;
    this.layoutVolume = layoutVolume;
    this.llMask = llMask;
    this.sbAlpha = sbAlpha;
    this.sbVolume = sbVolume;
    this.surfaceView = surfaceView;
    this.switchKeepAlive = switchKeepAlive;
    this.switchPauseOnLoop = switchPauseOnLoop;
    this.switchTransparent = switchTransparent;
    this.switchUsageStats = switchUsageStats;
    this.tvNoDismissSetting = tvNoDismissSetting;
    this.tvOpenAlertSystemWindowPermission = tvOpenAlertSystemWindowPermission;
    this.tvOpenTopShowPermission = tvOpenTopShowPermission;
    this.viewMask = viewMask;
  }

  @Nullable
  protected TitleBarConfig mTitleBar;

  public void setTitleBar(@Nullable TitleBarConfig titleBar) {
    this.mTitleBar = titleBar;
  }

  public TitleBarConfig getTitleBar() {
    return mTitleBar;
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
  public static FullTransparentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullTransparentSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_full_transparent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static FullTransparentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSetting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.layoutExtraOptions;
      View layoutExtraOptions = rootView.findViewById(id);
      if (layoutExtraOptions == null) {
        break missingId;
      }
      id = R.id.layoutExtraTips;
      View layoutExtraTips = rootView.findViewById(id);
      if (layoutExtraTips == null) {
        break missingId;
      }
      id = R.id.layoutVideo;
      View layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }
      id = R.id.layoutVolume;
      View layoutVolume = rootView.findViewById(id);
      if (layoutVolume == null) {
        break missingId;
      }
      id = R.id.llMask;
      LinearLayout llMask = rootView.findViewById(id);
      if (llMask == null) {
        break missingId;
      }
      id = R.id.sbAlpha;
      SeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }
      id = R.id.sbVolume;
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }
      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }
      id = R.id.switchKeepAlive;
      CheckBox switchKeepAlive = rootView.findViewById(id);
      if (switchKeepAlive == null) {
        break missingId;
      }
      id = R.id.switchPauseOnLoop;
      CheckBox switchPauseOnLoop = rootView.findViewById(id);
      if (switchPauseOnLoop == null) {
        break missingId;
      }
      id = R.id.switchTransparent;
      CheckBox switchTransparent = rootView.findViewById(id);
      if (switchTransparent == null) {
        break missingId;
      }
      id = R.id.switchUsageStats;
      CheckBox switchUsageStats = rootView.findViewById(id);
      if (switchUsageStats == null) {
        break missingId;
      }
      id = R.id.tv_no_dismiss_setting;
      TextView tvNoDismissSetting = rootView.findViewById(id);
      if (tvNoDismissSetting == null) {
        break missingId;
      }
      id = R.id.tv_open_alert_system_window_permission;
      TextView tvOpenAlertSystemWindowPermission = rootView.findViewById(id);
      if (tvOpenAlertSystemWindowPermission == null) {
        break missingId;
      }
      id = R.id.tv_open_top_show_permission;
      TextView tvOpenTopShowPermission = rootView.findViewById(id);
      if (tvOpenTopShowPermission == null) {
        break missingId;
      }
      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }
      return new FullTransparentSettingBinding((LinearLayout) rootView, btnSetting, ivPreview, layoutExtraOptions, layoutExtraTips, layoutVideo, layoutVolume, llMask, sbAlpha, sbVolume, surfaceView, switchKeepAlive, switchPauseOnLoop, switchTransparent, switchUsageStats, tvNoDismissSetting, tvOpenAlertSystemWindowPermission, tvOpenTopShowPermission, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
