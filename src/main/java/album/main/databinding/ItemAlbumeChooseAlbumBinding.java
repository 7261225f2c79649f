/*
 * Binds item_albume_choose_album, exposing its ConstraintLayout root both privately as rootView
 * and publicly as layout, which are one object. bind casts the root first, then resolves an
 * ImageView and three TextViews by ID. It builds the binding only when all four children exist.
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

public final class ItemAlbumeChooseAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  private ItemAlbumeChooseAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumeChooseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumeChooseAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_albume_choose_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static ItemAlbumeChooseAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // If only tv_right is missing, the first three lookups succeed, id ends at R.id.tv_right, and
    // the message names tv_right. The lookup must use that exact snake_case ID even though the
    // field is tvRight.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the already cast layout.
      return new ItemAlbumeChooseAlbumBinding((ConstraintLayout) rootView, layout, ivAvatar, tvName,
          tvNum, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
