/*
 * Binds the activity_circle_detail layout to typed, non-null view references, so callers can reach
 * each view without doing their own lookups. Callers either call inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already have. bind looks
 * up every ID in a fixed order inside one labeled block. Only when every lookup succeeds does it
 * call the private constructor, which just stores the references. The first ID that is not found
 * ends the block and is reported by name in a NullPointerException, so a partly filled binding is
 * never returned.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import circle.main.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelletia.library.widget.LimitedLineTextView;
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, kept private and exposed only through getRoot. It is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View actLine;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DiscussionAvatarView avatarList;

  @NonNull
  public final View chatBg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintMasterManager;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout Guideline, which serves only as an anchor for constraints and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline gd1;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field. gpPower below
   * works the same way.
   */
  @NonNull
  public final Group gpChat;

  @NonNull
  public final Group gpPower;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircleImage;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMasterAvatar;

  @NonNull
  public final ImageView ivMemberAvatar;

  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * Typed TextView, unlike the ImageView fields around it, because bind looks it up as a TextView.
   */
  @NonNull
  public final TextView ivPower;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopAct;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatNumber;

  @NonNull
  public final LimitedLineTextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleStatus;

  @NonNull
  public final TextView tvExamineNumber;

  @NonNull
  public final TextView tvManagerNickname;

  @NonNull
  public final TextView tvMemberNick;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references and checks nothing. The non-null guarantees rest on bind, the sole
   * caller, having rejected every missing view first. Being private, it leaves bind as the only
   * way to build a binding.
   */
  private ActivityCircleDetailBinding(@NonNull ConstraintLayout root, @NonNull View actLine,
      @NonNull AppBarLayout appBarLayout, @NonNull DiscussionAvatarView avatarList,
      @NonNull View chatBg, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintMasterManager, @NonNull ConstraintLayout constraintTop,
      @NonNull View divider1, @NonNull Guideline gd1, @NonNull Group gpChat, @NonNull Group gpPower,
      @NonNull ImageView icon, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCircleImage, @NonNull ImageView ivLightning, @NonNull ImageView ivMask,
      @NonNull ImageView ivMasterAvatar, @NonNull ImageView ivMemberAvatar,
      @NonNull ImageView ivMemberLevel, @NonNull ImageView ivOfficial,
      @NonNull TextView ivPower, @NonNull ImageView ivShare,
      @NonNull MagicIndicator magicIndicator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTopAct, @NonNull ConstraintLayout toolbar, @NonNull TextView tvChat,
      @NonNull TextView tvChatNumber, @NonNull LimitedLineTextView tvCircleDesc,
      @NonNull TextView tvCircleName, @NonNull TextView tvCircleStatus,
      @NonNull TextView tvExamineNumber, @NonNull TextView tvManagerNickname,
      @NonNull TextView tvMemberNick, @NonNull TextView tvMemberNumber, @NonNull TextView tvName,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.actLine = actLine;
    this.appBarLayout = appBarLayout;
    this.avatarList = avatarList;
    this.chatBg = chatBg;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintMasterManager = constraintMasterManager;
    this.constraintTop = constraintTop;
    this.divider1 = divider1;
    this.gd1 = gd1;
    this.gpChat = gpChat;
    this.gpPower = gpPower;
    this.icon = icon;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCircleImage = ivCircleImage;
    this.ivLightning = ivLightning;
    this.ivMask = ivMask;
    this.ivMasterAvatar = ivMasterAvatar;
    this.ivMemberAvatar = ivMemberAvatar;
    this.ivMemberLevel = ivMemberLevel;
    this.ivOfficial = ivOfficial;
    this.ivPower = ivPower;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.rvTopAct = rvTopAct;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvChatNumber = tvChatNumber;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.tvCircleStatus = tvCircleStatus;
    this.tvExamineNumber = tvExamineNumber;
    this.tvManagerNickname = tvManagerNickname;
    this.tvMemberNick = tvMemberNick;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. For a binding made with attachToParent
   * true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and no attaching. The root's layout_ attributes from the XML are
   * therefore not turned into layout params.
   */
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root against this parent. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    // Attaching happens here, before bind, so if bind throws, the root stays added to the parent.
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds all the IDs below; findViewById searches the root and all its
   * descendants, so a nested view anywhere in the tree satisfies an ID. The root must be a
   * ConstraintLayout because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Each failed check leaves this block with break, skipping the return and falling through to
    // the throw with id still holding the failed ID. Checks run in field order and stop at the
    // first miss. If actLine and appbar_layout exist but avatarList does not, id is
    // R.id.avatarList when the block exits and later IDs are never looked up.
    missingId: {
      id = R.id.actLine;
      View actLine = rootView.findViewById(id);
      if (actLine == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarList;
      DiscussionAvatarView avatarList = rootView.findViewById(id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.chatBg;
      View chatBg = rootView.findViewById(id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_master_manager;
      ConstraintLayout constraintMasterManager = rootView.findViewById(id);
      if (constraintMasterManager == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.gd_1;
      Guideline gd1 = rootView.findViewById(id);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gpChat;
      Group gpChat = rootView.findViewById(id);
      if (gpChat == null) {
        break missingId;
      }

      id = R.id.gpPower;
      Group gpPower = rootView.findViewById(id);
      if (gpPower == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.iv_circle_image;
      ImageView ivCircleImage = rootView.findViewById(id);
      if (ivCircleImage == null) {
        break missingId;
      }

      id = R.id.ivLightning;
      ImageView ivLightning = rootView.findViewById(id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_master_avatar;
      ImageView ivMasterAvatar = rootView.findViewById(id);
      if (ivMasterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_avatar;
      ImageView ivMemberAvatar = rootView.findViewById(id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_level;
      ImageView ivMemberLevel = rootView.findViewById(id);
      if (ivMemberLevel == null) {
        break missingId;
      }

      id = R.id.ivOfficial;
      ImageView ivOfficial = rootView.findViewById(id);
      if (ivOfficial == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to TextView happens at this assignment. A view of
      // another class under this ID throws ClassCastException here rather than reaching the null
      // check.
      id = R.id.ivPower;
      TextView ivPower = rootView.findViewById(id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTopAct;
      RecyclerView rvTopAct = rootView.findViewById(id);
      if (rvTopAct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChatNumber;
      TextView tvChatNumber = rootView.findViewById(id);
      if (tvChatNumber == null) {
        break missingId;
      }

      // The same typed-assignment rule holds for the library's LimitedLineTextView: the view under
      // tv_circle_desc must be that class or a subclass.
      id = R.id.tv_circle_desc;
      LimitedLineTextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_status;
      TextView tvCircleStatus = rootView.findViewById(id);
      if (tvCircleStatus == null) {
        break missingId;
      }

      id = R.id.tvExamineNumber;
      TextView tvExamineNumber = rootView.findViewById(id);
      if (tvExamineNumber == null) {
        break missingId;
      }

      id = R.id.tv_manager_nickname;
      TextView tvManagerNickname = rootView.findViewById(id);
      if (tvManagerNickname == null) {
        break missingId;
      }

      id = R.id.tv_member_nick;
      TextView tvMemberNick = rootView.findViewById(id);
      if (tvMemberNick == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast of
      // rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCircleDetailBinding((ConstraintLayout) rootView, actLine, appBarLayout,
          avatarList, chatBg, collapsingToolbar, constraintMasterManager, constraintTop, divider1,
          gd1, gpChat, gpPower, icon, ivAvatar, ivBack, ivCircleImage, ivLightning, ivMask,
          ivMasterAvatar, ivMemberAvatar, ivMemberLevel, ivOfficial, ivPower, ivShare, magicIndicator,
          progressBar, rvTopAct, toolbar, tvChat, tvChatNumber, tvCircleDesc, tvCircleName,
          tvCircleStatus, tvExamineNumber, tvManagerNickname, tvMemberNick, tvMemberNumber, tvName,
          viewPager);
    }
    // getResourceName returns the full package:type/entry form, so a missing avatarList is
    // reported as id/avatarList after its package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with missing views.
    // The message names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
