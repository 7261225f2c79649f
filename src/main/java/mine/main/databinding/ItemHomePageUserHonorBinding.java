/*
 * Binds item_home_page_user_honor, whose ConstraintLayout root also serves as constraintRoot, plus
 * one avatar ImageView. bind needs a single id lookup, and both inflate overloads reach it after
 * inflating.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemHomePageUserHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivAvatar;

  private ItemHomePageUserHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageUserHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageUserHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on parent being non-null, since the view is added by this call
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_home_page_user_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageUserHonorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // constraintRoot is taken from the root rather than looked up, so it can never reach the
      // missing-id path. This cast runs first, so a root of another type fails with
      // ClassCastException before any id is assigned.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rootView and constraintRoot are the same object here, so getRoot() and the constraintRoot
      // field return one view.
      return new ItemHomePageUserHonorBinding((ConstraintLayout) rootView, constraintRoot,
          ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
