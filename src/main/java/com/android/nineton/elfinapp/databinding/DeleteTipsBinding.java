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

/** Holds the views of act_delete_tips: the root and each view with an id, found once in bind. */
public class DeleteTipsBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRevert;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvDeleteTime;

  private DeleteTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnRevert, @NonNull TextView tvApplyTime, @NonNull TextView tvDeleteTime) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRevert = btnRevert;
    this.tvApplyTime = tvApplyTime;
    this.tvDeleteTime = tvDeleteTime;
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
  public static DeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static DeleteTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btnRevert;
      TextView btnRevert = rootView.findViewById(id);
      if (btnRevert == null) {
        break missingId;
      }
      id = R.id.tvApplyTime;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }
      id = R.id.tvDeleteTime;
      TextView tvDeleteTime = rootView.findViewById(id);
      if (tvDeleteTime == null) {
        break missingId;
      }
      return new DeleteTipsBinding((LinearLayout) rootView, btnClose, btnRevert, tvApplyTime, tvDeleteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
