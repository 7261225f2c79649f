package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_change_icon: the root and each view with an id, found once in bind. */
public class ActChangeIconBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etIconName;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivChooseAppIcon;

  @NonNull
  public final ImageView ivIconLibrary;

  @NonNull
  public final ImageView ivSystemAlbum;

  @NonNull
  public final View layoutNewIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseApp;

  @NonNull
  public final TextView tvChooseNewIcon;

  @NonNull
  public final TextView tvQuickUse;

  private ActChangeIconBinding(@NonNull LinearLayout rootView, @NonNull TextView etIconName, @NonNull ImageView ivAppIcon, @NonNull ImageView ivChooseAppIcon, @NonNull ImageView ivIconLibrary, @NonNull ImageView ivSystemAlbum, @NonNull View layoutNewIcon, @NonNull TextView tvCancel, @NonNull TextView tvChooseApp, @NonNull TextView tvChooseNewIcon, @NonNull TextView tvQuickUse) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etIconName = etIconName;
    this.ivAppIcon = ivAppIcon;
    this.ivChooseAppIcon = ivChooseAppIcon;
    this.ivIconLibrary = ivIconLibrary;
    this.ivSystemAlbum = ivSystemAlbum;
    this.layoutNewIcon = layoutNewIcon;
    this.tvCancel = tvCancel;
    this.tvChooseApp = tvChooseApp;
    this.tvChooseNewIcon = tvChooseNewIcon;
    this.tvQuickUse = tvQuickUse;
  }

  @Nullable
  protected TitleBarConfig mTitleBarConfig;

  public void setTitleBarConfig(@Nullable TitleBarConfig titleBarConfig) {
    this.mTitleBarConfig = titleBarConfig;
  }

  public TitleBarConfig getTitleBarConfig() {
    return mTitleBarConfig;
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
  public static ActChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActChangeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etIconName;
      TextView etIconName = rootView.findViewById(id);
      if (etIconName == null) {
        break missingId;
      }
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }
      id = R.id.iv_choose_app_icon;
      ImageView ivChooseAppIcon = rootView.findViewById(id);
      if (ivChooseAppIcon == null) {
        break missingId;
      }
      id = R.id.iv_icon_library;
      ImageView ivIconLibrary = rootView.findViewById(id);
      if (ivIconLibrary == null) {
        break missingId;
      }
      id = R.id.iv_system_album;
      ImageView ivSystemAlbum = rootView.findViewById(id);
      if (ivSystemAlbum == null) {
        break missingId;
      }
      id = R.id.layoutNewIcon;
      View layoutNewIcon = rootView.findViewById(id);
      if (layoutNewIcon == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_choose_app;
      TextView tvChooseApp = rootView.findViewById(id);
      if (tvChooseApp == null) {
        break missingId;
      }
      id = R.id.tv_choose_new_icon;
      TextView tvChooseNewIcon = rootView.findViewById(id);
      if (tvChooseNewIcon == null) {
        break missingId;
      }
      id = R.id.tv_quick_use;
      TextView tvQuickUse = rootView.findViewById(id);
      if (tvQuickUse == null) {
        break missingId;
      }
      return new ActChangeIconBinding((LinearLayout) rootView, etIconName, ivAppIcon, ivChooseAppIcon, ivIconLibrary, ivSystemAlbum, layoutNewIcon, tvCancel, tvChooseApp, tvChooseNewIcon, tvQuickUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
