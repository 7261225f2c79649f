package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import find.widget.UserHomePageBottomLayout;
import master.flame.danmaku.ui.widget.DanmakuView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_user_homepage: the root and each view with an id, found once in bind. */
public class UserHomepageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgChat;

  @NonNull
  public final View bgGift;

  @NonNull
  public final ConstraintLayout bgHonor;

  @NonNull
  public final UserHomePageBottomLayout bottomBar;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final View collapsedTitleView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final View giftLayout;

  @NonNull
  public final LinearLayout honorContainer;

  @NonNull
  public final View infoLayout;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircleManager;

  @NonNull
  public final ImageView ivCircleMaster;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNicknameTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvCircleNumTips;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFanNumTips;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowNumTips;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvFollowTop;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvHonorWall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseNumTips;

  @NonNull
  public final TextView tvPullBlack;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  private UserHomepageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull View bgChat, @NonNull View bgGift, @NonNull ConstraintLayout bgHonor, @NonNull UserHomePageBottomLayout bottomBar, @NonNull TextView btnSendGift, @NonNull View collapsedTitleView, @NonNull DanmakuView danmakuView, @NonNull View giftLayout, @NonNull LinearLayout honorContainer, @NonNull View infoLayout, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivLevel, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVip, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCircleManager, @NonNull ImageView ivCircleMaster, @NonNull ImageView ivDialogClose, @NonNull ImageView ivGift, @NonNull ImageView ivMenu, @NonNull ImageView ivPraise, @NonNull ImageView ivRound, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleBar, @NonNull TextView tvIntro, @NonNull TextView tvNicknameTop, @NonNull TextView tvCancel, @NonNull TextView tvCircleNum, @NonNull TextView tvCircleNumTips, @NonNull TextView tvContact, @NonNull TextView tvCopyUserId, @NonNull TextView tvFanNum, @NonNull TextView tvFanNumTips, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvFollowNumTips, @NonNull TextView tvFollowStatus, @NonNull TextView tvFollowTop, @NonNull TextView tvGift, @NonNull TextView tvGiftNum, @NonNull TextView tvHonorWall, @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvPraise, @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseNumTips, @NonNull TextView tvPullBlack, @NonNull TextView tvReport, @NonNull TextView tvSendGift, @NonNull TextView tvUserId, @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgChat = bgChat;
    this.bgGift = bgGift;
    this.bgHonor = bgHonor;
    this.bottomBar = bottomBar;
    this.btnSendGift = btnSendGift;
    this.collapsedTitleView = collapsedTitleView;
    this.danmakuView = danmakuView;
    this.giftLayout = giftLayout;
    this.honorContainer = honorContainer;
    this.infoLayout = infoLayout;
    this.ivHeaderBg = ivHeaderBg;
    this.ivLevel = ivLevel;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCircleManager = ivCircleManager;
    this.ivCircleMaster = ivCircleMaster;
    this.ivDialogClose = ivDialogClose;
    this.ivGift = ivGift;
    this.ivMenu = ivMenu;
    this.ivPraise = ivPraise;
    this.ivRound = ivRound;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvIntro = tvIntro;
    this.tvNicknameTop = tvNicknameTop;
    this.tvCancel = tvCancel;
    this.tvCircleNum = tvCircleNum;
    this.tvCircleNumTips = tvCircleNumTips;
    this.tvContact = tvContact;
    this.tvCopyUserId = tvCopyUserId;
    this.tvFanNum = tvFanNum;
    this.tvFanNumTips = tvFanNumTips;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowNumTips = tvFollowNumTips;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFollowTop = tvFollowTop;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvHonorWall = tvHonorWall;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseNumTips = tvPraiseNumTips;
    this.tvPullBlack = tvPullBlack;
    this.tvReport = tvReport;
    this.tvSendGift = tvSendGift;
    this.tvUserId = tvUserId;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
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
  public static UserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomepageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static UserHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.bg_chat;
      View bgChat = rootView.findViewById(id);
      if (bgChat == null) {
        break missingId;
      }
      id = R.id.bg_gift;
      View bgGift = rootView.findViewById(id);
      if (bgGift == null) {
        break missingId;
      }
      id = R.id.bg_honor;
      ConstraintLayout bgHonor = rootView.findViewById(id);
      if (bgHonor == null) {
        break missingId;
      }
      id = R.id.bottomBar;
      UserHomePageBottomLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.btn_send_gift;
      TextView btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }
      id = R.id.collapsedTitleView;
      View collapsedTitleView = rootView.findViewById(id);
      if (collapsedTitleView == null) {
        break missingId;
      }
      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }
      id = R.id.giftLayout;
      View giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }
      id = R.id.honorContainer;
      LinearLayout honorContainer = rootView.findViewById(id);
      if (honorContainer == null) {
        break missingId;
      }
      id = R.id.infoLayout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }
      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }
      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_circle_manager;
      ImageView ivCircleManager = rootView.findViewById(id);
      if (ivCircleManager == null) {
        break missingId;
      }
      id = R.id.iv_circle_master;
      ImageView ivCircleMaster = rootView.findViewById(id);
      if (ivCircleMaster == null) {
        break missingId;
      }
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }
      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_round;
      ImageView ivRound = rootView.findViewById(id);
      if (ivRound == null) {
        break missingId;
      }
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.titleBar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }
      id = R.id.tvNicknameTop;
      TextView tvNicknameTop = rootView.findViewById(id);
      if (tvNicknameTop == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_circle_num;
      TextView tvCircleNum = rootView.findViewById(id);
      if (tvCircleNum == null) {
        break missingId;
      }
      id = R.id.tv_circle_num_tips;
      TextView tvCircleNumTips = rootView.findViewById(id);
      if (tvCircleNumTips == null) {
        break missingId;
      }
      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }
      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }
      id = R.id.tv_fan_num;
      TextView tvFanNum = rootView.findViewById(id);
      if (tvFanNum == null) {
        break missingId;
      }
      id = R.id.tv_fan_num_tips;
      TextView tvFanNumTips = rootView.findViewById(id);
      if (tvFanNumTips == null) {
        break missingId;
      }
      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }
      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }
      id = R.id.tv_follow_num_tips;
      TextView tvFollowNumTips = rootView.findViewById(id);
      if (tvFollowNumTips == null) {
        break missingId;
      }
      id = R.id.tv_follow_status;
      TextView tvFollowStatus = rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }
      id = R.id.tv_follow_top;
      TextView tvFollowTop = rootView.findViewById(id);
      if (tvFollowTop == null) {
        break missingId;
      }
      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }
      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }
      id = R.id.tv_honor_wall;
      TextView tvHonorWall = rootView.findViewById(id);
      if (tvHonorWall == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }
      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }
      id = R.id.tv_praise_num_tips;
      TextView tvPraiseNumTips = rootView.findViewById(id);
      if (tvPraiseNumTips == null) {
        break missingId;
      }
      id = R.id.tv_pull_black;
      TextView tvPullBlack = rootView.findViewById(id);
      if (tvPullBlack == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }
      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }
      return new UserHomepageBinding((LinearLayout) rootView, appBarLayout, bgChat, bgGift, bgHonor, bottomBar, btnSendGift, collapsedTitleView, danmakuView, giftLayout, honorContainer, infoLayout, ivHeaderBg, ivLevel, ivUserAvatar, ivVip, ivAvatar, ivBack, ivCircleManager, ivCircleMaster, ivDialogClose, ivGift, ivMenu, ivPraise, ivRound, ivSearch, ivShare, magicIndicator, refreshLayout, titleBar, tvIntro, tvNicknameTop, tvCancel, tvCircleNum, tvCircleNumTips, tvContact, tvCopyUserId, tvFanNum, tvFanNumTips, tvFollow, tvFollowNum, tvFollowNumTips, tvFollowStatus, tvFollowTop, tvGift, tvGiftNum, tvHonorWall, tvName, tvNickname, tvPraise, tvPraiseNum, tvPraiseNumTips, tvPullBlack, tvReport, tvSendGift, tvUserId, viewPager, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
