package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_widget_down_time_v3_help: the root and each view with an id, found once in bind. */
public class WidgetDownTimeV3HelpBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tutorialButton;

  private WidgetDownTimeV3HelpBinding(@NonNull LinearLayout rootView, @NonNull View tutorialButton) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tutorialButton = tutorialButton;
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
  public static WidgetDownTimeV3HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDownTimeV3HelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_widget_down_time_v3_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static WidgetDownTimeV3HelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorialButton;
      View tutorialButton = rootView.findViewById(id);
      if (tutorialButton == null) {
        break missingId;
      }
      return new WidgetDownTimeV3HelpBinding((LinearLayout) rootView, tutorialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
