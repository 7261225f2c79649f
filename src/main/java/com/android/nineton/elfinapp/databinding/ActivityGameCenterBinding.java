package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.ninetonbanner.ConvenientBanner;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_game_center: the root and each view with an id, found once in bind. */
public class ActivityGameCenterBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGameCenterBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner convenientBanner, @NonNull RecyclerView recyclerView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.recyclerView = recyclerView;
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
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityGameCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ActivityGameCenterBinding((LinearLayout) rootView, convenientBanner, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
