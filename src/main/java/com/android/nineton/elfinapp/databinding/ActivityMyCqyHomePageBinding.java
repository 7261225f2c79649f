package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_my_cqy_home_page: the root and each view with an id, found once in bind. */
public class ActivityMyCqyHomePageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSeeMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicture0;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvMorePower;

  @NonNull
  public final TextView tvWherePublish;

  private ActivityMyCqyHomePageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintSeeMore, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivPicture0, @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture2, @NonNull TextView tvExposure, @NonNull TextView tvMorePower, @NonNull TextView tvWherePublish) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.constraintSeeMore = constraintSeeMore;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPicture0 = ivPicture0;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.tvExposure = tvExposure;
    this.tvMorePower = tvMorePower;
    this.tvWherePublish = tvWherePublish;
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
  public static ActivityMyCqyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCqyHomePageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_cqy_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityMyCqyHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_see_more;
      ConstraintLayout constraintSeeMore = rootView.findViewById(id);
      if (constraintSeeMore == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_picture0;
      ImageView ivPicture0 = rootView.findViewById(id);
      if (ivPicture0 == null) {
        break missingId;
      }
      id = R.id.iv_picture1;
      ImageView ivPicture1 = rootView.findViewById(id);
      if (ivPicture1 == null) {
        break missingId;
      }
      id = R.id.iv_picture2;
      ImageView ivPicture2 = rootView.findViewById(id);
      if (ivPicture2 == null) {
        break missingId;
      }
      id = R.id.tv_exposure;
      TextView tvExposure = rootView.findViewById(id);
      if (tvExposure == null) {
        break missingId;
      }
      id = R.id.tv_more_power;
      TextView tvMorePower = rootView.findViewById(id);
      if (tvMorePower == null) {
        break missingId;
      }
      id = R.id.tv_where_publish;
      TextView tvWherePublish = rootView.findViewById(id);
      if (tvWherePublish == null) {
        break missingId;
      }
      return new ActivityMyCqyHomePageBinding((LinearLayout) rootView, constraintSeeMore, ivAvatar, ivClose, ivPicture0, ivPicture1, ivPicture2, tvExposure, tvMorePower, tvWherePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
