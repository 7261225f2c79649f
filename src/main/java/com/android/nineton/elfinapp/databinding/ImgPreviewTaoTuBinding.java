package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_imagepreview_taotu: the root and each view with an id, found once in bind. */
public class ImgPreviewTaoTuBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivBackImg;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final View layoutAd;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final View layoutCollection;

  @NonNull
  public final ImageView layoutDownImg;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final View layoutSign;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  private ImgPreviewTaoTuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivBackImg, @NonNull ImageView ivCloseAd, @NonNull View layoutAd, @NonNull View layoutContent, @NonNull View layoutCollection, @NonNull ImageView layoutDownImg, @NonNull TextView layoutName, @NonNull View layoutSign, @NonNull TextView tvMemo, @NonNull TextView tvNickname, @NonNull TextView tvShare) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivUserAvatar = ivUserAvatar;
    this.ivBackImg = ivBackImg;
    this.ivCloseAd = ivCloseAd;
    this.layoutAd = layoutAd;
    this.layoutContent = layoutContent;
    this.layoutCollection = layoutCollection;
    this.layoutDownImg = layoutDownImg;
    this.layoutName = layoutName;
    this.layoutSign = layoutSign;
    this.tvMemo = tvMemo;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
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
  public static ImgPreviewTaoTuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgPreviewTaoTuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_imagepreview_taotu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ImgPreviewTaoTuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }
      id = R.id.iv_back_img;
      ImageView ivBackImg = rootView.findViewById(id);
      if (ivBackImg == null) {
        break missingId;
      }
      id = R.id.iv_close_ad;
      ImageView ivCloseAd = rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }
      id = R.id.layoutAd;
      View layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.layout_collection;
      View layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }
      id = R.id.layout_down_img;
      ImageView layoutDownImg = rootView.findViewById(id);
      if (layoutDownImg == null) {
        break missingId;
      }
      id = R.id.layout_name;
      TextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }
      id = R.id.layout_sign;
      View layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }
      id = R.id.tvMemo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      return new ImgPreviewTaoTuBinding((LinearLayout) rootView, adContainer, ivAvatar, ivBackground, ivUserAvatar, ivBackImg, ivCloseAd, layoutAd, layoutContent, layoutCollection, layoutDownImg, layoutName, layoutSign, tvMemo, tvNickname, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
