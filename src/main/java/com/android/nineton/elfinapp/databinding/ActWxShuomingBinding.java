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

/** Holds the views of act_wx_shuoming: the root and each view with an id, found once in bind. */
public class ActWxShuomingBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View copyIdView;

  @NonNull
  public final View saveQrCodeView;

  @NonNull
  public final TextView userIdView;

  private ActWxShuomingBinding(@NonNull LinearLayout rootView, @NonNull View copyIdView, @NonNull View saveQrCodeView, @NonNull TextView userIdView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.copyIdView = copyIdView;
    this.saveQrCodeView = saveQrCodeView;
    this.userIdView = userIdView;
  }

  @Nullable
  protected TitleBarConfig mTitleBar;

  public void setTitleBar(@Nullable TitleBarConfig titleBar) {
    this.mTitleBar = titleBar;
  }

  public TitleBarConfig getTitleBar() {
    return mTitleBar;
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
  public static ActWxShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWxShuomingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_wx_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActWxShuomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyIdView;
      View copyIdView = rootView.findViewById(id);
      if (copyIdView == null) {
        break missingId;
      }
      id = R.id.saveQrCodeView;
      View saveQrCodeView = rootView.findViewById(id);
      if (saveQrCodeView == null) {
        break missingId;
      }
      id = R.id.userIdView;
      TextView userIdView = rootView.findViewById(id);
      if (userIdView == null) {
        break missingId;
      }
      return new ActWxShuomingBinding((LinearLayout) rootView, copyIdView, saveQrCodeView, userIdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
