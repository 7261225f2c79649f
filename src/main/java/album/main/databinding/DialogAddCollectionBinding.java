/*
 * Wraps the dialog_add_collection layout: a close button, a list and a heading text under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind looks up the
 * three children in order, stops at the first missing one and throws with its resource name, and
 * otherwise returns a holder with final fields.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogAddCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView recyclerView;

  public final TextView tvChooseAlbum;

  private DialogAddCollectionBinding(ConstraintLayout rootView, ImageView ivClose,
      RecyclerView recyclerView, TextView tvChooseAlbum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvChooseAlbum = tvChooseAlbum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAddCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, then added by hand only when asked. A false flag
   * leaves the view detached, so the caller must add getRoot to a window or dialog itself.
   */
  public static DialogAddCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddCollectionBinding bind(View rootView) {
    int id;

    // The labeled block gives every failed lookup one shared error path. id is updated before each
    // findViewById, so the error path reports the exact view that was missing.
    missingId:
    {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup uses the underscored id tv_choose_album, while the other two use camel-case
      // ids, so each must match its layout entry exactly.
      id = R.id.tv_choose_album;
      TextView tvChooseAlbum = rootView.findViewById(id);
      if (tvChooseAlbum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new DialogAddCollectionBinding((ConstraintLayout) rootView, ivClose, recyclerView,
          tvChooseAlbum);
    }

    // The resource name of the failing id, such as one ending in "id/recyclerView", is appended to
    // a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
