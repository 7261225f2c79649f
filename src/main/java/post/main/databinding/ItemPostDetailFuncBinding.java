/*
 * Holds typed references to the views of the item_post_detail_func layout: the root
 * ConstraintLayout, an image view and a text view. The inflate overloads inflate the layout and
 * hand its root to bind, which resolves the two children by id before calling the private
 * constructor. The layout field is not looked up. It is the root itself, so layout and getRoot()
 * return the same view.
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

public final class ItemPostDetailFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView funcName;

  private ItemPostDetailFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView funcName) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.funcName = funcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailFuncBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before either child is searched for.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_func_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      AppCompatTextView funcName = rootView.findViewById(id);
      if (funcName == null) {
        break missingId;
      }

      return new ItemPostDetailFuncBinding((ConstraintLayout) rootView, layout, icon, funcName);
    }
    // Because icon is looked up first, a layout missing both children reports iv_func_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
