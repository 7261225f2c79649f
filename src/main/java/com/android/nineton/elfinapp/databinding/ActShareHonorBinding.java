package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_share_honor: the root and each view with an id, found once in bind. */
public class ActShareHonorBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final View layoutShareContent;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareZone;

  private ActShareHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull View layoutShareContent, @NonNull RecyclerView rvHonor, @NonNull TextView tvNickname, @NonNull TextView tvShareCircle, @NonNull TextView tvShareQq, @NonNull TextView tvShareWeChat, @NonNull TextView tvShareZone) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.layoutShareContent = layoutShareContent;
    this.rvHonor = rvHonor;
    this.tvNickname = tvNickname;
    this.tvShareCircle = tvShareCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareZone = tvShareZone;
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
  public static ActShareHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareHonorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_share_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActShareHonorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }
      id = R.id.layoutShareContent;
      View layoutShareContent = rootView.findViewById(id);
      if (layoutShareContent == null) {
        break missingId;
      }
      id = R.id.rvHonor;
      RecyclerView rvHonor = rootView.findViewById(id);
      if (rvHonor == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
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
      return new ActShareHonorBinding((LinearLayout) rootView, ivAvatar, ivLevel, layoutShareContent, rvHonor, tvNickname, tvShareCircle, tvShareQq, tvShareWeChat, tvShareZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
