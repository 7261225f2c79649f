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
import lordador.ui.widget.MarqueeRecyclerView;
import lordador.ui.widget.StatusViewLayout;

/** Holds the views of act_buy_integral: the root and each view with an id, found once in bind. */
public class ActBuyIntegralBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MarqueeRecyclerView marqueeView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvOkSubmit;

  private ActBuyIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull MarqueeRecyclerView marqueeView, @NonNull RecyclerView rvGoods, @NonNull StatusViewLayout statusView, @NonNull TextView tvIntegral, @NonNull TextView tvNickname, @NonNull TextView tvUserId, @NonNull TextView tvOkSubmit) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.marqueeView = marqueeView;
    this.rvGoods = rvGoods;
    this.statusView = statusView;
    this.tvIntegral = tvIntegral;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.tvOkSubmit = tvOkSubmit;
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
  public static ActBuyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyIntegralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_buy_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActBuyIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.marqueeView;
      MarqueeRecyclerView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }
      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }
      id = R.id.tv_ok_submit;
      TextView tvOkSubmit = rootView.findViewById(id);
      if (tvOkSubmit == null) {
        break missingId;
      }
      return new ActBuyIntegralBinding((LinearLayout) rootView, ivAvatar, marqueeView, rvGoods, statusView, tvIntegral, tvNickname, tvUserId, tvOkSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
