package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_edit_hidden_image_step_1: the root and each view with an id, found once in bind. */
public class ActEditHiddenImageStep1Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivToJiantu;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View toJianTu;

  private ActEditHiddenImageStep1Binding(@NonNull LinearLayout rootView, @NonNull ImageView chooseImage, @NonNull ImageView ivChooseImage, @NonNull ImageView ivToJiantu, @NonNull ImageView previewImage, @NonNull View toJianTu) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.chooseImage = chooseImage;
    this.ivChooseImage = ivChooseImage;
    this.ivToJiantu = ivToJiantu;
    this.previewImage = previewImage;
    this.toJianTu = toJianTu;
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
  public static ActEditHiddenImageStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditHiddenImageStep1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_hidden_image_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActEditHiddenImageStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseImage;
      ImageView chooseImage = rootView.findViewById(id);
      if (chooseImage == null) {
        break missingId;
      }
      id = R.id.iv_choose_image;
      ImageView ivChooseImage = rootView.findViewById(id);
      if (ivChooseImage == null) {
        break missingId;
      }
      id = R.id.iv_to_jiantu;
      ImageView ivToJiantu = rootView.findViewById(id);
      if (ivToJiantu == null) {
        break missingId;
      }
      id = R.id.previewImage;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.toJianTu;
      View toJianTu = rootView.findViewById(id);
      if (toJianTu == null) {
        break missingId;
      }
      return new ActEditHiddenImageStep1Binding((LinearLayout) rootView, chooseImage, ivChooseImage, ivToJiantu, previewImage, toJianTu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
