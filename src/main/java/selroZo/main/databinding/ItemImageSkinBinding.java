/*
 * Wraps item_image_skin, exposing two ImageViews plus the root ConstraintLayout under a second
 * name. bind requires iv and ivBg, checked in that order, and throws a NullPointerException naming
 * the first one missing. contentLayout needs no lookup, because it is the root itself.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class ItemImageSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentLayout and the value returned by getRoot are the same object, so changes made through
   * either one, such as padding or listeners, affect the single root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  private ItemImageSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iv, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is reused rather than looked up by id, so this step can never raise the
      // missing-view exception; only a root that is not a ConstraintLayout fails here, with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemImageSkinBinding((ConstraintLayout) rootView, contentLayout, iv, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
