package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import tools.main.mvp.ui.widget.TimerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_timer_circle: the root and each view with an id, found once in bind. */
public class TimerCircleActivityBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rivSetBgColor;

  @NonNull
  public final TextView rivSetTimerColor;

  @NonNull
  public final TimerView timerView;

  private TimerCircleActivityBinding(@NonNull LinearLayout rootView, @NonNull View rivSetBgColor, @NonNull TextView rivSetTimerColor, @NonNull TimerView timerView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.rivSetBgColor = rivSetBgColor;
    this.rivSetTimerColor = rivSetTimerColor;
    this.timerView = timerView;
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
  public static TimerCircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerCircleActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_timer_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static TimerCircleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_set_bg_color;
      View rivSetBgColor = rootView.findViewById(id);
      if (rivSetBgColor == null) {
        break missingId;
      }
      id = R.id.riv_set_timer_color;
      TextView rivSetTimerColor = rootView.findViewById(id);
      if (rivSetTimerColor == null) {
        break missingId;
      }
      id = R.id.timerView;
      TimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }
      return new TimerCircleActivityBinding((LinearLayout) rootView, rivSetBgColor, rivSetTimerColor, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
