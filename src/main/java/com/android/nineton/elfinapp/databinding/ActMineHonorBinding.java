package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import lordador.ui.widget.StatusViewLayout;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_mine_honor: the root and each view with an id, found once in bind. */
public class ActMineHonorBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View guidelineProgress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankInfoBg;

  @NonNull
  public final ImageView ivRankRemark;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View ownerOnlyView;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView tvShareHonor;

  @NonNull
  public final View viewProgressDot;

  private ActMineHonorBinding(@NonNull LinearLayout rootView, @NonNull View emptyView, @NonNull View guidelineProgress, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivRankInfoBg, @NonNull ImageView ivRankRemark, @NonNull ImageView ivRight, @NonNull View ownerOnlyView, @NonNull RecyclerView rvHonor, @NonNull RecyclerView rvRank, @NonNull StatusViewLayout statusView, @NonNull TextView tvExperience, @NonNull TextView tvLevel, @NonNull TextView tvNextLevel, @NonNull TextView tvNickname, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeTip, @NonNull TextView tvShareHonor, @NonNull View viewProgressDot) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guidelineProgress = guidelineProgress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivRankInfoBg = ivRankInfoBg;
    this.ivRankRemark = ivRankRemark;
    this.ivRight = ivRight;
    this.ownerOnlyView = ownerOnlyView;
    this.rvHonor = rvHonor;
    this.rvRank = rvRank;
    this.statusView = statusView;
    this.tvExperience = tvExperience;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvShareHonor = tvShareHonor;
    this.viewProgressDot = viewProgressDot;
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
  public static ActMineHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineHonorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_mine_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActMineHonorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.guidelineProgress;
      View guidelineProgress = rootView.findViewById(id);
      if (guidelineProgress == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivRankInfoBg;
      ImageView ivRankInfoBg = rootView.findViewById(id);
      if (ivRankInfoBg == null) {
        break missingId;
      }
      id = R.id.iv_rank_remark;
      ImageView ivRankRemark = rootView.findViewById(id);
      if (ivRankRemark == null) {
        break missingId;
      }
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.ownerOnlyView;
      View ownerOnlyView = rootView.findViewById(id);
      if (ownerOnlyView == null) {
        break missingId;
      }
      id = R.id.rvHonor;
      RecyclerView rvHonor = rootView.findViewById(id);
      if (rvHonor == null) {
        break missingId;
      }
      id = R.id.rvRank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tvExperience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }
      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }
      id = R.id.tvNextLevel;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvUpgradeTip;
      TextView tvUpgradeTip = rootView.findViewById(id);
      if (tvUpgradeTip == null) {
        break missingId;
      }
      id = R.id.tv_share_honor;
      TextView tvShareHonor = rootView.findViewById(id);
      if (tvShareHonor == null) {
        break missingId;
      }
      id = R.id.viewProgressDot;
      View viewProgressDot = rootView.findViewById(id);
      if (viewProgressDot == null) {
        break missingId;
      }
      return new ActMineHonorBinding((LinearLayout) rootView, emptyView, guidelineProgress, ivAvatar, ivBack, ivRankInfoBg, ivRankRemark, ivRight, ownerOnlyView, rvHonor, rvRank, statusView, tvExperience, tvLevel, tvNextLevel, tvNickname, tvTitle, tvUpgradeTip, tvShareHonor, viewProgressDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
