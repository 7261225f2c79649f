package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_draft_list: the root and each view with an id, found once in bind. */
public class ActDraftListBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueEdit;

  @NonNull
  public final TextView tvDeleteDraft;

  private ActDraftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel, @NonNull TextView tvContinueEdit, @NonNull TextView tvDeleteDraft) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvContinueEdit = tvContinueEdit;
    this.tvDeleteDraft = tvDeleteDraft;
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
  public static ActDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDraftListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_draft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActDraftListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_continue_edit;
      TextView tvContinueEdit = rootView.findViewById(id);
      if (tvContinueEdit == null) {
        break missingId;
      }
      id = R.id.tv_delete_draft;
      TextView tvDeleteDraft = rootView.findViewById(id);
      if (tvDeleteDraft == null) {
        break missingId;
      }
      return new ActDraftListBinding((LinearLayout) rootView, ivMore, recyclerView, refreshLayout, tvCancel, tvContinueEdit, tvDeleteDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
