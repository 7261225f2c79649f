package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_cqy_edit_text: the root and each view with an id, found once in bind. */
public class CqyEditTextBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivFemaleChecked;

  @NonNull
  public final ImageView ivMaleChecked;

  @NonNull
  public final View layoutFemale;

  @NonNull
  public final View layoutGender;

  @NonNull
  public final View layoutMale;

  private CqyEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull ImageView ivFemaleChecked, @NonNull ImageView ivMaleChecked, @NonNull View layoutFemale, @NonNull View layoutGender, @NonNull View layoutMale) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivFemaleChecked = ivFemaleChecked;
    this.ivMaleChecked = ivMaleChecked;
    this.layoutFemale = layoutFemale;
    this.layoutGender = layoutGender;
    this.layoutMale = layoutMale;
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
  public static CqyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CqyEditTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cqy_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CqyEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.ivFemaleChecked;
      ImageView ivFemaleChecked = rootView.findViewById(id);
      if (ivFemaleChecked == null) {
        break missingId;
      }
      id = R.id.ivMaleChecked;
      ImageView ivMaleChecked = rootView.findViewById(id);
      if (ivMaleChecked == null) {
        break missingId;
      }
      id = R.id.layoutFemale;
      View layoutFemale = rootView.findViewById(id);
      if (layoutFemale == null) {
        break missingId;
      }
      id = R.id.layoutGender;
      View layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }
      id = R.id.layoutMale;
      View layoutMale = rootView.findViewById(id);
      if (layoutMale == null) {
        break missingId;
      }
      return new CqyEditTextBinding((LinearLayout) rootView, etContent, ivFemaleChecked, ivMaleChecked, layoutFemale, layoutGender, layoutMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
