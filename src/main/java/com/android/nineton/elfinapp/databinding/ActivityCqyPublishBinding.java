package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_cqy_publish: the root and each view with an id, found once in bind. */
public class ActivityCqyPublishBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBindQq;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final FrameLayout flAllTags;

  @NonNull
  public final FrameLayout flSelectedTags;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTopics;

  @NonNull
  public final TextView tvChangeAnother;

  private ActivityCqyPublishBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintBindQq, @NonNull TextView etContent, @NonNull FrameLayout flAllTags, @NonNull FrameLayout flSelectedTags, @NonNull RecyclerView rvImages, @NonNull TextView tvAddTopic, @NonNull TextView tvContentCount, @NonNull TextView tvQq, @NonNull TextView tvTopics, @NonNull TextView tvChangeAnother) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.constraintBindQq = constraintBindQq;
    this.etContent = etContent;
    this.flAllTags = flAllTags;
    this.flSelectedTags = flSelectedTags;
    this.rvImages = rvImages;
    this.tvAddTopic = tvAddTopic;
    this.tvContentCount = tvContentCount;
    this.tvQq = tvQq;
    this.tvTopics = tvTopics;
    this.tvChangeAnother = tvChangeAnother;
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
  public static ActivityCqyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCqyPublishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cqy_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityCqyPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_bind_qq;
      ConstraintLayout constraintBindQq = rootView.findViewById(id);
      if (constraintBindQq == null) {
        break missingId;
      }
      id = R.id.etContent;
      TextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.flAllTags;
      FrameLayout flAllTags = rootView.findViewById(id);
      if (flAllTags == null) {
        break missingId;
      }
      id = R.id.flSelectedTags;
      FrameLayout flSelectedTags = rootView.findViewById(id);
      if (flSelectedTags == null) {
        break missingId;
      }
      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }
      id = R.id.tvAddTopic;
      TextView tvAddTopic = rootView.findViewById(id);
      if (tvAddTopic == null) {
        break missingId;
      }
      id = R.id.tvContentCount;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }
      id = R.id.tvQq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }
      id = R.id.tvTopics;
      TextView tvTopics = rootView.findViewById(id);
      if (tvTopics == null) {
        break missingId;
      }
      id = R.id.tv_change_another;
      TextView tvChangeAnother = rootView.findViewById(id);
      if (tvChangeAnother == null) {
        break missingId;
      }
      return new ActivityCqyPublishBinding((LinearLayout) rootView, constraintBindQq, etContent, flAllTags, flSelectedTags, rvImages, tvAddTopic, tvContentCount, tvQq, tvTopics, tvChangeAnother);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
