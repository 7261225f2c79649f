package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_privacy_policy: the root and each view with an id, found once in bind. */
public class ActPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private ActPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree, @NonNull TextView btnDisagree, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView ivBg, @NonNull ConstraintLayout layoutBg, @NonNull RecyclerView rvPermissions, @NonNull TextView tvPolicyContent, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.layoutBg = layoutBg;
    this.rvPermissions = rvPermissions;
    this.tvPolicyContent = tvPolicyContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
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
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }
      id = R.id.btnDisagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.layout_bg;
      ConstraintLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }
      id = R.id.rvPermissions;
      RecyclerView rvPermissions = rootView.findViewById(id);
      if (rvPermissions == null) {
        break missingId;
      }
      id = R.id.tvPolicyContent;
      TextView tvPolicyContent = rootView.findViewById(id);
      if (tvPolicyContent == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }
      return new ActPrivacyPolicyBinding((LinearLayout) rootView, btnAgree, btnDisagree, btnCancel, btnOk, ivBg, layoutBg, rvPermissions, tvPolicyContent, tvContent, tvTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
