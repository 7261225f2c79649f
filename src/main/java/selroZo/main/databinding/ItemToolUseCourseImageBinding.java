/*
 * Wraps item_tool_use_course_image, exposing an ImageView and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks iv, tvDes and tvTipTitle
 * in that order. It calls the private constructor only when all three are found, and otherwise
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class ItemToolUseCourseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTipTitle;

  private ItemToolUseCourseImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDes, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDes = tvDes;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolUseCourseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolUseCourseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; when attachToParent is true, the
    // addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_tool_use_course_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolUseCourseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The id name tvTipTitle also appears in dialog_skin_permission, but findViewById searches
      // only this rootView's subtree, so the two layouts do not interfere.
      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemToolUseCourseImageBinding((ConstraintLayout) rootView, iv, tvDes, tvTipTitle);
    }
    // For example, a layout lacking only tvDes passes the iv check, breaks at tvDes, and the
    // message names tvDes; tvTipTitle is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
