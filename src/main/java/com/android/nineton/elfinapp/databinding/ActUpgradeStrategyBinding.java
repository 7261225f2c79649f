package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_upgrade_strategy: the root and each view with an id, found once in bind. */
public class ActUpgradeStrategyBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLevelExperience;

  @NonNull
  public final TextView tvMakeExperience;

  private ActUpgradeStrategyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLevelExperience, @NonNull TextView tvMakeExperience) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.rvLevelExperience = rvLevelExperience;
    this.tvMakeExperience = tvMakeExperience;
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
  public static ActUpgradeStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpgradeStrategyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_upgrade_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActUpgradeStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLevelExperience;
      RecyclerView rvLevelExperience = rootView.findViewById(id);
      if (rvLevelExperience == null) {
        break missingId;
      }
      id = R.id.tv_make_experience;
      TextView tvMakeExperience = rootView.findViewById(id);
      if (tvMakeExperience == null) {
        break missingId;
      }
      return new ActUpgradeStrategyBinding((LinearLayout) rootView, rvLevelExperience, tvMakeExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
