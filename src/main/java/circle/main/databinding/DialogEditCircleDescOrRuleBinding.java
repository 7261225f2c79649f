/*
 * Wraps the dialog_edit_circle_desc_or_rule layout: two plain views, an EditText and three text
 * views. inflate hands the root to bind, which searches the six children in declaration order.
 * bind returns a complete binding or throws naming the first missing id.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogEditCircleDescOrRuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Field and id names differ here: bgView is found under the id bg_f6f6f6, so search the layout
   * for that id, not for the field name.
   */
  public final View bgView;

  /**
   * dividerView is found under the id divider, the same id name the original-question binding
   * uses, but it is resolved within this layout's own tree.
   */
  public final View dividerView;

  public final EditText etInput;

  public final TextView tvShowNumber;

  public final TextView tvSure;

  public final TextView tvTitle;

  private DialogEditCircleDescOrRuleBinding(ConstraintLayout rootView,
      View bgView, View dividerView, EditText etInput,
      TextView tvShowNumber, TextView tvSure, TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dividerView = dividerView;
    this.etInput = etInput;
    this.tvShowNumber = tvShowNumber;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogEditCircleDescOrRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEditCircleDescOrRuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(circle.main.R.layout.dialog_edit_circle_desc_or_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditCircleDescOrRuleBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bg_f6f6f6 and divider exist but et_input does not, id still holds et_input when the break
    // jumps out, so the message names et_input and the three text views are never searched.
    missingId: {
      id = R.id.bg_f6f6f6;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_show_number;
      TextView tvShowNumber = rootView.findViewById(id);
      if (tvShowNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEditCircleDescOrRuleBinding((ConstraintLayout) rootView, bgView, dividerView,
          etInput, tvShowNumber, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
