package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import lordador.ui.widget.StatusViewLayout;
import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_edit_find_ta_card: the root and each view with an id, found once in bind. */
public class ActEditFindTaCardBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivFemaleChecked;

  @NonNull
  public final ImageView ivMaleChecked;

  @NonNull
  public final ImageView ivNoSexChecked;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivVoiceAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelImg;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final View layoutCheckStatus;

  @NonNull
  public final View layoutStatusTitle;

  @NonNull
  public final EditText layoutEditUserInfo;

  @NonNull
  public final LinearLayout llPlayVoice;

  @NonNull
  public final LinearLayout llRecordVoice;

  @NonNull
  public final RelativeLayout rlFemaleFilter;

  @NonNull
  public final RelativeLayout rlMaleFilter;

  @NonNull
  public final RelativeLayout rlNoSexFilter;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final SwitchButton switchCardStatus;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvFemaleFilter;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvMaleFilter;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoSexFilter;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvAddImg;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelVoice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGotoRule;

  @NonNull
  public final TextView tvReRecordVoice;

  private ActEditFindTaCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView btnSave, @NonNull ImageView ivAddImg, @NonNull ImageView ivAvatar, @NonNull ImageView ivCardImg, @NonNull ImageView ivFemaleChecked, @NonNull ImageView ivMaleChecked, @NonNull ImageView ivNoSexChecked, @NonNull ImageView ivPlayVoice, @NonNull ImageView ivVoiceAnim, @NonNull ImageView ivClose, @NonNull ImageView ivDelImg, @NonNull ImageView ivRemark, @NonNull View layoutCheckStatus, @NonNull View layoutStatusTitle, @NonNull EditText layoutEditUserInfo, @NonNull LinearLayout llPlayVoice, @NonNull LinearLayout llRecordVoice, @NonNull RelativeLayout rlFemaleFilter, @NonNull RelativeLayout rlMaleFilter, @NonNull RelativeLayout rlNoSexFilter, @NonNull RecyclerView rvLabels, @NonNull StatusViewLayout statusLayout, @NonNull SwitchButton switchCardStatus, @NonNull TextView tvCardStatus, @NonNull TextView tvFemaleFilter, @NonNull TextView tvInterestTitle, @NonNull TextView tvMaleFilter, @NonNull TextView tvNickname, @NonNull TextView tvNoSexFilter, @NonNull TextView tvStatusTitle, @NonNull TextView tvUserInfo, @NonNull TextView tvAddImg, @NonNull TextView tvContactUs, @NonNull TextView tvContent, @NonNull TextView tvDelVoice, @NonNull TextView tvDesc, @NonNull TextView tvGotoRule, @NonNull TextView tvReRecordVoice) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSave = btnSave;
    this.ivAddImg = ivAddImg;
    this.ivAvatar = ivAvatar;
    this.ivCardImg = ivCardImg;
    this.ivFemaleChecked = ivFemaleChecked;
    this.ivMaleChecked = ivMaleChecked;
    this.ivNoSexChecked = ivNoSexChecked;
    this.ivPlayVoice = ivPlayVoice;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivClose = ivClose;
    this.ivDelImg = ivDelImg;
    this.ivRemark = ivRemark;
    this.layoutCheckStatus = layoutCheckStatus;
    this.layoutStatusTitle = layoutStatusTitle;
    this.layoutEditUserInfo = layoutEditUserInfo;
    this.llPlayVoice = llPlayVoice;
    this.llRecordVoice = llRecordVoice;
    this.rlFemaleFilter = rlFemaleFilter;
    this.rlMaleFilter = rlMaleFilter;
    this.rlNoSexFilter = rlNoSexFilter;
    this.rvLabels = rvLabels;
    this.statusLayout = statusLayout;
    this.switchCardStatus = switchCardStatus;
    this.tvCardStatus = tvCardStatus;
    this.tvFemaleFilter = tvFemaleFilter;
    this.tvInterestTitle = tvInterestTitle;
    this.tvMaleFilter = tvMaleFilter;
    this.tvNickname = tvNickname;
    this.tvNoSexFilter = tvNoSexFilter;
    this.tvStatusTitle = tvStatusTitle;
    this.tvUserInfo = tvUserInfo;
    this.tvAddImg = tvAddImg;
    this.tvContactUs = tvContactUs;
    this.tvContent = tvContent;
    this.tvDelVoice = tvDelVoice;
    this.tvDesc = tvDesc;
    this.tvGotoRule = tvGotoRule;
    this.tvReRecordVoice = tvReRecordVoice;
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
  public static ActEditFindTaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditFindTaCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_find_ta_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActEditFindTaCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.ivAddImg;
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivCardImg;
      ImageView ivCardImg = rootView.findViewById(id);
      if (ivCardImg == null) {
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
      id = R.id.ivNoSexChecked;
      ImageView ivNoSexChecked = rootView.findViewById(id);
      if (ivNoSexChecked == null) {
        break missingId;
      }
      id = R.id.ivPlayVoice;
      ImageView ivPlayVoice = rootView.findViewById(id);
      if (ivPlayVoice == null) {
        break missingId;
      }
      id = R.id.ivVoiceAnim;
      ImageView ivVoiceAnim = rootView.findViewById(id);
      if (ivVoiceAnim == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_del_img;
      ImageView ivDelImg = rootView.findViewById(id);
      if (ivDelImg == null) {
        break missingId;
      }
      id = R.id.iv_remark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }
      id = R.id.layoutCheckStatus;
      View layoutCheckStatus = rootView.findViewById(id);
      if (layoutCheckStatus == null) {
        break missingId;
      }
      id = R.id.layoutStatusTitle;
      View layoutStatusTitle = rootView.findViewById(id);
      if (layoutStatusTitle == null) {
        break missingId;
      }
      id = R.id.layout_edit_user_info;
      EditText layoutEditUserInfo = rootView.findViewById(id);
      if (layoutEditUserInfo == null) {
        break missingId;
      }
      id = R.id.ll_play_voice;
      LinearLayout llPlayVoice = rootView.findViewById(id);
      if (llPlayVoice == null) {
        break missingId;
      }
      id = R.id.ll_record_voice;
      LinearLayout llRecordVoice = rootView.findViewById(id);
      if (llRecordVoice == null) {
        break missingId;
      }
      id = R.id.rl_female_filter;
      RelativeLayout rlFemaleFilter = rootView.findViewById(id);
      if (rlFemaleFilter == null) {
        break missingId;
      }
      id = R.id.rl_male_filter;
      RelativeLayout rlMaleFilter = rootView.findViewById(id);
      if (rlMaleFilter == null) {
        break missingId;
      }
      id = R.id.rl_no_sex_filter;
      RelativeLayout rlNoSexFilter = rootView.findViewById(id);
      if (rlNoSexFilter == null) {
        break missingId;
      }
      id = R.id.rvLabels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }
      id = R.id.statusLayout;
      StatusViewLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      id = R.id.switchCardStatus;
      SwitchButton switchCardStatus = rootView.findViewById(id);
      if (switchCardStatus == null) {
        break missingId;
      }
      id = R.id.tvCardStatus;
      TextView tvCardStatus = rootView.findViewById(id);
      if (tvCardStatus == null) {
        break missingId;
      }
      id = R.id.tvFemaleFilter;
      TextView tvFemaleFilter = rootView.findViewById(id);
      if (tvFemaleFilter == null) {
        break missingId;
      }
      id = R.id.tvInterestTitle;
      TextView tvInterestTitle = rootView.findViewById(id);
      if (tvInterestTitle == null) {
        break missingId;
      }
      id = R.id.tvMaleFilter;
      TextView tvMaleFilter = rootView.findViewById(id);
      if (tvMaleFilter == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvNoSexFilter;
      TextView tvNoSexFilter = rootView.findViewById(id);
      if (tvNoSexFilter == null) {
        break missingId;
      }
      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }
      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }
      id = R.id.tv_add_img;
      TextView tvAddImg = rootView.findViewById(id);
      if (tvAddImg == null) {
        break missingId;
      }
      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_del_voice;
      TextView tvDelVoice = rootView.findViewById(id);
      if (tvDelVoice == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_goto_rule;
      TextView tvGotoRule = rootView.findViewById(id);
      if (tvGotoRule == null) {
        break missingId;
      }
      id = R.id.tv_re_record_voice;
      TextView tvReRecordVoice = rootView.findViewById(id);
      if (tvReRecordVoice == null) {
        break missingId;
      }
      return new ActEditFindTaCardBinding((LinearLayout) rootView, btnCancel, btnOk, btnSave, ivAddImg, ivAvatar, ivCardImg, ivFemaleChecked, ivMaleChecked, ivNoSexChecked, ivPlayVoice, ivVoiceAnim, ivClose, ivDelImg, ivRemark, layoutCheckStatus, layoutStatusTitle, layoutEditUserInfo, llPlayVoice, llRecordVoice, rlFemaleFilter, rlMaleFilter, rlNoSexFilter, rvLabels, statusLayout, switchCardStatus, tvCardStatus, tvFemaleFilter, tvInterestTitle, tvMaleFilter, tvNickname, tvNoSexFilter, tvStatusTitle, tvUserInfo, tvAddImg, tvContactUs, tvContent, tvDelVoice, tvDesc, tvGotoRule, tvReRecordVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
