package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.FrameLayout;
import lordador.ui.widget.StatusViewLayout;
import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_find_edit_user_info: the root and each view with an id, found once in bind. */
public class FindEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etNickName;

  @NonNull
  public final View femaleCheckedBg;

  @NonNull
  public final View femaleCheckedMark;

  @NonNull
  public final ImageView ivEditInfoFemale;

  @NonNull
  public final ImageView ivEditInfoMale;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivOkEditInfo;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final StatusViewLayout loadingLayout;

  @NonNull
  public final View maleCheckedBg;

  @NonNull
  public final View maleCheckedMark;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvBirthdayEditInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocationEditInfo;

  private FindEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView etNickName, @NonNull View femaleCheckedBg, @NonNull View femaleCheckedMark, @NonNull ImageView ivEditInfoFemale, @NonNull ImageView ivEditInfoMale, @NonNull ImageView ivLocal, @NonNull ImageView ivOkEditInfo, @NonNull ImageView ivRecommend, @NonNull ImageView ivUserHeader, @NonNull StatusViewLayout loadingLayout, @NonNull View maleCheckedBg, @NonNull View maleCheckedMark, @NonNull FrameLayout pickerContainer, @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvBirthdayEditInfo, @NonNull TextView tvCancel, @NonNull TextView tvLocationEditInfo) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.femaleCheckedBg = femaleCheckedBg;
    this.femaleCheckedMark = femaleCheckedMark;
    this.ivEditInfoFemale = ivEditInfoFemale;
    this.ivEditInfoMale = ivEditInfoMale;
    this.ivLocal = ivLocal;
    this.ivOkEditInfo = ivOkEditInfo;
    this.ivRecommend = ivRecommend;
    this.ivUserHeader = ivUserHeader;
    this.loadingLayout = loadingLayout;
    this.maleCheckedBg = maleCheckedBg;
    this.maleCheckedMark = maleCheckedMark;
    this.pickerContainer = pickerContainer;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvBirthdayEditInfo = tvBirthdayEditInfo;
    this.tvCancel = tvCancel;
    this.tvLocationEditInfo = tvLocationEditInfo;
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
  public static FindEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_find_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static FindEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etNickName;
      TextView etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }
      id = R.id.femaleCheckedBg;
      View femaleCheckedBg = rootView.findViewById(id);
      if (femaleCheckedBg == null) {
        break missingId;
      }
      id = R.id.femaleCheckedMark;
      View femaleCheckedMark = rootView.findViewById(id);
      if (femaleCheckedMark == null) {
        break missingId;
      }
      id = R.id.iv_edit_info_female;
      ImageView ivEditInfoFemale = rootView.findViewById(id);
      if (ivEditInfoFemale == null) {
        break missingId;
      }
      id = R.id.iv_edit_info_male;
      ImageView ivEditInfoMale = rootView.findViewById(id);
      if (ivEditInfoMale == null) {
        break missingId;
      }
      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }
      id = R.id.iv_ok_edit_info;
      ImageView ivOkEditInfo = rootView.findViewById(id);
      if (ivOkEditInfo == null) {
        break missingId;
      }
      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }
      id = R.id.iv_user_header;
      ImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      StatusViewLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.maleCheckedBg;
      View maleCheckedBg = rootView.findViewById(id);
      if (maleCheckedBg == null) {
        break missingId;
      }
      id = R.id.maleCheckedMark;
      View maleCheckedMark = rootView.findViewById(id);
      if (maleCheckedMark == null) {
        break missingId;
      }
      id = R.id.pickerContainer;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }
      id = R.id.tvFemale;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }
      id = R.id.tvMale;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }
      id = R.id.tv_birthday_edit_info;
      TextView tvBirthdayEditInfo = rootView.findViewById(id);
      if (tvBirthdayEditInfo == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_location_edit_info;
      TextView tvLocationEditInfo = rootView.findViewById(id);
      if (tvLocationEditInfo == null) {
        break missingId;
      }
      return new FindEditUserInfoBinding((LinearLayout) rootView, etNickName, femaleCheckedBg, femaleCheckedMark, ivEditInfoFemale, ivEditInfoMale, ivLocal, ivOkEditInfo, ivRecommend, ivUserHeader, loadingLayout, maleCheckedBg, maleCheckedMark, pickerContainer, tvFemale, tvMale, tvBirthdayEditInfo, tvCancel, tvLocationEditInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
