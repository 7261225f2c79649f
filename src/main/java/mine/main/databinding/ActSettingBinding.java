/*
 * Binds the act_setting layout: a ScrollView root and typed references to twenty child views,
 * which are two image views, ten LinearLayout rows, one ConstraintLayout row and seven text views.
 * The inflate overloads build the view tree and hand its root to bind. Bind resolves every id in
 * one fixed pass and calls the private constructor only when all were found, so every field of any
 * instance is set and non-null. Callers reach the top-level view through getRoot.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "act_setting.xml".
 */
public final class ActSettingBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, which getRoot returns. It is typed as ScrollView
   * because bind casts rootView to that type.
   */
  @NonNull
  private final ScrollView root;

  /**
   * A ImageView view for id "iv_arrow".
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * A ImageView view for id "iv_new_version".
   */
  @NonNull
  public final ImageView ivNewVersion;

  /**
   * A LinearLayout view for id "layout_account_and_safety".
   */
  @NonNull
  public final LinearLayout layoutAccountAndSafety;

  /**
   * A LinearLayout view for id "layout_bind_push".
   */
  @NonNull
  public final LinearLayout layoutBindPush;

  /**
   * A ConstraintLayout view for id "layout_check_update".
   */
  @NonNull
  public final ConstraintLayout layoutCheckUpdate;

  /**
   * A LinearLayout view for id "layout_clear_cache".
   */
  @NonNull
  public final LinearLayout layoutClearCache;

  /**
   * A LinearLayout view for id "layout_copyright_setting".
   */
  @NonNull
  public final LinearLayout layoutCopyrightSetting;

  /**
   * A LinearLayout view for id "layout_info_setting".
   */
  @NonNull
  public final LinearLayout layoutInfoSetting;

  /**
   * A LinearLayout view for id "layout_my_medal".
   */
  @NonNull
  public final LinearLayout layoutMyMedal;

  /**
   * A LinearLayout view for id "layout_privacy_agreement".
   */
  @NonNull
  public final LinearLayout layoutPrivacyAgreement;

  /**
   * A LinearLayout view for id "layout_privacy_setting".
   */
  @NonNull
  public final LinearLayout layoutPrivacySetting;

  /**
   * A LinearLayout view for id "layout_user_agreement".
   */
  @NonNull
  public final LinearLayout layoutUserAgreement;

  /**
   * A LinearLayout view for id "layout_youth_setting".
   */
  @NonNull
  public final LinearLayout layoutYouthSetting;

  /**
   * A TextView view for id "tv_clear_cache".
   */
  @NonNull
  public final TextView tvClearCache;

  /**
   * A TextView view for id "tv_device_id".
   */
  @NonNull
  public final TextView tvDeviceId;

  /**
   * A TextView view for id "tv_logout".
   */
  @NonNull
  public final TextView tvLogout;

  /**
   * A TextView view for id "tv_name".
   */
  @NonNull
  public final TextView tvName;

  /**
   * A TextView view for id "tv_push".
   */
  @NonNull
  public final TextView tvPush;

  /**
   * A TextView view for id "tv_version_name".
   */
  @NonNull
  public final TextView tvVersionName;

  /**
   * A TextView view for id "tv_youth_state".
   */
  @NonNull
  public final TextView tvYouthState;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Arguments follow the same order as the fields.
   */
  private ActSettingBinding(@NonNull ScrollView root, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNewVersion, @NonNull LinearLayout layoutAccountAndSafety,
      @NonNull LinearLayout layoutBindPush, @NonNull ConstraintLayout layoutCheckUpdate,
      @NonNull LinearLayout layoutClearCache, @NonNull LinearLayout layoutCopyrightSetting,
      @NonNull LinearLayout layoutInfoSetting, @NonNull LinearLayout layoutMyMedal,
      @NonNull LinearLayout layoutPrivacyAgreement, @NonNull LinearLayout layoutPrivacySetting,
      @NonNull LinearLayout layoutUserAgreement, @NonNull LinearLayout layoutYouthSetting,
      @NonNull TextView tvClearCache, @NonNull TextView tvDeviceId, @NonNull TextView tvLogout,
      @NonNull TextView tvName, @NonNull TextView tvPush, @NonNull TextView tvVersionName,
      @NonNull TextView tvYouthState) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivNewVersion = ivNewVersion;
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
    this.tvClearCache = tvClearCache;
    this.tvDeviceId = tvDeviceId;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPush = tvPush;
    this.tvVersionName = tvVersionName;
    this.tvYouthState = tvYouthState;
  }

  /**
   * Narrows the return type of ViewBinding's View-returning method to ScrollView, so callers can
   * use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters built from its layout_
   * attributes and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root from its
   * layout_ attributes, even if nothing is attached.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent. That
    // root is what bind needs to cast and search, and attaching is done explicitly right after.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already contains these ids, not only one inflated here. It
   * searches rootView and its descendants with findViewById.
   */
  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and still holds the identifier of
    // the lookup that failed.
    int id;
    // Each lookup below breaks out of this block on null, which skips the constructor call. The
    // order is fixed, so only the first missing view is reported. For example, if layout_bind_push
    // is absent, id is left at R.id.layout_bind_push and the sixteen later lookups never run.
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
      // This assignment casts the found view to ConstraintLayout, unlike the LinearLayout rows
      // around it. If the layout declares a different type for this id, bind throws
      // ClassCastException instead of the missing-view error.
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

      // Reached only when all twenty lookups succeeded. The cast of rootView to ScrollView throws
      // ClassCastException if the layout's top-level element is another type.
      return new ActSettingBinding((ScrollView) rootView, ivArrow, ivNewVersion,
          layoutAccountAndSafety, layoutBindPush, layoutCheckUpdate, layoutClearCache,
          layoutCopyrightSetting, layoutInfoSetting, layoutMyMedal, layoutPrivacyAgreement,
          layoutPrivacySetting, layoutUserAgreement, layoutYouthSetting, tvClearCache, tvDeviceId,
          tvLogout, tvName, tvPush, tvVersionName, tvYouthState);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never sees a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
