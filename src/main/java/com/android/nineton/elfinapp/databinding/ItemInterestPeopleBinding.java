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

/** Holds the views of item_interest_people: the root and each view with an id, found once in bind. */
public class ItemInterestPeopleBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivHonor;

  @NonNull
  public final ImageView ivHonor1;

  @NonNull
  public final ImageView ivHonor2;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvNickname;

  private ItemInterestPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivVipSign, @NonNull ImageView ivDesc, @NonNull ImageView ivHonor, @NonNull ImageView ivHonor1, @NonNull ImageView ivHonor2, @NonNull ImageView ivLevel, @NonNull TextView tvNickname) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivVipSign = ivVipSign;
    this.ivDesc = ivDesc;
    this.ivHonor = ivHonor;
    this.ivHonor1 = ivHonor1;
    this.ivHonor2 = ivHonor2;
    this.ivLevel = ivLevel;
    this.tvNickname = tvNickname;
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
  public static ItemInterestPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestPeopleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemInterestPeopleBinding bind(@NonNull View rootView) {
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
      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }
      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }
      id = R.id.iv_honor;
      ImageView ivHonor = rootView.findViewById(id);
      if (ivHonor == null) {
        break missingId;
      }
      id = R.id.iv_honor_1;
      ImageView ivHonor1 = rootView.findViewById(id);
      if (ivHonor1 == null) {
        break missingId;
      }
      id = R.id.iv_honor_2;
      ImageView ivHonor2 = rootView.findViewById(id);
      if (ivHonor2 == null) {
        break missingId;
      }
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      return new ItemInterestPeopleBinding((LinearLayout) rootView, ivAvatar, ivFollow, ivVipSign, ivDesc, ivHonor, ivHonor1, ivHonor2, ivLevel, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
