package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_long_article_publish: the root and each view with an id, found once in bind. */
public class ActLongArticlePublishBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flSelectCover;

  @NonNull
  public final View includeCircle;

  @NonNull
  public final View includeLabel;

  @NonNull
  public final ImageView ivShowCover;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvPublish;

  private ActLongArticlePublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView flSelectCover, @NonNull View includeCircle, @NonNull View includeLabel, @NonNull ImageView ivShowCover, @NonNull AppCompatTextView tvEdit, @NonNull TextView tvPublish) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.flSelectCover = flSelectCover;
    this.includeCircle = includeCircle;
    this.includeLabel = includeLabel;
    this.ivShowCover = ivShowCover;
    this.tvEdit = tvEdit;
    this.tvPublish = tvPublish;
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
  public static ActLongArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLongArticlePublishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_long_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActLongArticlePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_select_cover;
      ImageView flSelectCover = rootView.findViewById(id);
      if (flSelectCover == null) {
        break missingId;
      }
      id = R.id.include_circle;
      View includeCircle = rootView.findViewById(id);
      if (includeCircle == null) {
        break missingId;
      }
      id = R.id.include_label;
      View includeLabel = rootView.findViewById(id);
      if (includeLabel == null) {
        break missingId;
      }
      id = R.id.iv_show_cover;
      ImageView ivShowCover = rootView.findViewById(id);
      if (ivShowCover == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }
      return new ActLongArticlePublishBinding((LinearLayout) rootView, flSelectCover, includeCircle, includeLabel, ivShowCover, tvEdit, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
