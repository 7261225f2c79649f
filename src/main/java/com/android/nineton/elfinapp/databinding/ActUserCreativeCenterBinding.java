package com.android.nineton.elfinapp.databinding;

import com.github.mikephil.charting.charts.LineChart;
import lordador.ui.widget.StatusViewLayout;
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

/** Holds the views of act_user_creative_center: the root and each view with an id, found once in bind. */
public class ActUserCreativeCenterBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final StatusViewLayout loadingLayout;

  @NonNull
  public final View noticeFlipper;

  @NonNull
  public final RecyclerView rvDataCenter;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeAllRight;

  @NonNull
  public final TextView tvSwitchDate;

  private ActUserCreativeCenterBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChart, @NonNull StatusViewLayout loadingLayout, @NonNull View noticeFlipper, @NonNull RecyclerView rvDataCenter, @NonNull RecyclerView rvDynamic, @NonNull TextView tvTrendTitle, @NonNull TextView tvSeeAll, @NonNull TextView tvSeeAllRight, @NonNull TextView tvSwitchDate) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.loadingLayout = loadingLayout;
    this.noticeFlipper = noticeFlipper;
    this.rvDataCenter = rvDataCenter;
    this.rvDynamic = rvDynamic;
    this.tvTrendTitle = tvTrendTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllRight = tvSeeAllRight;
    this.tvSwitchDate = tvSwitchDate;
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
  public static ActUserCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserCreativeCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActUserCreativeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      StatusViewLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.noticeFlipper;
      View noticeFlipper = rootView.findViewById(id);
      if (noticeFlipper == null) {
        break missingId;
      }
      id = R.id.rvDataCenter;
      RecyclerView rvDataCenter = rootView.findViewById(id);
      if (rvDataCenter == null) {
        break missingId;
      }
      id = R.id.rvDynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }
      id = R.id.tvTrendTitle;
      TextView tvTrendTitle = rootView.findViewById(id);
      if (tvTrendTitle == null) {
        break missingId;
      }
      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }
      id = R.id.tv_see_all_right;
      TextView tvSeeAllRight = rootView.findViewById(id);
      if (tvSeeAllRight == null) {
        break missingId;
      }
      id = R.id.tv_switch_date;
      TextView tvSwitchDate = rootView.findViewById(id);
      if (tvSwitchDate == null) {
        break missingId;
      }
      return new ActUserCreativeCenterBinding((LinearLayout) rootView, lineChart, loadingLayout, noticeFlipper, rvDataCenter, rvDynamic, tvTrendTitle, tvSeeAll, tvSeeAllRight, tvSwitchDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
