package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;
import lordador.ui.widget.CutGridView;
import lordador.ui.widget.CutImageView;

/** Holds the views of activity_cut_love_img: the root and each view with an id, found once in bind. */
public class ActivityCutLoveImgBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CutGridView cutMaskView;

  @NonNull
  public final FrameLayout flCutContent;

  @NonNull
  public final FrameLayout flMaxArea;

  @NonNull
  public final CutImageView ivCutImage;

  @NonNull
  public final TextView tvSelectLocal;

  @NonNull
  public final TextView tvSelectOnline;

  private ActivityCutLoveImgBinding(@NonNull LinearLayout rootView, @NonNull CutGridView cutMaskView, @NonNull FrameLayout flCutContent, @NonNull FrameLayout flMaxArea, @NonNull CutImageView ivCutImage, @NonNull TextView tvSelectLocal, @NonNull TextView tvSelectOnline) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cutMaskView = cutMaskView;
    this.flCutContent = flCutContent;
    this.flMaxArea = flMaxArea;
    this.ivCutImage = ivCutImage;
    this.tvSelectLocal = tvSelectLocal;
    this.tvSelectOnline = tvSelectOnline;
  }

  @Nullable
  protected TitleBarConfig mTitleConfig;

  public void setTitleConfig(@Nullable TitleBarConfig titleConfig) {
    this.mTitleConfig = titleConfig;
  }

  public TitleBarConfig getTitleConfig() {
    return mTitleConfig;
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
  public static ActivityCutLoveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutLoveImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cut_love_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityCutLoveImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cutMaskView;
      CutGridView cutMaskView = rootView.findViewById(id);
      if (cutMaskView == null) {
        break missingId;
      }
      id = R.id.flCutContent;
      FrameLayout flCutContent = rootView.findViewById(id);
      if (flCutContent == null) {
        break missingId;
      }
      id = R.id.flMaxArea;
      FrameLayout flMaxArea = rootView.findViewById(id);
      if (flMaxArea == null) {
        break missingId;
      }
      id = R.id.ivCutImage;
      CutImageView ivCutImage = rootView.findViewById(id);
      if (ivCutImage == null) {
        break missingId;
      }
      id = R.id.tvSelectLocal;
      TextView tvSelectLocal = rootView.findViewById(id);
      if (tvSelectLocal == null) {
        break missingId;
      }
      id = R.id.tvSelectOnline;
      TextView tvSelectOnline = rootView.findViewById(id);
      if (tvSelectOnline == null) {
        break missingId;
      }
      return new ActivityCutLoveImgBinding((LinearLayout) rootView, cutMaskView, flCutContent, flMaxArea, ivCutImage, tvSelectLocal, tvSelectOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
