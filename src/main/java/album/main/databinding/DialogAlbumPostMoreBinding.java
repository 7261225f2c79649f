/*
 * Wraps the dialog_album_post_more layout, which holds a close button and a delete text under a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind resolves both
 * ids and returns a holder, or throws NullPointerException naming the first id not found.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAlbumPostMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final TextView tvAlbumDeletePost;

  private DialogAlbumPostMoreBinding(ConstraintLayout rootView, ImageView ivClose,
      TextView tvAlbumDeletePost) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAlbumDeletePost = tvAlbumDeletePost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAlbumPostMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate passes the parent only for layout parameters and never lets the inflater attach. The
   * explicit addView call is the only way the view joins the parent.
   */
  public static DialogAlbumPostMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_album_post_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlbumPostMoreBinding bind(View rootView) {
    int id;

    missingId:
    {
      // This layout's close button has the underscored id iv_close, unlike the add-collection
      // dialog, whose close button uses ivClose. The lookup must follow this layout's own
      // spelling.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAlbumDeletePost;
      TextView tvAlbumDeletePost = rootView.findViewById(id);
      if (tvAlbumDeletePost == null) {
        break missingId;
      }

      // Both views were found at this point. The cast needs a ConstraintLayout root and throws
      // ClassCastException for any other.
      return new DialogAlbumPostMoreBinding((ConstraintLayout) rootView, ivClose, tvAlbumDeletePost);
    }

    // id holds whichever lookup failed last, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
