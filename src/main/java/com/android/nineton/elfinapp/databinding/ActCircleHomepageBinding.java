package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.jaygoo.widget.RangeSeekBar;
import find.widget.myRatingBar.MyRatingBar;
import lordador.ui.widget.StatusViewLayout;
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_circle_homepage: the root and each view with an id, found once in bind. */
public class ActCircleHomepageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscussionAvatarView adminAvatarList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final DiscussionAvatarView circleHitList;

  @NonNull
  public final ConstraintLayout clContribution;

  @NonNull
  public final ConstraintLayout clTopPosts;

  @NonNull
  public final ConstraintLayout constraintMasterManager;

  @NonNull
  public final View dividerTopPosts;

  @NonNull
  public final ImageView fabPublish;

  @NonNull
  public final View groupSupport;

  @NonNull
  public final ImageView ivCircleLogo;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHeadMask;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivEditCircle;

  @NonNull
  public final ImageView ivHomePublishCancel;

  @NonNull
  public final ImageView ivHomePublishStandard;

  @NonNull
  public final ImageView ivMasterAvatar;

  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final StatusViewLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvMemberNick;

  @NonNull
  public final TextView tvArrowRight;

  @NonNull
  public final TextView tvCircleArticle;

  @NonNull
  public final TextView tvCirclePublish;

  @NonNull
  public final TextView tvCirclePublishVideo;

  @NonNull
  public final TextView tvCircleStatus;

  @NonNull
  public final TextView tvCircleTrend;

  @NonNull
  public final TextView tvCircleTrendRank;

  @NonNull
  public final TextView tvContributionTask;

  @NonNull
  public final TextView tvCqyPublish;

  @NonNull
  public final TextView tvHitNumber;

  @NonNull
  public final TextView tvLeftCoins;

  @NonNull
  public final TextView tvManagerNickname;

  @NonNull
  public final TextView tvMemberLevelNickname;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvRushRank;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTopDesc1;

  @NonNull
  public final TextView tvTopDesc2;

  @NonNull
  public final ViewPager viewPager;

  private ActCircleHomepageBinding(@NonNull LinearLayout rootView, @NonNull DiscussionAvatarView adminAvatarList, @NonNull AppBarLayout appBar, @NonNull TextView btnBack, @NonNull DiscussionAvatarView circleHitList, @NonNull ConstraintLayout clContribution, @NonNull ConstraintLayout clTopPosts, @NonNull ConstraintLayout constraintMasterManager, @NonNull View dividerTopPosts, @NonNull ImageView fabPublish, @NonNull View groupSupport, @NonNull ImageView ivCircleLogo, @NonNull ImageView ivHeadBg, @NonNull ImageView ivHeadMask, @NonNull ImageView ivOfficial, @NonNull ImageView ivEditCircle, @NonNull ImageView ivHomePublishCancel, @NonNull ImageView ivHomePublishStandard, @NonNull ImageView ivMasterAvatar, @NonNull ImageView ivMemberLevel, @NonNull ImageView ivMore, @NonNull MagicIndicator magicIndicator, @NonNull RangeSeekBar rangeSeekBar, @NonNull MyRatingBar ratingBar, @NonNull StatusViewLayout stateLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBarTitle, @NonNull TextView tvCircleName, @NonNull TextView tvMemberNick, @NonNull TextView tvArrowRight, @NonNull TextView tvCircleArticle, @NonNull TextView tvCirclePublish, @NonNull TextView tvCirclePublishVideo, @NonNull TextView tvCircleStatus, @NonNull TextView tvCircleTrend, @NonNull TextView tvCircleTrendRank, @NonNull TextView tvContributionTask, @NonNull TextView tvCqyPublish, @NonNull TextView tvHitNumber, @NonNull TextView tvLeftCoins, @NonNull TextView tvManagerNickname, @NonNull TextView tvMemberLevelNickname, @NonNull TextView tvMemberNumber, @NonNull TextView tvRushRank, @NonNull TextView tvTips, @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTopDesc1, @NonNull TextView tvTopDesc2, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adminAvatarList = adminAvatarList;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.circleHitList = circleHitList;
    this.clContribution = clContribution;
    this.clTopPosts = clTopPosts;
    this.constraintMasterManager = constraintMasterManager;
    this.dividerTopPosts = dividerTopPosts;
    this.fabPublish = fabPublish;
    this.groupSupport = groupSupport;
    this.ivCircleLogo = ivCircleLogo;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadMask = ivHeadMask;
    this.ivOfficial = ivOfficial;
    this.ivEditCircle = ivEditCircle;
    this.ivHomePublishCancel = ivHomePublishCancel;
    this.ivHomePublishStandard = ivHomePublishStandard;
    this.ivMasterAvatar = ivMasterAvatar;
    this.ivMemberLevel = ivMemberLevel;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.rangeSeekBar = rangeSeekBar;
    this.ratingBar = ratingBar;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvBarTitle = tvBarTitle;
    this.tvCircleName = tvCircleName;
    this.tvMemberNick = tvMemberNick;
    this.tvArrowRight = tvArrowRight;
    this.tvCircleArticle = tvCircleArticle;
    this.tvCirclePublish = tvCirclePublish;
    this.tvCirclePublishVideo = tvCirclePublishVideo;
    this.tvCircleStatus = tvCircleStatus;
    this.tvCircleTrend = tvCircleTrend;
    this.tvCircleTrendRank = tvCircleTrendRank;
    this.tvContributionTask = tvContributionTask;
    this.tvCqyPublish = tvCqyPublish;
    this.tvHitNumber = tvHitNumber;
    this.tvLeftCoins = tvLeftCoins;
    this.tvManagerNickname = tvManagerNickname;
    this.tvMemberLevelNickname = tvMemberLevelNickname;
    this.tvMemberNumber = tvMemberNumber;
    this.tvRushRank = tvRushRank;
    this.tvTips = tvTips;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTopDesc1 = tvTopDesc1;
    this.tvTopDesc2 = tvTopDesc2;
    this.viewPager = viewPager;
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
  public static ActCircleHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCircleHomepageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_circle_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActCircleHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admin_avatar_list;
      DiscussionAvatarView adminAvatarList = rootView.findViewById(id);
      if (adminAvatarList == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.circle_hit_list;
      DiscussionAvatarView circleHitList = rootView.findViewById(id);
      if (circleHitList == null) {
        break missingId;
      }
      id = R.id.clContribution;
      ConstraintLayout clContribution = rootView.findViewById(id);
      if (clContribution == null) {
        break missingId;
      }
      id = R.id.clTopPosts;
      ConstraintLayout clTopPosts = rootView.findViewById(id);
      if (clTopPosts == null) {
        break missingId;
      }
      id = R.id.constraint_master_manager;
      ConstraintLayout constraintMasterManager = rootView.findViewById(id);
      if (constraintMasterManager == null) {
        break missingId;
      }
      id = R.id.dividerTopPosts;
      View dividerTopPosts = rootView.findViewById(id);
      if (dividerTopPosts == null) {
        break missingId;
      }
      id = R.id.fabPublish;
      ImageView fabPublish = rootView.findViewById(id);
      if (fabPublish == null) {
        break missingId;
      }
      id = R.id.groupSupport;
      View groupSupport = rootView.findViewById(id);
      if (groupSupport == null) {
        break missingId;
      }
      id = R.id.ivCircleLogo;
      ImageView ivCircleLogo = rootView.findViewById(id);
      if (ivCircleLogo == null) {
        break missingId;
      }
      id = R.id.ivHeadBg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }
      id = R.id.ivHeadMask;
      ImageView ivHeadMask = rootView.findViewById(id);
      if (ivHeadMask == null) {
        break missingId;
      }
      id = R.id.ivOfficial;
      ImageView ivOfficial = rootView.findViewById(id);
      if (ivOfficial == null) {
        break missingId;
      }
      id = R.id.iv_edit_circle;
      ImageView ivEditCircle = rootView.findViewById(id);
      if (ivEditCircle == null) {
        break missingId;
      }
      id = R.id.iv_home_publish_cancel;
      ImageView ivHomePublishCancel = rootView.findViewById(id);
      if (ivHomePublishCancel == null) {
        break missingId;
      }
      id = R.id.iv_home_publish_standard;
      ImageView ivHomePublishStandard = rootView.findViewById(id);
      if (ivHomePublishStandard == null) {
        break missingId;
      }
      id = R.id.iv_master_avatar;
      ImageView ivMasterAvatar = rootView.findViewById(id);
      if (ivMasterAvatar == null) {
        break missingId;
      }
      id = R.id.iv_member_level;
      ImageView ivMemberLevel = rootView.findViewById(id);
      if (ivMemberLevel == null) {
        break missingId;
      }
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }
      id = R.id.ratingBar;
      MyRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      StatusViewLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tvBarTitle;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }
      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }
      id = R.id.tvMemberNick;
      TextView tvMemberNick = rootView.findViewById(id);
      if (tvMemberNick == null) {
        break missingId;
      }
      id = R.id.tv_arrow_right;
      TextView tvArrowRight = rootView.findViewById(id);
      if (tvArrowRight == null) {
        break missingId;
      }
      id = R.id.tv_circle_article;
      TextView tvCircleArticle = rootView.findViewById(id);
      if (tvCircleArticle == null) {
        break missingId;
      }
      id = R.id.tv_circle_publish;
      TextView tvCirclePublish = rootView.findViewById(id);
      if (tvCirclePublish == null) {
        break missingId;
      }
      id = R.id.tv_circle_publish_video;
      TextView tvCirclePublishVideo = rootView.findViewById(id);
      if (tvCirclePublishVideo == null) {
        break missingId;
      }
      id = R.id.tv_circle_status;
      TextView tvCircleStatus = rootView.findViewById(id);
      if (tvCircleStatus == null) {
        break missingId;
      }
      id = R.id.tv_circle_trend;
      TextView tvCircleTrend = rootView.findViewById(id);
      if (tvCircleTrend == null) {
        break missingId;
      }
      id = R.id.tv_circle_trend_rank;
      TextView tvCircleTrendRank = rootView.findViewById(id);
      if (tvCircleTrendRank == null) {
        break missingId;
      }
      id = R.id.tv_contribution_task;
      TextView tvContributionTask = rootView.findViewById(id);
      if (tvContributionTask == null) {
        break missingId;
      }
      id = R.id.tv_cqy_publish;
      TextView tvCqyPublish = rootView.findViewById(id);
      if (tvCqyPublish == null) {
        break missingId;
      }
      id = R.id.tv_hit_number;
      TextView tvHitNumber = rootView.findViewById(id);
      if (tvHitNumber == null) {
        break missingId;
      }
      id = R.id.tv_left_coins;
      TextView tvLeftCoins = rootView.findViewById(id);
      if (tvLeftCoins == null) {
        break missingId;
      }
      id = R.id.tv_manager_nickname;
      TextView tvManagerNickname = rootView.findViewById(id);
      if (tvManagerNickname == null) {
        break missingId;
      }
      id = R.id.tv_member_level_nickname;
      TextView tvMemberLevelNickname = rootView.findViewById(id);
      if (tvMemberLevelNickname == null) {
        break missingId;
      }
      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }
      id = R.id.tv_rush_rank;
      TextView tvRushRank = rootView.findViewById(id);
      if (tvRushRank == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tv_top_1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }
      id = R.id.tv_top_2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }
      id = R.id.tv_top_desc_1;
      TextView tvTopDesc1 = rootView.findViewById(id);
      if (tvTopDesc1 == null) {
        break missingId;
      }
      id = R.id.tv_top_desc_2;
      TextView tvTopDesc2 = rootView.findViewById(id);
      if (tvTopDesc2 == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActCircleHomepageBinding((LinearLayout) rootView, adminAvatarList, appBar, btnBack, circleHitList, clContribution, clTopPosts, constraintMasterManager, dividerTopPosts, fabPublish, groupSupport, ivCircleLogo, ivHeadBg, ivHeadMask, ivOfficial, ivEditCircle, ivHomePublishCancel, ivHomePublishStandard, ivMasterAvatar, ivMemberLevel, ivMore, magicIndicator, rangeSeekBar, ratingBar, stateLayout, toolbar, tvBarTitle, tvCircleName, tvMemberNick, tvArrowRight, tvCircleArticle, tvCirclePublish, tvCirclePublishVideo, tvCircleStatus, tvCircleTrend, tvCircleTrendRank, tvContributionTask, tvCqyPublish, tvHitNumber, tvLeftCoins, tvManagerNickname, tvMemberLevelNickname, tvMemberNumber, tvRushRank, tvTips, tvTop1, tvTop2, tvTopDesc1, tvTopDesc2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
