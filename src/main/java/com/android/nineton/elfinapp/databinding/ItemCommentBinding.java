package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belviria.widget.postgrid.NineGridImageView;
import find.widget.BriefCommentView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/**
 * Holds the older comment row's views of item_comment (the layout carries both this row's ids and those of
 * post.main's ItemCommentBinding): the root and each view with an id, found once in bind.
 */
public class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BriefCommentView briefCommentView;

  @NonNull
  public final View divider;

  @NonNull
  public final View floorDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final NineGridImageView nineGridView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorHost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewFloorDot;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull BriefCommentView briefCommentView, @NonNull View divider, @NonNull View floorDivider, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivVip, @NonNull ImageView ivVipSign, @NonNull NineGridImageView nineGridView, @NonNull TextView tvContent, @NonNull TextView tvFloor, @NonNull TextView tvFloorHost, @NonNull TextView tvName, @NonNull TextView tvPraise, @NonNull TextView tvTime, @NonNull View viewBottomLine, @NonNull View viewFloorDot) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.briefCommentView = briefCommentView;
    this.divider = divider;
    this.floorDivider = floorDivider;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.ivVipSign = ivVipSign;
    this.nineGridView = nineGridView;
    this.tvContent = tvContent;
    this.tvFloor = tvFloor;
    this.tvFloorHost = tvFloorHost;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.viewFloorDot = viewFloorDot;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.briefCommentView;
      BriefCommentView briefCommentView = rootView.findViewById(id);
      if (briefCommentView == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.floorDivider;
      View floorDivider = rootView.findViewById(id);
      if (floorDivider == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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
      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }
      id = R.id.nineGridView;
      NineGridImageView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvFloor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }
      id = R.id.tvFloorHost;
      TextView tvFloorHost = rootView.findViewById(id);
      if (tvFloorHost == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.viewBottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }
      id = R.id.viewFloorDot;
      View viewFloorDot = rootView.findViewById(id);
      if (viewFloorDot == null) {
        break missingId;
      }
      return new ItemCommentBinding((ConstraintLayout) rootView, briefCommentView, divider, floorDivider, ivAvatar, ivLevel, ivVip, ivVipSign, nineGridView, tvContent, tvFloor, tvFloorHost, tvName, tvPraise, tvTime, viewBottomLine, viewFloorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
