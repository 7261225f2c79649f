/*
 * Wraps the album_layout_empty layout, which holds one image and one text view under a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind returns a
 * holder only when both children exist and otherwise throws, naming the missing id.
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

public final class AlbumLayoutEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView emptyImageView;

  public final TextView tvEmptyText;

  private AlbumLayoutEmptyBinding(ConstraintLayout rootView,
      ImageView emptyImageView, TextView tvEmptyText) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlbumLayoutEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only after a successful inflate. bind runs last, so a missing child throws
   * after the view has already been added to the parent.
   */
  public static AlbumLayoutEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlbumLayoutEmptyBinding bind(View rootView) {
    int id;

    missingId:
    {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      // The layout id is the underscored tv_empty_text while the field is tvEmptyText, so renaming
      // the id in the layout means changing this lookup as well.
      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The root must be a ConstraintLayout or the
      // cast throws.
      return new AlbumLayoutEmptyBinding((ConstraintLayout) rootView, emptyImageView, tvEmptyText);
    }

    // The message uses the resource name of the last id tried, which is always the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
