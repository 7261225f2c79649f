/*
 * Binds header_albume_create_album, whose ConstraintLayout root is exposed twice: privately as
 * rootView for getRoot and publicly as layout. Both fields point to the same object, taken from
 * the one view passed to bind. bind then resolves an ImageView and two TextViews by ID and builds
 * the binding only when all three exist, otherwise it throws naming the first one missing.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderAlbumeCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from the cast at the start of bind, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreateAlbum;

  private HeaderAlbumeCreateAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivAvatar, @NonNull TextView tvAdd,
      @NonNull TextView tvCreateAlbum) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.tvAdd = tvAdd;
    this.tvCreateAlbum = tvCreateAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAlbumeCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAlbumeCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_albume_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static HeaderAlbumeCreateAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // If ivAvatar exists but tvAdd does not, id is left at R.id.tvAdd and the message names tvAdd,
    // and tvCreateAlbum is never looked up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbum;
      TextView tvCreateAlbum = rootView.findViewById(id);
      if (tvCreateAlbum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the already cast layout.
      return new HeaderAlbumeCreateAlbumBinding((ConstraintLayout) rootView, layout, ivAvatar,
          tvAdd, tvCreateAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
