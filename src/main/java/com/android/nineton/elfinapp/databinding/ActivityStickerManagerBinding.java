package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lordador.widget.MyGridView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_sticker_manager: the root and each view with an id, found once in bind. */
public class ActivityStickerManagerBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View chooseAll;

  @NonNull
  public final MyGridView favoriteGridView;

  @NonNull
  public final ImageView ivEnterFavoriteDetail;

  @NonNull
  public final RecyclerView rvStickerTabs;

  private ActivityStickerManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete, @NonNull View chooseAll, @NonNull MyGridView favoriteGridView, @NonNull ImageView ivEnterFavoriteDetail, @NonNull RecyclerView rvStickerTabs) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.chooseAll = chooseAll;
    this.favoriteGridView = favoriteGridView;
    this.ivEnterFavoriteDetail = ivEnterFavoriteDetail;
    this.rvStickerTabs = rvStickerTabs;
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
  public static ActivityStickerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerManagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityStickerManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.choose_all;
      View chooseAll = rootView.findViewById(id);
      if (chooseAll == null) {
        break missingId;
      }
      id = R.id.favoriteGridView;
      MyGridView favoriteGridView = rootView.findViewById(id);
      if (favoriteGridView == null) {
        break missingId;
      }
      id = R.id.iv_enter_favorite_detail;
      ImageView ivEnterFavoriteDetail = rootView.findViewById(id);
      if (ivEnterFavoriteDetail == null) {
        break missingId;
      }
      id = R.id.rvStickerTabs;
      RecyclerView rvStickerTabs = rootView.findViewById(id);
      if (rvStickerTabs == null) {
        break missingId;
      }
      return new ActivityStickerManagerBinding((LinearLayout) rootView, btnDelete, chooseAll, favoriteGridView, ivEnterFavoriteDetail, rvStickerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
