package com.android.nineton.elfinapp.databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_edit_widget_down_timer_v3: the root and each view with an id, found once in bind. */
public class ActEditWidgetDownTimerV3Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTime;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final FrameLayout flSettingPage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View normalLayout;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final View previewLayout;

  @NonNull
  public final TextView rlChooseTime;

  @NonNull
  public final View templateLayout;

  @NonNull
  public final View toSettingPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  private ActEditWidgetDownTimerV3Binding(@NonNull LinearLayout rootView, @NonNull TextView chooseTime, @NonNull TextView etTitle, @NonNull FrameLayout flSettingPage, @NonNull ImageView ivBg, @NonNull MagicIndicator magicIndicator, @NonNull View normalLayout, @NonNull FrameLayout pickerContainer, @NonNull View previewLayout, @NonNull TextView rlChooseTime, @NonNull View templateLayout, @NonNull View toSettingPage, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.chooseTime = chooseTime;
    this.etTitle = etTitle;
    this.flSettingPage = flSettingPage;
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.normalLayout = normalLayout;
    this.pickerContainer = pickerContainer;
    this.previewLayout = previewLayout;
    this.rlChooseTime = rlChooseTime;
    this.templateLayout = templateLayout;
    this.toSettingPage = toSettingPage;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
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
  public static ActEditWidgetDownTimerV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditWidgetDownTimerV3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_widget_down_timer_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActEditWidgetDownTimerV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_time;
      TextView chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }
      id = R.id.etTitle;
      TextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }
      id = R.id.fl_setting_page;
      FrameLayout flSettingPage = rootView.findViewById(id);
      if (flSettingPage == null) {
        break missingId;
      }
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.normalLayout;
      View normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }
      id = R.id.pickerContainer;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }
      id = R.id.previewLayout;
      View previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }
      id = R.id.rl_choose_time;
      TextView rlChooseTime = rootView.findViewById(id);
      if (rlChooseTime == null) {
        break missingId;
      }
      id = R.id.templateLayout;
      View templateLayout = rootView.findViewById(id);
      if (templateLayout == null) {
        break missingId;
      }
      id = R.id.to_setting_page;
      View toSettingPage = rootView.findViewById(id);
      if (toSettingPage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActEditWidgetDownTimerV3Binding((LinearLayout) rootView, chooseTime, etTitle, flSettingPage, ivBg, magicIndicator, normalLayout, pickerContainer, previewLayout, rlChooseTime, templateLayout, toSettingPage, tvTitle, tvTime, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
