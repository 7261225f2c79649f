package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_welfare_content (the older welfare task rows): the root and each view with an id, found once in bind. */
public class ItemWelfareContentBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View taskBadge;

  @NonNull
  public final View taskTag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGetTask;

  private ItemWelfareContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull View taskBadge, @NonNull View taskTag, @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvContentDesc, @NonNull TextView tvContentTitle, @NonNull TextView tvGetTask) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.taskBadge = taskBadge;
    this.taskTag = taskTag;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvGetTask = tvGetTask;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemWelfareContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.taskBadge;
      View taskBadge = rootView.findViewById(id);
      if (taskBadge == null) {
        break missingId;
      }
      id = R.id.taskTag;
      View taskTag = rootView.findViewById(id);
      if (taskTag == null) {
        break missingId;
      }
      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_content_desc;
      TextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }
      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }
      id = R.id.tv_get_task;
      TextView tvGetTask = rootView.findViewById(id);
      if (tvGetTask == null) {
        break missingId;
      }
      return new ItemWelfareContentBinding((ConstraintLayout) rootView, ivIcon, taskBadge, taskTag, tvAction, tvDesc, tvName, tvContentDesc, tvContentTitle, tvGetTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
