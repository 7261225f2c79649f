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

/** Holds the views of item_one_week_rank: the root and each view with an id, found once in bind. */
public class ItemOneWeekRankBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View layoutItem;

  @NonNull
  public final View layoutRankInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankInfo;

  private ItemOneWeekRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivRank, @NonNull ImageView ivRankImg, @NonNull ImageView ivVip, @NonNull View layoutItem, @NonNull View layoutRankInfo, @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvRankInfo) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivRank = ivRank;
    this.ivRankImg = ivRankImg;
    this.ivVip = ivVip;
    this.layoutItem = layoutItem;
    this.layoutRankInfo = layoutRankInfo;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvRankInfo = tvRankInfo;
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
  public static ItemOneWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneWeekRankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_week_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemOneWeekRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }
      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }
      id = R.id.ivRankImg;
      ImageView ivRankImg = rootView.findViewById(id);
      if (ivRankImg == null) {
        break missingId;
      }
      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }
      id = R.id.layoutItem;
      View layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }
      id = R.id.layoutRankInfo;
      View layoutRankInfo = rootView.findViewById(id);
      if (layoutRankInfo == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.tvRankInfo;
      TextView tvRankInfo = rootView.findViewById(id);
      if (tvRankInfo == null) {
        break missingId;
      }
      return new ItemOneWeekRankBinding((LinearLayout) rootView, ivAvatar, ivFollow, ivRank, ivRankImg, ivVip, layoutItem, layoutRankInfo, tvNickname, tvRank, tvRankInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
