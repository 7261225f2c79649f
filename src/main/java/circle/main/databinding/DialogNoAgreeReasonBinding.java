/*
 * Binds an ExpandableListView and an ImageView from the dialog_no_agree_reason layout, whose root
 * here is a LinearLayout rather than a ConstraintLayout. bind looks up lvReasons and then
 * tv_cancel and throws on the first one absent. getRoot returns the root as a LinearLayout.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogNoAgreeReasonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView lvReasons;

  /**
   * Although named like a text view, tvCancel is an ImageView, so the tv_cancel view in the layout
   * must be an ImageView or subclass, or the assignment in bind throws ClassCastException.
   */
  public final ImageView tvCancel;

  private DialogNoAgreeReasonBinding(LinearLayout rootView,
      ExpandableListView lvReasons, ImageView tvCancel) {
    this.rootView = rootView;
    this.lvReasons = lvReasons;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNoAgreeReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoAgreeReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the return value; addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(circle.main.R.layout.dialog_no_agree_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoAgreeReasonBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lvReasons;
      ExpandableListView lvReasons = rootView.findViewById(id);
      if (lvReasons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after both lookups
      // succeed.
      return new DialogNoAgreeReasonBinding((LinearLayout) rootView, lvReasons, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
