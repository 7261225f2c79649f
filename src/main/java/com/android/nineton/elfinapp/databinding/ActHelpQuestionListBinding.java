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

/** Holds the views of act_help_question_list: the root and each view with an id, found once in bind. */
public class ActHelpQuestionListBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvContactService;

  private ActHelpQuestionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContactService, @NonNull RecyclerView rvQuestion, @NonNull TextView tvContactService) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivContactService = ivContactService;
    this.rvQuestion = rvQuestion;
    this.tvContactService = tvContactService;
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
  public static ActHelpQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpQuestionListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_help_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActHelpQuestionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_contact_service;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }
      id = R.id.rvQuestion;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }
      id = R.id.tv_contact_service;
      TextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }
      return new ActHelpQuestionListBinding((LinearLayout) rootView, ivContactService, rvQuestion, tvContactService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
