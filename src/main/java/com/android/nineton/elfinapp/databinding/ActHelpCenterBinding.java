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

import lordador.ui.widget.StatusViewLayout;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_help_center: the root and each view with an id, found once in bind. */
public class ActHelpCenterBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View contactLayout;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvComplaintSuggestion;

  @NonNull
  public final TextView tvContactService;

  private ActHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull View contactLayout, @NonNull ImageView ivContactService, @NonNull ImageView ivLeft, @NonNull RecyclerView rvHelpCenter, @NonNull StatusViewLayout statusView, @NonNull TextView tvComplaintSuggestion, @NonNull TextView tvContactService) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.rvHelpCenter = rvHelpCenter;
    this.statusView = statusView;
    this.tvComplaintSuggestion = tvComplaintSuggestion;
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
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactLayout;
      View contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }
      id = R.id.iv_contact_service;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }
      id = R.id.rvHelpCenter;
      RecyclerView rvHelpCenter = rootView.findViewById(id);
      if (rvHelpCenter == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tv_complaint_suggestion;
      TextView tvComplaintSuggestion = rootView.findViewById(id);
      if (tvComplaintSuggestion == null) {
        break missingId;
      }
      id = R.id.tv_contact_service;
      TextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }
      return new ActHelpCenterBinding((LinearLayout) rootView, contactLayout, ivContactService, ivLeft, rvHelpCenter, statusView, tvComplaintSuggestion, tvContactService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
