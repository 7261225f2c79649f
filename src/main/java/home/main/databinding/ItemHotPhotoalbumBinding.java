/*
 * Binds the item_hot_photoalbum layout: a ConstraintLayout root with one ImageView (id image) and
 * one TextView (id text). inflate builds the tree, attaches it to the parent if asked, and hands
 * it to bind. bind looks up both views in that order and throws a NullPointerException naming the
 * first missing id. Otherwise it returns a binding holding the root and the two views.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class ItemHotPhotoalbumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  private ItemHotPhotoalbumBinding(ConstraintLayout rootView,
      ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHotPhotoalbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHotPhotoalbumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params, so the returned view is the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_photoalbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHotPhotoalbumBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHotPhotoalbumBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
