package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of layout_dynamic_top: the root and each view with an id, found once in bind. */
public class LayoutDynamicTopBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHonor1;

  @NonNull
  public final ImageView ivHonor2;

  @NonNull
  public final ImageView ivHonor3;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private LayoutDynamicTopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAttention, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivHonor1, @NonNull ImageView ivHonor2, @NonNull ImageView ivHonor3, @NonNull ImageView ivLevel, @NonNull ImageView ivVip, @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivHonor1 = ivHonor1;
    this.ivHonor2 = ivHonor2;
    this.ivHonor3 = ivHonor3;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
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
  public static LayoutDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dynamic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static LayoutDynamicTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAttention;
      TextView btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ivHonor1;
      ImageView ivHonor1 = rootView.findViewById(id);
      if (ivHonor1 == null) {
        break missingId;
      }
      id = R.id.ivHonor2;
      ImageView ivHonor2 = rootView.findViewById(id);
      if (ivHonor2 == null) {
        break missingId;
      }
      id = R.id.ivHonor3;
      ImageView ivHonor3 = rootView.findViewById(id);
      if (ivHonor3 == null) {
        break missingId;
      }
      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }
      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      return new LayoutDynamicTopBinding((LinearLayout) rootView, btnAttention, ivAvatar, ivCover, ivHonor1, ivHonor2, ivHonor3, ivLevel, ivVip, tvNickname, tvTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
