/*
 * Binds the three text views of the pop_album_more layout to typed fields, so callers skip
 * repeated findViewById lookups. Both inflate overloads end in bind, which looks up and checks
 * each view by id, then builds the binding around a ConstraintLayout root that getRoot hands back.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopAlbumMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDeleteAlbum;

  public final TextView tvDeleteInvalidPost;

  public final TextView tvEdit;

  private PopAlbumMoreBinding(ConstraintLayout rootView, TextView tvDeleteAlbum,
      TextView tvDeleteInvalidPost, TextView tvEdit) {
    this.rootView = rootView;
    this.tvDeleteAlbum = tvDeleteAlbum;
    this.tvDeleteInvalidPost = tvDeleteInvalidPost;
    this.tvEdit = tvEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  public static PopAlbumMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopAlbumMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so root stays the layout's own root
    // even when it is attached. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_album_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopAlbumMoreBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tvDeleteAlbum;
      TextView tvDeleteAlbum = rootView.findViewById(id);
      if (tvDeleteAlbum == null) {
        break missingId;
      }

      id = R.id.tvDeleteInvalidPost;
      TextView tvDeleteInvalidPost = rootView.findViewById(id);
      if (tvDeleteInvalidPost == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopAlbumMoreBinding((ConstraintLayout) rootView, tvDeleteAlbum, tvDeleteInvalidPost,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
