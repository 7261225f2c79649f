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

/** Holds the views of act_account_safety: the root and each view with an id, found once in bind. */
public class ActAccountSafetyBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBindPhone;

  @NonNull
  public final LinearLayout layoutDeleteAccount;

  @NonNull
  public final View phoneInfoView;

  @NonNull
  public final TextView tvPhone;

  private ActAccountSafetyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBindPhone, @NonNull LinearLayout layoutDeleteAccount, @NonNull View phoneInfoView, @NonNull TextView tvPhone) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.phoneInfoView = phoneInfoView;
    this.tvPhone = tvPhone;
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
  public static ActAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bind_phone;
      LinearLayout layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }
      id = R.id.layout_delete_account;
      LinearLayout layoutDeleteAccount = rootView.findViewById(id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }
      id = R.id.phoneInfoView;
      View phoneInfoView = rootView.findViewById(id);
      if (phoneInfoView == null) {
        break missingId;
      }
      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }
      return new ActAccountSafetyBinding((LinearLayout) rootView, layoutBindPhone, layoutDeleteAccount, phoneInfoView, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
