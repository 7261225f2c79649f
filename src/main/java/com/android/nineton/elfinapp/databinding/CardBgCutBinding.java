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

/** Holds the views of act_card_bg_cut: the root and each view with an id, found once in bind. */
public class CardBgCutBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutCutArea;

  @NonNull
  public final View layoutImage;

  @NonNull
  public final View viewExtra;

  private CardBgCutBinding(@NonNull LinearLayout rootView, @NonNull View layoutCutArea, @NonNull View layoutImage, @NonNull View viewExtra) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutCutArea = layoutCutArea;
    this.layoutImage = layoutImage;
    this.viewExtra = viewExtra;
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
  public static CardBgCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBgCutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_card_bg_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CardBgCutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCutArea;
      View layoutCutArea = rootView.findViewById(id);
      if (layoutCutArea == null) {
        break missingId;
      }
      id = R.id.layoutImage;
      View layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }
      id = R.id.viewExtra;
      View viewExtra = rootView.findViewById(id);
      if (viewExtra == null) {
        break missingId;
      }
      return new CardBgCutBinding((LinearLayout) rootView, layoutCutArea, layoutImage, viewExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
