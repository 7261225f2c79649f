package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_astro: the root and each view with an id, found once in bind. */
public class ActAstroBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAstroLogo;

  @NonNull
  public final ImageView ivAstroBack;

  @NonNull
  public final LinearLayout llAstroSelect;

  @NonNull
  public final RecyclerView rvAstroAd;

  @NonNull
  public final TabLayout tabAstro;

  @NonNull
  public final TextView tvAstroEnName;

  @NonNull
  public final TextView tvAstroName;

  @NonNull
  public final TextView tvAstroTime;

  @NonNull
  public final ViewPager vpAstro;

  private ActAstroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAstroLogo, @NonNull ImageView ivAstroBack, @NonNull LinearLayout llAstroSelect, @NonNull RecyclerView rvAstroAd, @NonNull TabLayout tabAstro, @NonNull TextView tvAstroEnName, @NonNull TextView tvAstroName, @NonNull TextView tvAstroTime, @NonNull ViewPager vpAstro) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAstroLogo = ivAstroLogo;
    this.ivAstroBack = ivAstroBack;
    this.llAstroSelect = llAstroSelect;
    this.rvAstroAd = rvAstroAd;
    this.tabAstro = tabAstro;
    this.tvAstroEnName = tvAstroEnName;
    this.tvAstroName = tvAstroName;
    this.tvAstroTime = tvAstroTime;
    this.vpAstro = vpAstro;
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
  public static ActAstroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAstroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_astro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActAstroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAstroLogo;
      ImageView ivAstroLogo = rootView.findViewById(id);
      if (ivAstroLogo == null) {
        break missingId;
      }
      id = R.id.iv_astro_back;
      ImageView ivAstroBack = rootView.findViewById(id);
      if (ivAstroBack == null) {
        break missingId;
      }
      id = R.id.ll_astro_select;
      LinearLayout llAstroSelect = rootView.findViewById(id);
      if (llAstroSelect == null) {
        break missingId;
      }
      id = R.id.rvAstroAd;
      RecyclerView rvAstroAd = rootView.findViewById(id);
      if (rvAstroAd == null) {
        break missingId;
      }
      id = R.id.tabAstro;
      TabLayout tabAstro = rootView.findViewById(id);
      if (tabAstro == null) {
        break missingId;
      }
      id = R.id.tvAstroEnName;
      TextView tvAstroEnName = rootView.findViewById(id);
      if (tvAstroEnName == null) {
        break missingId;
      }
      id = R.id.tvAstroName;
      TextView tvAstroName = rootView.findViewById(id);
      if (tvAstroName == null) {
        break missingId;
      }
      id = R.id.tvAstroTime;
      TextView tvAstroTime = rootView.findViewById(id);
      if (tvAstroTime == null) {
        break missingId;
      }
      id = R.id.vpAstro;
      ViewPager vpAstro = rootView.findViewById(id);
      if (vpAstro == null) {
        break missingId;
      }
      return new ActAstroBinding((LinearLayout) rootView, ivAstroLogo, ivAstroBack, llAstroSelect, rvAstroAd, tabAstro, tvAstroEnName, tvAstroName, tvAstroTime, vpAstro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
