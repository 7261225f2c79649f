package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_edit_full_layout_image: the root and each view with an id, found once in bind. */
public class ActEditFullLayoutImageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View includeCircle;

  @NonNull
  public final View includeLabel;

  @NonNull
  public final ImageView ivAddBg1;

  @NonNull
  public final ImageView ivAddBg2;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatarAd1;

  @NonNull
  public final ImageView ivAvatarAd2;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final View layoutCapture1;

  @NonNull
  public final View layoutCapture2;

  @NonNull
  public final View layoutSecond;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvNickname2;

  @NonNull
  public final TextView tvSignature1;

  @NonNull
  public final TextView tvSignature2;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitleNext;

  private ActEditFullLayoutImageBinding(@NonNull LinearLayout rootView, @NonNull View includeCircle, @NonNull View includeLabel, @NonNull ImageView ivAddBg1, @NonNull ImageView ivAddBg2, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatarAd1, @NonNull ImageView ivAvatarAd2, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull View layoutCapture1, @NonNull View layoutCapture2, @NonNull View layoutSecond, @NonNull TextView tvNickname1, @NonNull TextView tvNickname2, @NonNull TextView tvSignature1, @NonNull TextView tvSignature2, @NonNull TextView tvTitleCancel, @NonNull TextView tvTitleNext) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.includeCircle = includeCircle;
    this.includeLabel = includeLabel;
    this.ivAddBg1 = ivAddBg1;
    this.ivAddBg2 = ivAddBg2;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatarAd1 = ivAvatarAd1;
    this.ivAvatarAd2 = ivAvatarAd2;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.layoutCapture1 = layoutCapture1;
    this.layoutCapture2 = layoutCapture2;
    this.layoutSecond = layoutSecond;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvSignature1 = tvSignature1;
    this.tvSignature2 = tvSignature2;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitleNext = tvTitleNext;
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
  public static ActEditFullLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditFullLayoutImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_full_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActEditFullLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_circle;
      View includeCircle = rootView.findViewById(id);
      if (includeCircle == null) {
        break missingId;
      }
      id = R.id.include_label;
      View includeLabel = rootView.findViewById(id);
      if (includeLabel == null) {
        break missingId;
      }
      id = R.id.iv_add_bg_1;
      ImageView ivAddBg1 = rootView.findViewById(id);
      if (ivAddBg1 == null) {
        break missingId;
      }
      id = R.id.iv_add_bg_2;
      ImageView ivAddBg2 = rootView.findViewById(id);
      if (ivAddBg2 == null) {
        break missingId;
      }
      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }
      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }
      id = R.id.iv_avatar_ad_1;
      ImageView ivAvatarAd1 = rootView.findViewById(id);
      if (ivAvatarAd1 == null) {
        break missingId;
      }
      id = R.id.iv_avatar_ad_2;
      ImageView ivAvatarAd2 = rootView.findViewById(id);
      if (ivAvatarAd2 == null) {
        break missingId;
      }
      id = R.id.iv_bg_1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }
      id = R.id.iv_bg_2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }
      id = R.id.layoutCapture1;
      View layoutCapture1 = rootView.findViewById(id);
      if (layoutCapture1 == null) {
        break missingId;
      }
      id = R.id.layoutCapture2;
      View layoutCapture2 = rootView.findViewById(id);
      if (layoutCapture2 == null) {
        break missingId;
      }
      id = R.id.layoutSecond;
      View layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }
      id = R.id.tv_nickname_1;
      TextView tvNickname1 = rootView.findViewById(id);
      if (tvNickname1 == null) {
        break missingId;
      }
      id = R.id.tv_nickname_2;
      TextView tvNickname2 = rootView.findViewById(id);
      if (tvNickname2 == null) {
        break missingId;
      }
      id = R.id.tv_signature_1;
      TextView tvSignature1 = rootView.findViewById(id);
      if (tvSignature1 == null) {
        break missingId;
      }
      id = R.id.tv_signature_2;
      TextView tvSignature2 = rootView.findViewById(id);
      if (tvSignature2 == null) {
        break missingId;
      }
      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = rootView.findViewById(id);
      if (tvTitleCancel == null) {
        break missingId;
      }
      id = R.id.tv_title_next;
      TextView tvTitleNext = rootView.findViewById(id);
      if (tvTitleNext == null) {
        break missingId;
      }
      return new ActEditFullLayoutImageBinding((LinearLayout) rootView, includeCircle, includeLabel, ivAddBg1, ivAddBg2, ivAvatar1, ivAvatar2, ivAvatarAd1, ivAvatarAd2, ivBg1, ivBg2, layoutCapture1, layoutCapture2, layoutSecond, tvNickname1, tvNickname2, tvSignature1, tvSignature2, tvTitleCancel, tvTitleNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
