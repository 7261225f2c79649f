/*
 * Wraps the item_meme_type layout in a binding holding its LinearLayout root, the ImageView with
 * id iv and the view with id selector. inflate hands the new view to bind, which looks up both
 * children once and fails at once if either is absent.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class ItemMemeTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final View selectorView;

  private ItemMemeTypeBinding(LinearLayout rootView, ImageView imageView,
      View selectorView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectorView = selectorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMemeTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemeTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meme_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMemeTypeBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // With iv present but selector absent, id is R.id.selector and the message names selector.
    missingId: {
      id = R.id.iv;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selector;
      View selectorView = rootView.findViewById(id);
      if (selectorView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMemeTypeBinding((LinearLayout) rootView, imageView, selectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
