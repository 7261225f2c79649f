package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lordador.ui.widget.StatusViewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_map_making_publish: the root and each view with an id, found once in bind. */
public class ActivityMapMakingPublishBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopicPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusViewLayout stateView;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelectedTopic;

  @NonNull
  public final TextView tvShare;

  private ActivityMapMakingPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivTopicPublish, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusViewLayout stateView, @NonNull TextView tvPublish, @NonNull TextView tvSelectedTopic, @NonNull TextView tvShare) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivTopicPublish = ivTopicPublish;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tvPublish = tvPublish;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvShare = tvShare;
  }

  @Nullable
  protected TitleBarConfig mTitleConfig;

  public void setTitleConfig(@Nullable TitleBarConfig titleConfig) {
    this.mTitleConfig = titleConfig;
  }

  public TitleBarConfig getTitleConfig() {
    return mTitleConfig;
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
  public static ActivityMapMakingPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMakingPublishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_making_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityMapMakingPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_topic_publish;
      ImageView ivTopicPublish = rootView.findViewById(id);
      if (ivTopicPublish == null) {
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
      id = R.id.stateView;
      StatusViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }
      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }
      id = R.id.tv_selected_topic;
      TextView tvSelectedTopic = rootView.findViewById(id);
      if (tvSelectedTopic == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      return new ActivityMapMakingPublishBinding((LinearLayout) rootView, ivAvatar, ivClose, ivTopicPublish, recyclerView, refreshLayout, stateView, tvPublish, tvSelectedTopic, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
