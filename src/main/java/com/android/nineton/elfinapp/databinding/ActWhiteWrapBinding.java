package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import lordador.ui.widget.CutImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_white_wrap: the root and each view with an id, found once in bind. */
public class ActWhiteWrapBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View canvasLayout;

  @NonNull
  public final RecyclerView modeRecyclerView;

  @NonNull
  public final CutImageView pictureView;

  @NonNull
  public final View rectangleIndicator;

  @NonNull
  public final View rectangleTab;

  @NonNull
  public final View selectPictureButton;

  @NonNull
  public final View squareIndicator;

  @NonNull
  public final View squareTab;

  private ActWhiteWrapBinding(@NonNull LinearLayout rootView, @NonNull View canvasLayout, @NonNull RecyclerView modeRecyclerView, @NonNull CutImageView pictureView, @NonNull View rectangleIndicator, @NonNull View rectangleTab, @NonNull View selectPictureButton, @NonNull View squareIndicator, @NonNull View squareTab) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.canvasLayout = canvasLayout;
    this.modeRecyclerView = modeRecyclerView;
    this.pictureView = pictureView;
    this.rectangleIndicator = rectangleIndicator;
    this.rectangleTab = rectangleTab;
    this.selectPictureButton = selectPictureButton;
    this.squareIndicator = squareIndicator;
    this.squareTab = squareTab;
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
  public static ActWhiteWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWhiteWrapBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_white_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActWhiteWrapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.canvasLayout;
      View canvasLayout = rootView.findViewById(id);
      if (canvasLayout == null) {
        break missingId;
      }
      id = R.id.modeRecyclerView;
      RecyclerView modeRecyclerView = rootView.findViewById(id);
      if (modeRecyclerView == null) {
        break missingId;
      }
      id = R.id.pictureView;
      CutImageView pictureView = rootView.findViewById(id);
      if (pictureView == null) {
        break missingId;
      }
      id = R.id.rectangleIndicator;
      View rectangleIndicator = rootView.findViewById(id);
      if (rectangleIndicator == null) {
        break missingId;
      }
      id = R.id.rectangleTab;
      View rectangleTab = rootView.findViewById(id);
      if (rectangleTab == null) {
        break missingId;
      }
      id = R.id.selectPictureButton;
      View selectPictureButton = rootView.findViewById(id);
      if (selectPictureButton == null) {
        break missingId;
      }
      id = R.id.squareIndicator;
      View squareIndicator = rootView.findViewById(id);
      if (squareIndicator == null) {
        break missingId;
      }
      id = R.id.squareTab;
      View squareTab = rootView.findViewById(id);
      if (squareTab == null) {
        break missingId;
      }
      return new ActWhiteWrapBinding((LinearLayout) rootView, canvasLayout, modeRecyclerView, pictureView, rectangleIndicator, rectangleTab, selectPictureButton, squareIndicator, squareTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
