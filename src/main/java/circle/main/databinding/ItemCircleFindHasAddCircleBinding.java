/*
 * Binds the item_circle_find_has_add_circle layout to final references: its ConstraintLayout root,
 * two ImageViews and two TextViews. Either inflate overload inflates the layout and finishes in
 * bind, and bind may also be called on a root inflated elsewhere. The four ids are resolved in
 * order. The first one that is not found stops the process and is named in a NullPointerException,
 * so a returned holder always has all four views.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleFindHasAddCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleIdentity;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvPoint;

  private ItemCircleFindHasAddCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleIdentity, @NonNull ImageView ivImg,
      @NonNull TextView tvCircleName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivCircleIdentity = ivCircleIdentity;
    this.ivImg = ivImg;
    this.tvCircleName = tvCircleName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFindHasAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFindHasAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the item's own root. addView runs only for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_find_has_add_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFindHasAddCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to it. For example, if ivImg is absent, tvCircleName
    // and tvPoint are skipped and the message names ivImg.
    missingId: {
      id = R.id.ivCircleIdentity;
      ImageView ivCircleIdentity = rootView.findViewById(id);
      if (ivCircleIdentity == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ItemCircleFindHasAddCircleBinding((ConstraintLayout) rootView, ivCircleIdentity,
          ivImg, tvCircleName, tvPoint);
    }
    // Converts the failed id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
