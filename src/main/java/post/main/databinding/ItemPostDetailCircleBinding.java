/*
 * Holds typed references to the views of the item_post_detail_circle layout: a root
 * ConstraintLayout, one image view and two text views. Both inflate overloads pass the inflated
 * root to bind. bind looks up each child by id under that root and calls the private constructor
 * only once all of them are found, so every instance has all four references set. The fields are
 * public and final, so callers read them directly after a single lookup pass.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatTextView memNumber;

  @NonNull
  public final AppCompatTextView titleName;

  private ItemPostDetailCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatTextView memNumber,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.memNumber = memNumber;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies the root's layout
    // params, and attaching is done by hand below. Passing attachToParent as true with a null
    // parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_detail_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      AppCompatImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_mem_number;
      AppCompatTextView memNumber = rootView.findViewById(id);
      if (memNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      AppCompatTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view error.
      return new ItemPostDetailCircleBinding((ConstraintLayout) rootView, leftIcon, memNumber,
          titleName);
    }
    // id still holds the lookup that failed. For example, if only tv_mem_number is absent, the
    // message ends with its full resource name in the form <package>:id/tv_mem_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
