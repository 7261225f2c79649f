package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lordador.ui.widget.StatusViewLayout;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_receive_award: the root and each view with an id, found once in bind. */
public class ActReceiveAwardBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvState;

  private ActReceiveAwardBinding(@NonNull LinearLayout rootView, @NonNull View layoutEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory, @NonNull StatusViewLayout statusView, @NonNull TextView tvState) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.statusView = statusView;
    this.tvState = tvState;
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
  public static ActReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReceiveAwardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_receive_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActReceiveAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }
      return new ActReceiveAwardBinding((LinearLayout) rootView, layoutEmpty, refreshLayout, rvHistory, statusView, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
