/*
 * Binds item_album: a ConstraintLayout root with two ImageViews, four TextViews and two plain
 * Views. inflate creates the tree from R.layout.item_album and passes it to bind. bind finds the
 * eight children by ID in a fixed order and constructs the binding only if none is missing,
 * otherwise it throws naming the first absent ID. For use as a list row, the three-argument
 * inflate with attachToParent false gives the row its parent's layout params without adding it.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFllowNumber;

  @NonNull
  public final TextView tvName;

  /**
   * view and view1 are plain Views, so bind only checks that they exist, and callers needing more
   * than View methods must cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivHead, @NonNull TextView tvContentNumber, @NonNull TextView tvDes,
      @NonNull TextView tvFllowNumber, @NonNull TextView tvName, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.image = image;
    this.ivHead = ivHead;
    this.tvContentNumber = tvContentNumber;
    this.tvDes = tvDes;
    this.tvFllowNumber = tvFllowNumber;
    this.tvName = tvName;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // Lookups follow the order below. For example, if tvDes and view1 are both missing, the
    // message names tvDes and the remaining lookups are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContentNumber;
      TextView tvContentNumber = rootView.findViewById(id);
      if (tvContentNumber == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFllowNumber;
      TextView tvFllowNumber = rootView.findViewById(id);
      if (tvFllowNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top element is not a ConstraintLayout.
      return new ItemAlbumBinding((ConstraintLayout) rootView, image, ivHead, tvContentNumber, tvDes,
          tvFllowNumber, tvName, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
