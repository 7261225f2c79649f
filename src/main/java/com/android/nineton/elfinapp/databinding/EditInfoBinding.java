package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_edit_info: the root and each view with an id, found once in bind. */
public class EditInfoBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditInfoFemaleBg;

  @NonNull
  public final ImageView ivEditInfoFemaleCheck;

  @NonNull
  public final ImageView ivEditInfoMaleBg;

  @NonNull
  public final ImageView ivEditInfoMaleCheck;

  @NonNull
  public final ImageView ivEditInfoFemale;

  @NonNull
  public final ImageView ivEditInfoMale;

  @NonNull
  public final ImageView ivOkEditInfo;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvBirthdayEditInfo;

  @NonNull
  public final TextView tvIgnoreEditInfo;

  private EditInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivEditInfoFemaleBg, @NonNull ImageView ivEditInfoFemaleCheck, @NonNull ImageView ivEditInfoMaleBg, @NonNull ImageView ivEditInfoMaleCheck, @NonNull ImageView ivEditInfoFemale, @NonNull ImageView ivEditInfoMale, @NonNull ImageView ivOkEditInfo, @NonNull FrameLayout pickerContainer, @NonNull TextView tvNickname, @NonNull TextView tvBirthdayEditInfo, @NonNull TextView tvIgnoreEditInfo) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEditInfoFemaleBg = ivEditInfoFemaleBg;
    this.ivEditInfoFemaleCheck = ivEditInfoFemaleCheck;
    this.ivEditInfoMaleBg = ivEditInfoMaleBg;
    this.ivEditInfoMaleCheck = ivEditInfoMaleCheck;
    this.ivEditInfoFemale = ivEditInfoFemale;
    this.ivEditInfoMale = ivEditInfoMale;
    this.ivOkEditInfo = ivOkEditInfo;
    this.pickerContainer = pickerContainer;
    this.tvNickname = tvNickname;
    this.tvBirthdayEditInfo = tvBirthdayEditInfo;
    this.tvIgnoreEditInfo = tvIgnoreEditInfo;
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
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivEditInfoFemaleBg;
      ImageView ivEditInfoFemaleBg = rootView.findViewById(id);
      if (ivEditInfoFemaleBg == null) {
        break missingId;
      }
      id = R.id.ivEditInfoFemaleCheck;
      ImageView ivEditInfoFemaleCheck = rootView.findViewById(id);
      if (ivEditInfoFemaleCheck == null) {
        break missingId;
      }
      id = R.id.ivEditInfoMaleBg;
      ImageView ivEditInfoMaleBg = rootView.findViewById(id);
      if (ivEditInfoMaleBg == null) {
        break missingId;
      }
      id = R.id.ivEditInfoMaleCheck;
      ImageView ivEditInfoMaleCheck = rootView.findViewById(id);
      if (ivEditInfoMaleCheck == null) {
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
      id = R.id.iv_ok_edit_info;
      ImageView ivOkEditInfo = rootView.findViewById(id);
      if (ivOkEditInfo == null) {
        break missingId;
      }
      id = R.id.pickerContainer;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_birthday_edit_info;
      TextView tvBirthdayEditInfo = rootView.findViewById(id);
      if (tvBirthdayEditInfo == null) {
        break missingId;
      }
      id = R.id.tv_ignore_edit_info;
      TextView tvIgnoreEditInfo = rootView.findViewById(id);
      if (tvIgnoreEditInfo == null) {
        break missingId;
      }
      return new EditInfoBinding((LinearLayout) rootView, ivAvatar, ivEditInfoFemaleBg, ivEditInfoFemaleCheck, ivEditInfoMaleBg, ivEditInfoMaleCheck, ivEditInfoFemale, ivEditInfoMale, ivOkEditInfo, pickerContainer, tvNickname, tvBirthdayEditInfo, tvIgnoreEditInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
