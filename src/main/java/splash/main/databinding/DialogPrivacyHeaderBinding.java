/*
 * Binds the dialog_privacy_header layout: a ConstraintLayout root holding a LinearLayout, a
 * constraint Group, four point image views and six text views for tips and rules. bind looks up
 * all twelve children by id, in the order the fields are declared, and throws on the first one not
 * found. inflate only inflates the layout and then defers to bind. Every reference is final, so
 * the binding returns the same views for its whole life.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class DialogPrivacyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout linearFive;

  /**
   * A constraint Group is not a container; it refers to other views by id, yet it is found here
   * like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView pointIv1;

  @NonNull
  public final AppCompatImageView pointIv2;

  @NonNull
  public final AppCompatImageView pointIv3;

  @NonNull
  public final AppCompatImageView pointIv4;

  @NonNull
  public final AppCompatTextView tvPermissionTips;

  @NonNull
  public final AppCompatTextView tvRuleFive;

  @NonNull
  public final AppCompatTextView tvRuleFour;

  @NonNull
  public final AppCompatTextView tvRuleOne;

  @NonNull
  public final AppCompatTextView tvRuleThree;

  @NonNull
  public final AppCompatTextView tvRuleTwo;

  private DialogPrivacyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearFive, @NonNull Group group, @NonNull AppCompatImageView pointIv1,
      @NonNull AppCompatImageView pointIv2, @NonNull AppCompatImageView pointIv3,
      @NonNull AppCompatImageView pointIv4, @NonNull AppCompatTextView tvPermissionTips,
      @NonNull AppCompatTextView tvRuleFive, @NonNull AppCompatTextView tvRuleFour,
      @NonNull AppCompatTextView tvRuleOne, @NonNull AppCompatTextView tvRuleThree,
      @NonNull AppCompatTextView tvRuleTwo) {
    this.root = rootView;
    this.linearFive = linearFive;
    this.group = group;
    this.pointIv1 = pointIv1;
    this.pointIv2 = pointIv2;
    this.pointIv3 = pointIv3;
    this.pointIv4 = pointIv4;
    this.tvPermissionTips = tvPermissionTips;
    this.tvRuleFive = tvRuleFive;
    this.tvRuleFour = tvRuleFour;
    this.tvRuleOne = tvRuleOne;
    this.tvRuleThree = tvRuleThree;
    this.tvRuleTwo = tvRuleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_privacy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.linearFive;
      LinearLayout linearFive = rootView.findViewById(id);
      if (linearFive == null) {
        break missingId;
      }

      // Several field names drop the m prefix of their ids, such as mGroup to group and mPointIv1
      // to pointIv1, so trace a view to the layout by its id, not its field name.
      id = R.id.mGroup;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.mPointIv1;
      AppCompatImageView pointIv1 = rootView.findViewById(id);
      if (pointIv1 == null) {
        break missingId;
      }

      id = R.id.mPointIv2;
      AppCompatImageView pointIv2 = rootView.findViewById(id);
      if (pointIv2 == null) {
        break missingId;
      }

      id = R.id.mPointIv3;
      AppCompatImageView pointIv3 = rootView.findViewById(id);
      if (pointIv3 == null) {
        break missingId;
      }

      id = R.id.mPointIv4;
      AppCompatImageView pointIv4 = rootView.findViewById(id);
      if (pointIv4 == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      AppCompatTextView tvPermissionTips = rootView.findViewById(id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // The rule views are checked in the order five, four, one, three, two, which is
      // alphabetical, not numeric; this order decides which missing id is reported first.
      id = R.id.tv_rule_five;
      AppCompatTextView tvRuleFive = rootView.findViewById(id);
      if (tvRuleFive == null) {
        break missingId;
      }

      id = R.id.tv_rule_four;
      AppCompatTextView tvRuleFour = rootView.findViewById(id);
      if (tvRuleFour == null) {
        break missingId;
      }

      id = R.id.tv_rule_one;
      AppCompatTextView tvRuleOne = rootView.findViewById(id);
      if (tvRuleOne == null) {
        break missingId;
      }

      id = R.id.tv_rule_three;
      AppCompatTextView tvRuleThree = rootView.findViewById(id);
      if (tvRuleThree == null) {
        break missingId;
      }

      id = R.id.tv_rule_two;
      AppCompatTextView tvRuleTwo = rootView.findViewById(id);
      if (tvRuleTwo == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout; the twelve found views
      // are passed in the same order as the constructor parameters.
      return new DialogPrivacyHeaderBinding((ConstraintLayout) rootView, linearFive, group,
          pointIv1, pointIv2, pointIv3, pointIv4, tvPermissionTips, tvRuleFive, tvRuleFour,
          tvRuleOne, tvRuleThree, tvRuleTwo);
    }
    // If tv_rule_one and tv_rule_two are both absent, for example, the message names tv_rule_one,
    // because it is checked earlier and the block breaks there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
