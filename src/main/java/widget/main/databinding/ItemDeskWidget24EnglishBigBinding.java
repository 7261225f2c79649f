/*
 * Wraps a view tree whose root is a RelativeLayout and exposes its ImageView ivSelectStyle and
 * TextView tvContent as final fields. Both inflate overloads end in bind. bind finds the children
 * by id and either returns a filled instance through the private constructor or throws.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemDeskWidget24EnglishBigBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivSelectStyle;

  /**
   * Filled in bind by casting the root, so this is the same object that getRoot returns.
   */
  public final RelativeLayout layoutView;

  public final TextView tvContent;

  private ItemDeskWidget24EnglishBigBinding(RelativeLayout rootView,
      ImageView ivSelectStyle, RelativeLayout layoutView,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectStyle = ivSelectStyle;
    this.layoutView = layoutView;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDeskWidget24EnglishBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeskWidget24EnglishBigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params. Attaching
    // happens by hand just below, and it throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_desk_widget_24_english_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeskWidget24EnglishBigBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivSelectStyle;
      ImageView ivSelectStyle = rootView.findViewById(id);
      if (ivSelectStyle == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, after ivSelectStyle was already found.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDeskWidget24EnglishBigBinding((RelativeLayout) rootView, ivSelectStyle,
          layoutView, tvContent);
    }
    // id still holds the last id tried. For example, when ivSelectStyle exists but tvContent does
    // not, it is R.id.tvContent and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
