/*
 * Holds typed references to the views of the activity_user_homepage layout, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up each required id under that root in a fixed order and builds the instance
 * only when every lookup finds a view. The first id that finds nothing stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * view. All fields are final and set once by the private constructor, which only bind calls.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.AvatarWidget;

import mine.main.R;
import mine.main.mvp.ui.widget.SendGiftView;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it; here the root's
 * type is narrowed to RelativeLayout.
 */
public final class ActivityUserHomepageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so binding a root of another class throws
   * ClassCastException even after every lookup has passed.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout helper that places itself at the outer edge of the views it references; it
   * is not a drawn widget.
   */
  public final Barrier barrier;

  public final ImageView bgGuard;

  /**
   * Bound from the id clT, which the field name does not follow, so match this field to the layout
   * by clT.
   */
  public final ConstraintLayout constraintLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final View divider;

  public final View divider1;

  public final View dividerCut;

  public final View dividerHonorWall;

  public final FlexboxLayout flCircleHonor;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of the views it
   * references, so one call here can show or hide several views.
   */
  public final Group groupGuard;

  public final View guide;

  public final View guideAvatarTop;

  /**
   * Refresh header class from the SmartRefresh library, found by its own id like every other view
   * rather than taken from refreshLayout.
   */
  public final ClassicsHeader header;

  public final ImageView icGuard;

  public final ImageView ivAvatarTop;

  public final ImageView ivBack;

  public final ImageView ivBannedTip;

  public final ImageView ivCircleManager;

  public final ImageView ivCircleMaster;

  public final ImageView ivGuardArrow;

  public final ImageView ivHonorWallArrow;

  public final ImageView ivIndicatorAlbum;

  public final ImageView ivIndicatorPost;

  public final ImageView ivLevel;

  public final ImageView ivMore;

  public final ImageView ivSearchTop;

  public final ImageView ivSex;

  public final ImageView ivShare;

  /**
   * The only iv-prefixed field not typed as ImageView; its layout entry must be an AvatarWidget or
   * a subclass.
   */
  public final AvatarWidget ivUserAvatar;

  public final ImageView ivUserHomepageBg;

  public final ImageView ivXjlOne;

  public final ImageView ivXjlTwo;

  public final View line;

  public final ImageView parallax;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The only field whose type comes from this app's own package rather than from the platform or a
   * library.
   */
  public final SendGiftView sendGift;

  public final Toolbar toolbar;

  public final TextView tvAlbum;

  public final TextView tvCopyUserId;

  public final TextView tvEdit;

  public final TextView tvFanNum;

  public final TextView tvFollowNum;

  public final TextView tvFollowTop;

  public final TextView tvHonorWall;

  public final TextView tvIntroduce;

  public final TextView tvIp;

  public final TextView tvPost;

  public final TextView tvPostNum;

  public final TextView tvPraiseNum;

  public final TextView tvUserId;

  public final TextView tvUserName;

  public final TextView tvUserNameTop;

  public final View viewBottomWhite;

  public final ViewPager2 viewPager;

  public final View viewTopRound;

  /**
   * Private, so bind is the only way to build an instance. Each parameter is stored unchanged with
   * no null checks, which relies on bind having already rejected any missing view.
   */
  private ActivityUserHomepageBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, Barrier barrier, ImageView bgGuard,
      ConstraintLayout constraintLayout,
      CollapsingToolbarLayout collapsingToolbar, View divider,
      View divider1, View dividerCut, View dividerHonorWall,
      FlexboxLayout flCircleHonor, Group groupGuard, View guide,
      View guideAvatarTop, ClassicsHeader header, ImageView icGuard,
      ImageView ivAvatarTop, ImageView ivBack, ImageView ivBannedTip,
      ImageView ivCircleManager, ImageView ivCircleMaster,
      ImageView ivGuardArrow, ImageView ivHonorWallArrow,
      ImageView ivIndicatorAlbum, ImageView ivIndicatorPost,
      ImageView ivLevel, ImageView ivMore, ImageView ivSearchTop,
      ImageView ivSex, ImageView ivShare, AvatarWidget ivUserAvatar,
      ImageView ivUserHomepageBg, ImageView ivXjlOne,
      ImageView ivXjlTwo, View line, ImageView parallax,
      SmartRefreshLayout refreshLayout, SendGiftView sendGift,
      Toolbar toolbar, TextView tvAlbum, TextView tvCopyUserId,
      TextView tvEdit, TextView tvFanNum, TextView tvFollowNum,
      TextView tvFollowTop, TextView tvHonorWall, TextView tvIntroduce,
      TextView tvIp, TextView tvPost, TextView tvPostNum,
      TextView tvPraiseNum, TextView tvUserId, TextView tvUserName,
      TextView tvUserNameTop, View viewBottomWhite,
      ViewPager2 viewPager, View viewTopRound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.bgGuard = bgGuard;
    this.constraintLayout = constraintLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerCut = dividerCut;
    this.dividerHonorWall = dividerHonorWall;
    this.flCircleHonor = flCircleHonor;
    this.groupGuard = groupGuard;
    this.guide = guide;
    this.guideAvatarTop = guideAvatarTop;
    this.header = header;
    this.icGuard = icGuard;
    this.ivAvatarTop = ivAvatarTop;
    this.ivBack = ivBack;
    this.ivBannedTip = ivBannedTip;
    this.ivCircleManager = ivCircleManager;
    this.ivCircleMaster = ivCircleMaster;
    this.ivGuardArrow = ivGuardArrow;
    this.ivHonorWallArrow = ivHonorWallArrow;
    this.ivIndicatorAlbum = ivIndicatorAlbum;
    this.ivIndicatorPost = ivIndicatorPost;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivSearchTop = ivSearchTop;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserHomepageBg = ivUserHomepageBg;
    this.ivXjlOne = ivXjlOne;
    this.ivXjlTwo = ivXjlTwo;
    this.line = line;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.sendGift = sendGift;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvCopyUserId = tvCopyUserId;
    this.tvEdit = tvEdit;
    this.tvFanNum = tvFanNum;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTop = tvFollowTop;
    this.tvHonorWall = tvHonorWall;
    this.tvIntroduce = tvIntroduce;
    this.tvIp = tvIp;
    this.tvPost = tvPost;
    this.tvPostNum = tvPostNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserNameTop = tvUserNameTop;
    this.viewBottomWhite = viewBottomWhite;
    this.viewPager = viewPager;
    this.viewTopRound = viewTopRound;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate this is the inflated layout
    // root, never the parent.
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a parent and the
   * caller must place it, for instance as an activity's content view.
   */
  public static ActivityUserHomepageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it.
   * With false, parent may be null and serves only to give the root layout params.
   */
  public static ActivityUserHomepageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root. Passing true would make it
    // return parent instead, and bind would then search and cast the wrong view. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_homepage, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, including a root inflated elsewhere;
   * findViewById also checks the view itself. Each lookup's result is cast to its local's type on
   * assignment. A view of the wrong class therefore throws ClassCastException at that step instead
   * of being reported as missing.
   */
  public static ActivityUserHomepageBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in field order. If both bg_guard and tvIp are absent, only bg_guard is reported,
    // because the block is left at the first null and later ids are never tried.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_guard;
      ImageView bgGuard = rootView.findViewById(id);
      if (bgGuard == null) {
        break missingId;
      }

      id = R.id.clT;
      // Stored as constraintLayout even though the id is clT.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_cut;
      View dividerCut = rootView.findViewById(id);
      if (dividerCut == null) {
        break missingId;
      }

      id = R.id.divider_honor_wall;
      View dividerHonorWall = rootView.findViewById(id);
      if (dividerHonorWall == null) {
        break missingId;
      }

      id = R.id.fl_circle_honor;
      FlexboxLayout flCircleHonor = rootView.findViewById(id);
      if (flCircleHonor == null) {
        break missingId;
      }

      id = R.id.group_guard;
      // Found like any view; the Group's list of referenced ids comes from the layout, not from
      // this method.
      Group groupGuard = rootView.findViewById(id);
      if (groupGuard == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_avatar_top;
      View guideAvatarTop = rootView.findViewById(id);
      if (guideAvatarTop == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_guard;
      ImageView icGuard = rootView.findViewById(id);
      if (icGuard == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top;
      ImageView ivAvatarTop = rootView.findViewById(id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBannedTip;
      ImageView ivBannedTip = rootView.findViewById(id);
      if (ivBannedTip == null) {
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

      id = R.id.iv_guard_arrow;
      ImageView ivGuardArrow = rootView.findViewById(id);
      if (ivGuardArrow == null) {
        break missingId;
      }

      id = R.id.iv_honor_wall_arrow;
      ImageView ivHonorWallArrow = rootView.findViewById(id);
      if (ivHonorWallArrow == null) {
        break missingId;
      }

      id = R.id.ivIndicatorAlbum;
      ImageView ivIndicatorAlbum = rootView.findViewById(id);
      if (ivIndicatorAlbum == null) {
        break missingId;
      }

      id = R.id.ivIndicatorPost;
      ImageView ivIndicatorPost = rootView.findViewById(id);
      if (ivIndicatorPost == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearchTop;
      ImageView ivSearchTop = rootView.findViewById(id);
      if (ivSearchTop == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // Must resolve to an AvatarWidget; a plain ImageView under iv_user_avatar throws
      // ClassCastException here rather than the missing-view exception.
      AvatarWidget ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_homepage_bg;
      ImageView ivUserHomepageBg = rootView.findViewById(id);
      if (ivUserHomepageBg == null) {
        break missingId;
      }

      id = R.id.iv_xjl_one;
      ImageView ivXjlOne = rootView.findViewById(id);
      if (ivXjlOne == null) {
        break missingId;
      }

      id = R.id.iv_xjl_two;
      ImageView ivXjlTwo = rootView.findViewById(id);
      if (ivXjlTwo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sendGift;
      // When reached through inflate, this app-defined view has already been constructed by the
      // inflater. A failure in its constructor surfaces from inflater.inflate, not from bind.
      SendGiftView sendGift = rootView.findViewById(id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = rootView.findViewById(id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_top;
      TextView tvFollowTop = rootView.findViewById(id);
      if (tvFollowTop == null) {
        break missingId;
      }

      id = R.id.tv_honor_wall;
      TextView tvHonorWall = rootView.findViewById(id);
      if (tvHonorWall == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvIp;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = rootView.findViewById(id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_top;
      TextView tvUserNameTop = rootView.findViewById(id);
      if (tvUserNameTop == null) {
        break missingId;
      }

      id = R.id.view_bottom_white;
      View viewBottomWhite = rootView.findViewById(id);
      if (viewBottomWhite == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Only the ViewPager2 is found here; no adapter or page state is set by this method.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_round;
      View viewTopRound = rootView.findViewById(id);
      if (viewTopRound == null) {
        // Last check; once it passes, every local is non-null.
        break missingId;
      }

      // Reached only when every lookup found a view, and the cast of rootView happens here, after
      // all of them. Arguments must follow the constructor's parameter order exactly: many share a
      // type such as TextView or View, so a swap would still compile but mislabel views.
      return new ActivityUserHomepageBinding((RelativeLayout) rootView, appBarLayout, barrier,
          bgGuard, constraintLayout, collapsingToolbar, divider, divider1, dividerCut,
          dividerHonorWall, flCircleHonor, groupGuard, guide, guideAvatarTop, header, icGuard,
          ivAvatarTop, ivBack, ivBannedTip, ivCircleManager, ivCircleMaster, ivGuardArrow,
          ivHonorWallArrow, ivIndicatorAlbum, ivIndicatorPost, ivLevel, ivMore, ivSearchTop, ivSex,
          ivShare, ivUserAvatar, ivUserHomepageBg, ivXjlOne, ivXjlTwo, line, parallax, refreshLayout,
          sendGift, toolbar, tvAlbum, tvCopyUserId, tvEdit, tvFanNum, tvFollowNum, tvFollowTop,
          tvHonorWall, tvIntroduce, tvIp, tvPost, tvPostNum, tvPraiseNum, tvUserId, tvUserName,
          tvUserNameTop, viewBottomWhite, viewPager, viewTopRound);
    }
    // id still holds the last value assigned before the break, and getResourceName turns it into a
    // package:type/entry string. For example, a missing appbar_layout gives a message ending in
    // id/appbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause and a layout that lacks
    // a required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
