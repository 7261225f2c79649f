/*
 * Binds the item_popup_timer_type layout, a ConstraintLayout with two ImageViews and a TextView,
 * so callers reach them as fields instead of repeating lookups. bind checks iv, ivDel and tv in
 * that order and stops at the first one missing. The inflate overloads only create the view tree
 * and pass it to bind.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_popup_timer_type.xml'.
 */
public final class ItemPopupTimerTypeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView iconView;

  public final ImageView deleteIcon;

  public final TextView text;

  private ItemPopupTimerTypeBinding(ConstraintLayout root, ImageView iconView,
                                    ImageView deleteIcon, TextView text) {
    this.root = root;
    this.iconView = iconView;
    this.deleteIcon = deleteIcon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemPopupTimerTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupTimerTypeBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_timer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupTimerTypeBinding bind(View rootView) {
    // id is set just before each lookup, so when a check breaks out of the block it still holds
    // the ID that failed. For example, a missing ivDel yields a message ending in "id/ivDel".
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root of the wrong type
      // therefore surfaces as a ClassCastException, not as the missing-view error.
      return new ItemPopupTimerTypeBinding((ConstraintLayout) rootView, iconView, deleteIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
