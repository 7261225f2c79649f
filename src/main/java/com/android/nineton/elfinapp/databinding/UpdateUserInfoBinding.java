package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;
import lordador.ui.widget.StatusViewLayout;

/** Holds the views of act_update_user_info: the root and each view with an id, found once in bind. */
public class UpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivChooseBackgroundImageLocal;

  @NonNull
  public final ImageView ivChooseBackgroundImageOnline;

  @NonNull
  public final ImageView ivChooseSexFemale;

  @NonNull
  public final ImageView ivChooseSexMale;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutEditArea;

  @NonNull
  public final EditText layoutEditBackground;

  @NonNull
  public final LinearLayout layoutEditBirthday;

  @NonNull
  public final LinearLayout layoutEditHead;

  @NonNull
  public final LinearLayout layoutEditIntroduction;

  @NonNull
  public final LinearLayout layoutEditName;

  @NonNull
  public final LinearLayout layoutEditSex;

  @NonNull
  public final StatusViewLayout stateLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseBackgroundImageCancel;

  @NonNull
  public final TextView tvChooseSexCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTextNum;

  private UpdateUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname, @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground, @NonNull ImageView ivSex, @NonNull ImageView ivChooseBackgroundImageLocal, @NonNull ImageView ivChooseBackgroundImageOnline, @NonNull ImageView ivChooseSexFemale, @NonNull ImageView ivChooseSexMale, @NonNull ImageView ivLocal, @NonNull ImageView ivRecommend, @NonNull FrameLayout layoutRoot, @NonNull LinearLayout layoutEditArea, @NonNull EditText layoutEditBackground, @NonNull LinearLayout layoutEditBirthday, @NonNull LinearLayout layoutEditHead, @NonNull LinearLayout layoutEditIntroduction, @NonNull LinearLayout layoutEditName, @NonNull LinearLayout layoutEditSex, @NonNull StatusViewLayout stateLayout, @NonNull TextView tvArea, @NonNull TextView tvBackground, @NonNull TextView tvBirthday, @NonNull TextView tvIntroduction, @NonNull TextView tvNickname, @NonNull TextView tvCancel, @NonNull TextView tvChooseBackgroundImageCancel, @NonNull TextView tvChooseSexCancel, @NonNull TextView tvOk, @NonNull TextView tvTextNum) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivSex = ivSex;
    this.ivChooseBackgroundImageLocal = ivChooseBackgroundImageLocal;
    this.ivChooseBackgroundImageOnline = ivChooseBackgroundImageOnline;
    this.ivChooseSexFemale = ivChooseSexFemale;
    this.ivChooseSexMale = ivChooseSexMale;
    this.ivLocal = ivLocal;
    this.ivRecommend = ivRecommend;
    this.layoutRoot = layoutRoot;
    this.layoutEditArea = layoutEditArea;
    this.layoutEditBackground = layoutEditBackground;
    this.layoutEditBirthday = layoutEditBirthday;
    this.layoutEditHead = layoutEditHead;
    this.layoutEditIntroduction = layoutEditIntroduction;
    this.layoutEditName = layoutEditName;
    this.layoutEditSex = layoutEditSex;
    this.stateLayout = stateLayout;
    this.tvArea = tvArea;
    this.tvBackground = tvBackground;
    this.tvBirthday = tvBirthday;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
    this.tvCancel = tvCancel;
    this.tvChooseBackgroundImageCancel = tvChooseBackgroundImageCancel;
    this.tvChooseSexCancel = tvChooseSexCancel;
    this.tvOk = tvOk;
    this.tvTextNum = tvTextNum;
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
  public static UpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static UpdateUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }
      id = R.id.iv_choose_background_image_local;
      ImageView ivChooseBackgroundImageLocal = rootView.findViewById(id);
      if (ivChooseBackgroundImageLocal == null) {
        break missingId;
      }
      id = R.id.iv_choose_background_image_online;
      ImageView ivChooseBackgroundImageOnline = rootView.findViewById(id);
      if (ivChooseBackgroundImageOnline == null) {
        break missingId;
      }
      id = R.id.iv_choose_sex_female;
      ImageView ivChooseSexFemale = rootView.findViewById(id);
      if (ivChooseSexFemale == null) {
        break missingId;
      }
      id = R.id.iv_choose_sex_male;
      ImageView ivChooseSexMale = rootView.findViewById(id);
      if (ivChooseSexMale == null) {
        break missingId;
      }
      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }
      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }
      id = R.id.layoutRoot;
      FrameLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.layout_edit_area;
      LinearLayout layoutEditArea = rootView.findViewById(id);
      if (layoutEditArea == null) {
        break missingId;
      }
      id = R.id.layout_edit_background;
      EditText layoutEditBackground = rootView.findViewById(id);
      if (layoutEditBackground == null) {
        break missingId;
      }
      id = R.id.layout_edit_birthday;
      LinearLayout layoutEditBirthday = rootView.findViewById(id);
      if (layoutEditBirthday == null) {
        break missingId;
      }
      id = R.id.layout_edit_head;
      LinearLayout layoutEditHead = rootView.findViewById(id);
      if (layoutEditHead == null) {
        break missingId;
      }
      id = R.id.layout_edit_introduction;
      LinearLayout layoutEditIntroduction = rootView.findViewById(id);
      if (layoutEditIntroduction == null) {
        break missingId;
      }
      id = R.id.layout_edit_name;
      LinearLayout layoutEditName = rootView.findViewById(id);
      if (layoutEditName == null) {
        break missingId;
      }
      id = R.id.layout_edit_sex;
      LinearLayout layoutEditSex = rootView.findViewById(id);
      if (layoutEditSex == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      StatusViewLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }
      id = R.id.tvBackground;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }
      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }
      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_choose_background_image_cancel;
      TextView tvChooseBackgroundImageCancel = rootView.findViewById(id);
      if (tvChooseBackgroundImageCancel == null) {
        break missingId;
      }
      id = R.id.tv_choose_sex_cancel;
      TextView tvChooseSexCancel = rootView.findViewById(id);
      if (tvChooseSexCancel == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }
      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }
      return new UpdateUserInfoBinding((LinearLayout) rootView, etNickname, ivAvatar, ivBackground, ivSex, ivChooseBackgroundImageLocal, ivChooseBackgroundImageOnline, ivChooseSexFemale, ivChooseSexMale, ivLocal, ivRecommend, layoutRoot, layoutEditArea, layoutEditBackground, layoutEditBirthday, layoutEditHead, layoutEditIntroduction, layoutEditName, layoutEditSex, stateLayout, tvArea, tvBackground, tvBirthday, tvIntroduction, tvNickname, tvCancel, tvChooseBackgroundImageCancel, tvChooseSexCancel, tvOk, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
