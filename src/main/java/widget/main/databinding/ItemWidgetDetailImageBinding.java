/*
 * Holds typed references to the seven child views of the item_widget_detail_image layout plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * which looks the children up by id in a fixed order and builds the binding only if all of them
 * are present. Otherwise bind throws a NullPointerException naming the first absent id, so no
 * instance ever has a null field.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftDelete;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as Space, so the layout must use a Space for this id; the input-and-time binding
   * types its fields of the same names as plain View instead.
   */
  @NonNull
  public final Space viewSpace1;

  @NonNull
  public final Space viewSpace2;

  private ItemWidgetDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftDelete, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivRightDelete, @NonNull ImageView ivRightImage, @NonNull TextView tvNumber,
      @NonNull Space viewSpace1, @NonNull Space viewSpace2) {
    this.rootView = rootView;
    this.ivLeftDelete = ivLeftDelete;
    this.ivLeftImage = ivLeftImage;
    this.ivRightDelete = ivRightDelete;
    this.ivRightImage = ivRightImage;
    this.tvNumber = tvNumber;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this step; the explicit addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ivRightImage and tvNumber are missing,
      // the block breaks at ivRightImage, the fourth lookup, and tvNumber is never checked.
      id = R.id.ivLeftDelete;
      ImageView ivLeftDelete = rootView.findViewById(id);
      if (ivLeftDelete == null) {
        break missingId;
      }

      id = R.id.ivLeftImage;
      ImageView ivLeftImage = rootView.findViewById(id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.ivRightDelete;
      ImageView ivRightDelete = rootView.findViewById(id);
      if (ivRightDelete == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      Space viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      Space viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemWidgetDetailImageBinding((ConstraintLayout) rootView, ivLeftDelete, ivLeftImage,
          ivRightDelete, ivRightImage, tvNumber, viewSpace1, viewSpace2);
    }
    // id still holds the identifier whose lookup returned null, and getResourceName expands it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
