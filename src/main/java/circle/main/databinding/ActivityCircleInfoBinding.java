/*
 * Binds the activity_circle_info layout to typed, non-null view references, including two nested
 * bindings for included layouts. inflate inflates the layout and hands its root to bind, and bind
 * can also be called on an existing root. bind looks up each ID in a fixed order inside one
 * labeled block, building a nested IncludeEmptyCircleDescRuleBinding as soon as each include root
 * is found. It calls the private constructor only after every lookup has succeeded. The first
 * missing ID ends the block and is reported by resource name in a NullPointerException.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ActivityCircleInfoBinding implements ViewBinding {
  /**
   * Layout root, private and returned by getRoot. It is the rootView given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * ConstraintLayout Barrier: it sits at the outermost edge of the views it references, so views
   * constrained to it shift as those views grow or shrink. barrier1 and barrierCircleRule work the
   * same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrierCircleRule;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Nested binding for the view found under empty_circle_desc, not the view itself; reach that
   * subtree's views through this object. emptyCircleRule has the same type but wraps a separate
   * subtree, so the two never share views.
   */
  @NonNull
  public final IncludeEmptyCircleDescRuleBinding emptyCircleDesc;

  @NonNull
  public final IncludeEmptyCircleDescRuleBinding emptyCircleRule;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views show or hide together.
   */
  @NonNull
  public final Group groupLastWeekData;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final HorizontalScrollView scrollManager;

  @NonNull
  public final TextView tvAppealReview;

  @NonNull
  public final TextView tvAppealReviewRedPoint;

  @NonNull
  public final TextView tvApplyActivity;

  @NonNull
  public final TextView tvApplyFineRedPoint;

  @NonNull
  public final TextView tvApplyFineReview;

  @NonNull
  public final TextView tvBasicSetting;

  @NonNull
  public final TextView tvCircleData;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleDescTitle;

  @NonNull
  public final TextView tvCircleMemberNum;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleRule;

  @NonNull
  public final TextView tvCircleRuleTitle;

  @NonNull
  public final TextView tvEditDesc;

  @NonNull
  public final TextView tvEditRule;

  @NonNull
  public final TextView tvGrowManual;

  @NonNull
  public final TextView tvLastWeekJoinNum;

  @NonNull
  public final TextView tvLastWeekPostNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvManagerCircle;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final View viewCircleRule;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewMiddle;

  /**
   * Stores each argument as given and checks nothing. bind, its only caller, guarantees that every
   * argument is non-null and that the two include arguments arrive already bound.
   */
  private ActivityCircleInfoBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull Barrier barrierCircleRule, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull IncludeEmptyCircleDescRuleBinding emptyCircleDesc,
      @NonNull IncludeEmptyCircleDescRuleBinding emptyCircleRule,
      @NonNull Group groupLastWeekData, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull HorizontalScrollView scrollManager, @NonNull TextView tvAppealReview,
      @NonNull TextView tvAppealReviewRedPoint, @NonNull TextView tvApplyActivity,
      @NonNull TextView tvApplyFineRedPoint, @NonNull TextView tvApplyFineReview,
      @NonNull TextView tvBasicSetting, @NonNull TextView tvCircleData,
      @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleDescTitle,
      @NonNull TextView tvCircleMemberNum, @NonNull TextView tvCircleName,
      @NonNull TextView tvCircleRule, @NonNull TextView tvCircleRuleTitle,
      @NonNull TextView tvEditDesc, @NonNull TextView tvEditRule, @NonNull TextView tvGrowManual,
      @NonNull TextView tvLastWeekJoinNum, @NonNull TextView tvLastWeekPostNum,
      @NonNull TextView tvLevel, @NonNull TextView tvManagerCircle, @NonNull TextView tvOperation,
      @NonNull View viewCircleRule, @NonNull View viewGray, @NonNull View viewMiddle) {
    this.root = root;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrierCircleRule = barrierCircleRule;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyCircleDesc = emptyCircleDesc;
    this.emptyCircleRule = emptyCircleRule;
    this.groupLastWeekData = groupLastWeekData;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.scrollManager = scrollManager;
    this.tvAppealReview = tvAppealReview;
    this.tvAppealReviewRedPoint = tvAppealReviewRedPoint;
    this.tvApplyActivity = tvApplyActivity;
    this.tvApplyFineRedPoint = tvApplyFineRedPoint;
    this.tvApplyFineReview = tvApplyFineReview;
    this.tvBasicSetting = tvBasicSetting;
    this.tvCircleData = tvCircleData;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleDescTitle = tvCircleDescTitle;
    this.tvCircleMemberNum = tvCircleMemberNum;
    this.tvCircleName = tvCircleName;
    this.tvCircleRule = tvCircleRule;
    this.tvCircleRuleTitle = tvCircleRuleTitle;
    this.tvEditDesc = tvEditDesc;
    this.tvEditRule = tvEditRule;
    this.tvGrowManual = tvGrowManual;
    this.tvLastWeekJoinNum = tvLastWeekJoinNum;
    this.tvLastWeekPostNum = tvLastWeekPostNum;
    this.tvLevel = tvLevel;
    this.tvManagerCircle = tvManagerCircle;
    this.tvOperation = tvOperation;
    this.viewCircleRule = viewCircleRule;
    this.viewGray = viewGray;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the stored root to satisfy ViewBinding. After inflate with attachToParent true, it is
   * the child that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with a null parent means the root's layout_ attributes are not turned into layout
   * params, and nothing is attached.
   */
  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root against that parent, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_circle_info, parent, false);
    // addView runs before bind, so if bind throws, the root stays attached to the parent. Passing
    // true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast when the binding is built. It must also
   * contain every ID below somewhere in its tree, since findViewById searches the root and all its
   * descendants.
   */
  @NonNull
  public static ActivityCircleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // A failed check breaks out of this block, skipping the return, with id left at the ID that
    // failed. Checks stop at the first miss: if barrier and barrier_1 are found but
    // barrier_circle_rule is not, id is R.id.barrier_circle_rule at the throw and no later lookup
    // runs, nested binds included.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_circle_rule;
      Barrier barrierCircleRule = rootView.findViewById(id);
      if (barrierCircleRule == null) {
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

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.empty_circle_desc;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View emptyCircleDesc = rootView.findViewById(id);
      if (emptyCircleDesc == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found. Any exception from
      // IncludeEmptyCircleDescRuleBinding.bind therefore passes out of this method unchanged,
      // before lookups still to come such as group_last_week_data.
      IncludeEmptyCircleDescRuleBinding binding_emptyCircleDesc = IncludeEmptyCircleDescRuleBinding.bind(emptyCircleDesc);

      id = R.id.empty_circle_rule;
      View emptyCircleRule = rootView.findViewById(id);
      if (emptyCircleRule == null) {
        break missingId;
      }
      // Same nested bind for the second include. Each call receives a different root, so each
      // binding covers only its own subtree.
      IncludeEmptyCircleDescRuleBinding binding_emptyCircleRule = IncludeEmptyCircleDescRuleBinding.bind(emptyCircleRule);

      id = R.id.group_last_week_data;
      Group groupLastWeekData = rootView.findViewById(id);
      if (groupLastWeekData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // findViewById is generic, so the cast happens at this assignment. A view of another class
      // under scroll_manager throws ClassCastException here instead of reaching the null check,
      // and every typed lookup in this block follows the same rule.
      id = R.id.scroll_manager;
      HorizontalScrollView scrollManager = rootView.findViewById(id);
      if (scrollManager == null) {
        break missingId;
      }

      id = R.id.tv_appeal_review;
      TextView tvAppealReview = rootView.findViewById(id);
      if (tvAppealReview == null) {
        break missingId;
      }

      id = R.id.tv_appeal_review_red_point;
      TextView tvAppealReviewRedPoint = rootView.findViewById(id);
      if (tvAppealReviewRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_apply_activity;
      TextView tvApplyActivity = rootView.findViewById(id);
      if (tvApplyActivity == null) {
        break missingId;
      }

      id = R.id.tv_apply_fine_red_point;
      TextView tvApplyFineRedPoint = rootView.findViewById(id);
      if (tvApplyFineRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_apply_fine_review;
      TextView tvApplyFineReview = rootView.findViewById(id);
      if (tvApplyFineReview == null) {
        break missingId;
      }

      id = R.id.tv_basic_setting;
      TextView tvBasicSetting = rootView.findViewById(id);
      if (tvBasicSetting == null) {
        break missingId;
      }

      id = R.id.tv_circle_data;
      TextView tvCircleData = rootView.findViewById(id);
      if (tvCircleData == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc_title;
      TextView tvCircleDescTitle = rootView.findViewById(id);
      if (tvCircleDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle_member_num;
      TextView tvCircleMemberNum = rootView.findViewById(id);
      if (tvCircleMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_rule;
      TextView tvCircleRule = rootView.findViewById(id);
      if (tvCircleRule == null) {
        break missingId;
      }

      id = R.id.tv_circle_rule_title;
      TextView tvCircleRuleTitle = rootView.findViewById(id);
      if (tvCircleRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_desc;
      TextView tvEditDesc = rootView.findViewById(id);
      if (tvEditDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_rule;
      TextView tvEditRule = rootView.findViewById(id);
      if (tvEditRule == null) {
        break missingId;
      }

      id = R.id.tv_grow_manual;
      TextView tvGrowManual = rootView.findViewById(id);
      if (tvGrowManual == null) {
        break missingId;
      }

      id = R.id.tv_last_week_join_num;
      TextView tvLastWeekJoinNum = rootView.findViewById(id);
      if (tvLastWeekJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_last_week_post_num;
      TextView tvLastWeekPostNum = rootView.findViewById(id);
      if (tvLastWeekPostNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_manager_circle;
      TextView tvManagerCircle = rootView.findViewById(id);
      if (tvManagerCircle == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.view_circle_rule;
      View viewCircleRule = rootView.findViewById(id);
      if (viewCircleRule == null) {
        break missingId;
      }

      id = R.id.view_gray;
      View viewGray = rootView.findViewById(id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only after all lookups pass. The include slots take the binding objects built
      // above rather than the raw views, and the rootView cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCircleInfoBinding((ConstraintLayout) rootView, barrier, barrier1,
          barrierCircleRule, divider, divider1, divider2, binding_emptyCircleDesc,
          binding_emptyCircleRule, groupLastWeekData, ivAvatar, ivLevel, scrollManager, tvAppealReview,
          tvAppealReviewRedPoint, tvApplyActivity, tvApplyFineRedPoint, tvApplyFineReview,
          tvBasicSetting, tvCircleData, tvCircleDesc, tvCircleDescTitle, tvCircleMemberNum,
          tvCircleName, tvCircleRule, tvCircleRuleTitle, tvEditDesc, tvEditRule, tvGrowManual,
          tvLastWeekJoinNum, tvLastWeekPostNum, tvLevel, tvManagerCircle, tvOperation,
          viewCircleRule, viewGray, viewMiddle);
    }
    // getResourceName yields the package:type/entry form, so a missing divider_2 is reported as
    // id/divider_2 after its package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive null fields. Only
    // the first missing ID is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
