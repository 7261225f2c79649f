/*
 * Wraps the item_meme_text layout in a binding that holds its root LinearLayout and the TextView
 * with id tv. Both inflate overloads end in bind, so a caller gets either a binding with every
 * view resolved or an exception.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class ItemMemeTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rootLayout;

  public final TextView textView;

  private ItemMemeTextBinding(LinearLayout rootView, LinearLayout rootLayout,
      TextView textView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMemeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemeTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // next and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meme_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMemeTextBinding bind(View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout; rootLayout and
    // rootView end up as the same object.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMemeTextBinding((LinearLayout) rootView, rootLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
