package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

import lordador.ui.widget.StatusViewLayout;

/** Holds the views of act_copy_link: the root and each view with an id, found once in bind. */
public class ActCopyLinkBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView etLink;

  @NonNull
  public final StatusViewLayout stateLayout;

  @NonNull
  public final TextView tvTip;

  private ActCopyLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView etLink, @NonNull StatusViewLayout stateLayout, @NonNull TextView tvTip) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLink = etLink;
    this.stateLayout = stateLayout;
    this.tvTip = tvTip;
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
  public static ActCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCopyLinkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActCopyLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.etLink;
      TextView etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      StatusViewLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }
      return new ActCopyLinkBinding((LinearLayout) rootView, btnConfirm, etLink, stateLayout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
