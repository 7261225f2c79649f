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

/** Holds the views of act_sign_in: the root and each view with an id, found once in bind. */
public class ActSignInBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDailyImage;

  @NonNull
  public final View layoutShareCard;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCopywriting;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShareReward;

  @NonNull
  public final TextView tvSignSuccess;

  @NonNull
  public final TextView tvDownloadImg;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareZone;

  private ActSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBlurBg, @NonNull ImageView ivClose, @NonNull ImageView ivDailyImage, @NonNull View layoutShareCard, @NonNull TextView tvAuthor, @NonNull TextView tvCopywriting, @NonNull TextView tvDate, @NonNull TextView tvShareReward, @NonNull TextView tvSignSuccess, @NonNull TextView tvDownloadImg, @NonNull TextView tvShareCircle, @NonNull TextView tvShareQq, @NonNull TextView tvShareWeChat, @NonNull TextView tvShareZone) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.ivClose = ivClose;
    this.ivDailyImage = ivDailyImage;
    this.layoutShareCard = layoutShareCard;
    this.tvAuthor = tvAuthor;
    this.tvCopywriting = tvCopywriting;
    this.tvDate = tvDate;
    this.tvShareReward = tvShareReward;
    this.tvSignSuccess = tvSignSuccess;
    this.tvDownloadImg = tvDownloadImg;
    this.tvShareCircle = tvShareCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareZone = tvShareZone;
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
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivBlurBg;
      ImageView ivBlurBg = rootView.findViewById(id);
      if (ivBlurBg == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivDailyImage;
      ImageView ivDailyImage = rootView.findViewById(id);
      if (ivDailyImage == null) {
        break missingId;
      }
      id = R.id.layoutShareCard;
      View layoutShareCard = rootView.findViewById(id);
      if (layoutShareCard == null) {
        break missingId;
      }
      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tvCopywriting;
      TextView tvCopywriting = rootView.findViewById(id);
      if (tvCopywriting == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvShareReward;
      TextView tvShareReward = rootView.findViewById(id);
      if (tvShareReward == null) {
        break missingId;
      }
      id = R.id.tvSignSuccess;
      TextView tvSignSuccess = rootView.findViewById(id);
      if (tvSignSuccess == null) {
        break missingId;
      }
      id = R.id.tv_download_img;
      TextView tvDownloadImg = rootView.findViewById(id);
      if (tvDownloadImg == null) {
        break missingId;
      }
      id = R.id.tv_share_circle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }
      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }
      id = R.id.tv_share_we_chat;
      TextView tvShareWeChat = rootView.findViewById(id);
      if (tvShareWeChat == null) {
        break missingId;
      }
      id = R.id.tv_share_zone;
      TextView tvShareZone = rootView.findViewById(id);
      if (tvShareZone == null) {
        break missingId;
      }
      return new ActSignInBinding((LinearLayout) rootView, ivBack, ivBlurBg, ivClose, ivDailyImage, layoutShareCard, tvAuthor, tvCopywriting, tvDate, tvShareReward, tvSignSuccess, tvDownloadImg, tvShareCircle, tvShareQq, tvShareWeChat, tvShareZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
