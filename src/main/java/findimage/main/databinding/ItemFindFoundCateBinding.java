/*
 * Binds the item_find_found_cate layout's AppCompatImageView ivImg and TextView tvName, both under
 * a ConstraintLayout root, into one object with typed fields. Callers either inflate the layout
 * through inflate, which ends in bind, or pass an already inflated view straight to bind. bind
 * resolves each child by id, and the private constructor is reached only after every lookup
 * succeeds.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import findimage.main.R;

public final class ItemFindFoundCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so an instance exists only through bind, and each field is therefore non-null.
   */
  private ItemFindFoundCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFoundCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFoundCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.item_find_found_cate, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFoundCateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the missing view.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFindFoundCateBinding((ConstraintLayout) rootView, ivImg, tvName);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/tvName, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
