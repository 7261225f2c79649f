package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import talvilia.lib.widget.commentLayout.CommentEditLinearLayout;
import talvilia.lib.widget.flowlayout.TagFlowLayout;
import lordador.ui.widget.StatusViewLayout;
import find.widget.CommentLikeLineLayoutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_dynamic_header_detail: the root and each view with an id, found once in bind. */
public class ActivityDynamicHeaderDetailBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView circleNickname;

  @NonNull
  public final CommentEditLinearLayout commentLayout;

  @NonNull
  public final AppCompatEditText etTitleTop;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView imageUserTop;

  @NonNull
  public final View includeTaoTu;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivCommentToTop;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopAttention;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final View layoutExpandedBar;

  @NonNull
  public final View layoutTopBar;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TagFlowLayout rlFlowTopic;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final StatusViewLayout tvRefresh;

  @NonNull
  public final TextView tvSeeOnly;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final View tvCommentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelComment;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ImageView tvSeeFloorHost;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommentLikeLineLayoutView vCommentLinearLay;

  @NonNull
  public final View viewDivider;

  private ActivityDynamicHeaderDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView adIcon, @NonNull AppBarLayout appbarLayout, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView circleNickname, @NonNull CommentEditLinearLayout commentLayout, @NonNull AppCompatEditText etTitleTop, @NonNull ImageView imageUser, @NonNull ImageView imageUserTop, @NonNull View includeTaoTu, @NonNull ImageView ivAttention, @NonNull ImageView ivCommentToTop, @NonNull ImageView ivError, @NonNull ImageView ivInviteIcon, @NonNull ImageView ivMore, @NonNull ImageView ivTopAttention, @NonNull ImageView ivTopBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivBannerClose, @NonNull View ivBg, @NonNull ImageView ivMask, @NonNull ImageView ivOne, @NonNull AppCompatImageView ivPraise, @NonNull AppCompatImageView ivReport, @NonNull ImageView ivShare, @NonNull ImageView ivTwo, @NonNull View layoutExpandedBar, @NonNull View layoutTopBar, @NonNull ConstraintLayout layoutBg, @NonNull ImageView levelIcon, @NonNull LinearLayout llComment, @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleView, @NonNull TagFlowLayout rlFlowTopic, @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvArticleContent, @NonNull TextView tvCircleTime, @NonNull StatusViewLayout tvRefresh, @NonNull TextView tvSeeOnly, @NonNull TextView tvTopName, @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitle, @NonNull TextView tvCancel, @NonNull TextView tvCancelBtn, @NonNull View tvCommentContent, @NonNull TextView tvContent, @NonNull TextView tvDelComment, @NonNull TextView tvHot, @NonNull TextView tvNew, @NonNull TextView tvPraise, @NonNull TextView tvProgress, @NonNull TextView tvReport, @NonNull ImageView tvSeeFloorHost, @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull CommentLikeLineLayoutView vCommentLinearLay, @NonNull View viewDivider) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adIcon = adIcon;
    this.appbarLayout = appbarLayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.circleNickname = circleNickname;
    this.commentLayout = commentLayout;
    this.etTitleTop = etTitleTop;
    this.imageUser = imageUser;
    this.imageUserTop = imageUserTop;
    this.includeTaoTu = includeTaoTu;
    this.ivAttention = ivAttention;
    this.ivCommentToTop = ivCommentToTop;
    this.ivError = ivError;
    this.ivInviteIcon = ivInviteIcon;
    this.ivMore = ivMore;
    this.ivTopAttention = ivTopAttention;
    this.ivTopBack = ivTopBack;
    this.ivAvatar = ivAvatar;
    this.ivBannerClose = ivBannerClose;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.ivOne = ivOne;
    this.ivPraise = ivPraise;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivTwo = ivTwo;
    this.layoutExpandedBar = layoutExpandedBar;
    this.layoutTopBar = layoutTopBar;
    this.layoutBg = layoutBg;
    this.levelIcon = levelIcon;
    this.llComment = llComment;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rlFlowTopic = rlFlowTopic;
    this.rvCommentList = rvCommentList;
    this.rvArticleContent = rvArticleContent;
    this.tvCircleTime = tvCircleTime;
    this.tvRefresh = tvRefresh;
    this.tvSeeOnly = tvSeeOnly;
    this.tvTopName = tvTopName;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCancel = tvCancel;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCommentContent = tvCommentContent;
    this.tvContent = tvContent;
    this.tvDelComment = tvDelComment;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvPraise = tvPraise;
    this.tvProgress = tvProgress;
    this.tvReport = tvReport;
    this.tvSeeFloorHost = tvSeeFloorHost;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vCommentLinearLay = vCommentLinearLay;
    this.viewDivider = viewDivider;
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
  public static ActivityDynamicHeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicHeaderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityDynamicHeaderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.adIcon;
      TextView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.circleNickname;
      TextView circleNickname = rootView.findViewById(id);
      if (circleNickname == null) {
        break missingId;
      }
      id = R.id.comment_layout;
      CommentEditLinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }
      id = R.id.et_title_top;
      AppCompatEditText etTitleTop = rootView.findViewById(id);
      if (etTitleTop == null) {
        break missingId;
      }
      id = R.id.imageUser;
      ImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }
      id = R.id.imageUserTop;
      ImageView imageUserTop = rootView.findViewById(id);
      if (imageUserTop == null) {
        break missingId;
      }
      id = R.id.include_tao_tu;
      View includeTaoTu = rootView.findViewById(id);
      if (includeTaoTu == null) {
        break missingId;
      }
      id = R.id.ivAttention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }
      id = R.id.ivCommentToTop;
      ImageView ivCommentToTop = rootView.findViewById(id);
      if (ivCommentToTop == null) {
        break missingId;
      }
      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.ivInviteIcon;
      ImageView ivInviteIcon = rootView.findViewById(id);
      if (ivInviteIcon == null) {
        break missingId;
      }
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.ivTopAttention;
      ImageView ivTopAttention = rootView.findViewById(id);
      if (ivTopAttention == null) {
        break missingId;
      }
      id = R.id.ivTopBack;
      ImageView ivTopBack = rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_banner_close;
      ImageView ivBannerClose = rootView.findViewById(id);
      if (ivBannerClose == null) {
        break missingId;
      }
      id = R.id.iv_bg;
      View ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }
      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_report;
      AppCompatImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }
      id = R.id.layoutExpandedBar;
      View layoutExpandedBar = rootView.findViewById(id);
      if (layoutExpandedBar == null) {
        break missingId;
      }
      id = R.id.layoutTopBar;
      View layoutTopBar = rootView.findViewById(id);
      if (layoutTopBar == null) {
        break missingId;
      }
      id = R.id.layout_bg;
      ConstraintLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }
      id = R.id.levelIcon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }
      id = R.id.rlFlowTopic;
      TagFlowLayout rlFlowTopic = rootView.findViewById(id);
      if (rlFlowTopic == null) {
        break missingId;
      }
      id = R.id.rvCommentList;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }
      id = R.id.rv_article_content;
      RecyclerView rvArticleContent = rootView.findViewById(id);
      if (rvArticleContent == null) {
        break missingId;
      }
      id = R.id.tvCircleTime;
      TextView tvCircleTime = rootView.findViewById(id);
      if (tvCircleTime == null) {
        break missingId;
      }
      id = R.id.tvRefresh;
      StatusViewLayout tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }
      id = R.id.tvSeeOnly;
      TextView tvSeeOnly = rootView.findViewById(id);
      if (tvSeeOnly == null) {
        break missingId;
      }
      id = R.id.tvTopName;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }
      id = R.id.tv_banner_desc;
      TextView tvBannerDesc = rootView.findViewById(id);
      if (tvBannerDesc == null) {
        break missingId;
      }
      id = R.id.tv_banner_title;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }
      id = R.id.tv_comment_content;
      View tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_del_comment;
      TextView tvDelComment = rootView.findViewById(id);
      if (tvDelComment == null) {
        break missingId;
      }
      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }
      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tv_see_floor_host;
      ImageView tvSeeFloorHost = rootView.findViewById(id);
      if (tvSeeFloorHost == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.vCommentLinearLay;
      CommentLikeLineLayoutView vCommentLinearLay = rootView.findViewById(id);
      if (vCommentLinearLay == null) {
        break missingId;
      }
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      return new ActivityDynamicHeaderDetailBinding((LinearLayout) rootView, adContainer, adIcon, appbarLayout, btnCancel, btnOk, circleNickname, commentLayout, etTitleTop, imageUser, imageUserTop, includeTaoTu, ivAttention, ivCommentToTop, ivError, ivInviteIcon, ivMore, ivTopAttention, ivTopBack, ivAvatar, ivBannerClose, ivBg, ivMask, ivOne, ivPraise, ivReport, ivShare, ivTwo, layoutExpandedBar, layoutTopBar, layoutBg, levelIcon, llComment, progressBar, recycleView, rlFlowTopic, rvCommentList, rvArticleContent, tvCircleTime, tvRefresh, tvSeeOnly, tvTopName, tvBannerDesc, tvBannerTitle, tvCancel, tvCancelBtn, tvCommentContent, tvContent, tvDelComment, tvHot, tvNew, tvPraise, tvProgress, tvReport, tvSeeFloorHost, tvTips, tvTitle, vCommentLinearLay, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
