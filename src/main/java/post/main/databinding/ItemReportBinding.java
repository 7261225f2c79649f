/*
 * Binds the two required views of the item_report layout, a check image and a content text, to
 * public fields. inflate creates the layout and passes its root to bind, which throws
 * NullPointerException naming the first missing id.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCheck;

  public final TextView tvContent;

  private ItemReportBinding(ConstraintLayout rootView, ImageView ivCheck,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply. The view is added to the
    // parent afterwards only when attachToParent is true, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReportBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // iv_check is checked before tv_content, so if both are missing, the message names iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReportBinding((ConstraintLayout) rootView, ivCheck, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
