package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_setting: the root and each view with an id, found once in bind. */
public class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final View layoutMessageSetting;

  @NonNull
  public final View layoutXjlId;

  @NonNull
  public final LinearLayout layoutAccountAndSafety;

  @NonNull
  public final LinearLayout layoutBindPush;

  @NonNull
  public final ConstraintLayout layoutCheckUpdate;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutCopyrightSetting;

  @NonNull
  public final LinearLayout layoutInfoSetting;

  @NonNull
  public final LinearLayout layoutMyMedal;

  @NonNull
  public final LinearLayout layoutPrivacyAgreement;

  @NonNull
  public final LinearLayout layoutPrivacySetting;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final LinearLayout layoutYouthSetting;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvNotifyState;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvYouthState;

  private SettingActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivNewVersion, @NonNull View layoutMessageSetting, @NonNull View layoutXjlId, @NonNull LinearLayout layoutAccountAndSafety, @NonNull LinearLayout layoutBindPush, @NonNull ConstraintLayout layoutCheckUpdate, @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutCopyrightSetting, @NonNull LinearLayout layoutInfoSetting, @NonNull LinearLayout layoutMyMedal, @NonNull LinearLayout layoutPrivacyAgreement, @NonNull LinearLayout layoutPrivacySetting, @NonNull LinearLayout layoutUserAgreement, @NonNull LinearLayout layoutYouthSetting, @NonNull TextView tvCacheSize, @NonNull TextView tvNotifyState, @NonNull TextView tvUserId, @NonNull TextView tvVersion, @NonNull TextView tvClearCache, @NonNull TextView tvDeviceId, @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvPush, @NonNull TextView tvVersionName, @NonNull TextView tvYouthState) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNewVersion = ivNewVersion;
    this.layoutMessageSetting = layoutMessageSetting;
    this.layoutXjlId = layoutXjlId;
    this.layoutAccountAndSafety = layoutAccountAndSafety;
    this.layoutBindPush = layoutBindPush;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutCopyrightSetting = layoutCopyrightSetting;
    this.layoutInfoSetting = layoutInfoSetting;
    this.layoutMyMedal = layoutMyMedal;
    this.layoutPrivacyAgreement = layoutPrivacyAgreement;
    this.layoutPrivacySetting = layoutPrivacySetting;
    this.layoutUserAgreement = layoutUserAgreement;
    this.layoutYouthSetting = layoutYouthSetting;
    this.tvCacheSize = tvCacheSize;
    this.tvNotifyState = tvNotifyState;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.tvClearCache = tvClearCache;
    this.tvDeviceId = tvDeviceId;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPush = tvPush;
    this.tvVersionName = tvVersionName;
    this.tvYouthState = tvYouthState;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.iv_new_version;
      ImageView ivNewVersion = rootView.findViewById(id);
      if (ivNewVersion == null) {
        break missingId;
      }
      id = R.id.layoutMessageSetting;
      View layoutMessageSetting = rootView.findViewById(id);
      if (layoutMessageSetting == null) {
        break missingId;
      }
      id = R.id.layoutXjlId;
      View layoutXjlId = rootView.findViewById(id);
      if (layoutXjlId == null) {
        break missingId;
      }
      id = R.id.layout_account_and_safety;
      LinearLayout layoutAccountAndSafety = rootView.findViewById(id);
      if (layoutAccountAndSafety == null) {
        break missingId;
      }
      id = R.id.layout_bind_push;
      LinearLayout layoutBindPush = rootView.findViewById(id);
      if (layoutBindPush == null) {
        break missingId;
      }
      id = R.id.layout_check_update;
      ConstraintLayout layoutCheckUpdate = rootView.findViewById(id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }
      id = R.id.layout_clear_cache;
      LinearLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }
      id = R.id.layout_copyright_setting;
      LinearLayout layoutCopyrightSetting = rootView.findViewById(id);
      if (layoutCopyrightSetting == null) {
        break missingId;
      }
      id = R.id.layout_info_setting;
      LinearLayout layoutInfoSetting = rootView.findViewById(id);
      if (layoutInfoSetting == null) {
        break missingId;
      }
      id = R.id.layout_my_medal;
      LinearLayout layoutMyMedal = rootView.findViewById(id);
      if (layoutMyMedal == null) {
        break missingId;
      }
      id = R.id.layout_privacy_agreement;
      LinearLayout layoutPrivacyAgreement = rootView.findViewById(id);
      if (layoutPrivacyAgreement == null) {
        break missingId;
      }
      id = R.id.layout_privacy_setting;
      LinearLayout layoutPrivacySetting = rootView.findViewById(id);
      if (layoutPrivacySetting == null) {
        break missingId;
      }
      id = R.id.layout_user_agreement;
      LinearLayout layoutUserAgreement = rootView.findViewById(id);
      if (layoutUserAgreement == null) {
        break missingId;
      }
      id = R.id.layout_youth_setting;
      LinearLayout layoutYouthSetting = rootView.findViewById(id);
      if (layoutYouthSetting == null) {
        break missingId;
      }
      id = R.id.tvCacheSize;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }
      id = R.id.tvNotifyState;
      TextView tvNotifyState = rootView.findViewById(id);
      if (tvNotifyState == null) {
        break missingId;
      }
      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }
      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }
      id = R.id.tv_device_id;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }
      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }
      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }
      id = R.id.tv_youth_state;
      TextView tvYouthState = rootView.findViewById(id);
      if (tvYouthState == null) {
        break missingId;
      }
      return new SettingActivityBinding((ScrollView) rootView, ivArrow, ivNewVersion, layoutMessageSetting, layoutXjlId, layoutAccountAndSafety, layoutBindPush, layoutCheckUpdate, layoutClearCache, layoutCopyrightSetting, layoutInfoSetting, layoutMyMedal, layoutPrivacyAgreement, layoutPrivacySetting, layoutUserAgreement, layoutYouthSetting, tvCacheSize, tvNotifyState, tvUserId, tvVersion, tvClearCache, tvDeviceId, tvLogout, tvName, tvPush, tvVersionName, tvYouthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
