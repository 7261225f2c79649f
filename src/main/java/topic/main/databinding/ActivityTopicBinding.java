/*
 * Holds typed references to the views of the activity_topic layout, so callers reach them without
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up twenty-seven views by id in a fixed order and stops at the first one that is
 * absent. All references are final and set once in the private constructor, so an instance exists
 * only when every lookup succeeded. The root must be a ConstraintLayout, because bind casts it
 * without checking.
 */
package topic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import topic.main.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot.
 */
public final class ActivityTopicBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DiscussionAvatarView avatarList;

  @NonNull
  public final View bg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Group gList;

  @NonNull
  public final Group gPublish;

  @NonNull
  public final ConstraintLayout include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivShare;

  /**
   * Filled from the view with id ivTopicIc, so the field name and the layout id differ. A rename
   * on either side must keep the lookup in bind in step.
   */
  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final View v5;

  @NonNull
  public final View vPublish;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every reference has been checked for null. The
   * parameter order must match the argument order in the call at the end of bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull DiscussionAvatarView avatarList, @NonNull View bg,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group gList,
      @NonNull Group gPublish, @NonNull ConstraintLayout include, @NonNull ImageView ivBack,
      @NonNull ImageView ivCircleIcon, @NonNull ImageView ivMore, @NonNull ImageView ivPoster,
      @NonNull ImageView ivShare, @NonNull ImageView ivTopicIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCircleName, @NonNull TextView tvJoinNum,
      @NonNull TextView tvPublish, @NonNull TextView tvRule, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicName, @NonNull View v5,
      @NonNull View vPublish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarList = avatarList;
    this.bg = bg;
    this.collapsingToolbar = collapsingToolbar;
    this.gList = gList;
    this.gPublish = gPublish;
    this.include = include;
    this.ivBack = ivBack;
    this.ivCircleIcon = ivCircleIcon;
    this.ivMore = ivMore;
    this.ivPoster = ivPoster;
    this.ivShare = ivShare;
    this.ivTopicIcon = ivTopicIcon;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCircleName = tvCircleName;
    this.tvJoinNum = tvJoinNum;
    this.tvPublish = tvPublish;
    this.tvRule = tvRule;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
    this.v5 = v5;
    this.vPublish = vPublish;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout on every call. Every public field was found by searching
   * this view's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent
   * and nothing is attached.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. If a required view is missing, the exception
      // is thrown while the root already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one made by inflate. It
   * throws a NullPointerException naming the first missing id. It throws a ClassCastException if
   * every view is found but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block. Each successful lookup falls through to the next, and a failed one breaks
    // out past the constructor call with id still naming the view just tried.
    missingId: {
      // id is set before each findViewById, so at a break it names the failed lookup. Example: if
      // appbar_layout is present but avatarList is not, id holds R.id.avatarList, and the
      // remaining twenty-five lookups never run. Reordering these steps changes which id is
      // reported when several are missing.
      id = R.id.appbar_layout;
      // findViewById is generic, so this assignment casts. A view with this id but of another type
      // throws a ClassCastException instead of taking the break.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarList;
      DiscussionAvatarView avatarList = rootView.findViewById(id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.gList;
      Group gList = rootView.findViewById(id);
      if (gList == null) {
        break missingId;
      }

      id = R.id.gPublish;
      Group gPublish = rootView.findViewById(id);
      if (gPublish == null) {
        break missingId;
      }

      id = R.id.include;
      ConstraintLayout include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCircleIcon;
      ImageView ivCircleIcon = rootView.findViewById(id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Note the id ivTopicIc, stored into the local ivTopicIcon.
      id = R.id.ivTopicIc;
      ImageView ivTopicIcon = rootView.findViewById(id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.vPublish;
      View vPublish = rootView.findViewById(id);
      if (vPublish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The explicit cast fails with a
      // ClassCastException for a root of any other type.
      return new ActivityTopicBinding((ConstraintLayout) rootView, appBarLayout, avatarList, bg,
          collapsingToolbar, gList, gPublish, include, ivBack, ivCircleIcon, ivMore, ivPoster,
          ivShare, ivTopicIcon, magicIndicator, toolbar, tv1, tv2, tvCircleName, tvJoinNum,
          tvPublish, tvRule, tvState, tvTitle, tvTopicName, v5, vPublish, viewPager);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry. In
    // the trace above, the name ends in id/avatarList.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so no caller ever holds a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
