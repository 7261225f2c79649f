package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_dynamic_wallpaper_slide: the root and each view with an id, found once in bind. */
public class ActivityDynamicWallpaperSlideBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adVideoLayout;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDownloadWallpaper;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSetLockScreen;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final ImageView ivVoiceSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDynamicWallpaperSlideBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adVideoLayout, @NonNull TextView btnBack, @NonNull TextView btnCancel, @NonNull TextView btnDownloadWallpaper, @NonNull TextView btnOk, @NonNull TextView btnSetLockScreen, @NonNull TextView btnSetWallpaper, @NonNull ImageView ivVoiceSwitch, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adVideoLayout = adVideoLayout;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDownloadWallpaper = btnDownloadWallpaper;
    this.btnOk = btnOk;
    this.btnSetLockScreen = btnSetLockScreen;
    this.btnSetWallpaper = btnSetWallpaper;
    this.ivVoiceSwitch = ivVoiceSwitch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
  public static ActivityDynamicWallpaperSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperSlideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityDynamicWallpaperSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_video_layout;
      FrameLayout adVideoLayout = rootView.findViewById(id);
      if (adVideoLayout == null) {
        break missingId;
      }
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_download_wallpaper;
      TextView btnDownloadWallpaper = rootView.findViewById(id);
      if (btnDownloadWallpaper == null) {
        break missingId;
      }
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.btn_set_lock_screen;
      TextView btnSetLockScreen = rootView.findViewById(id);
      if (btnSetLockScreen == null) {
        break missingId;
      }
      id = R.id.btn_set_wallpaper;
      TextView btnSetWallpaper = rootView.findViewById(id);
      if (btnSetWallpaper == null) {
        break missingId;
      }
      id = R.id.iv_voice_switch;
      ImageView ivVoiceSwitch = rootView.findViewById(id);
      if (ivVoiceSwitch == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new ActivityDynamicWallpaperSlideBinding((LinearLayout) rootView, adVideoLayout, btnBack, btnCancel, btnDownloadWallpaper, btnOk, btnSetLockScreen, btnSetWallpaper, ivVoiceSwitch, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
