/*
 * Binds inflate_album_post_top: a ConstraintLayout root with a constraint Barrier, two ImageViews
 * and six TextViews. inflate creates the tree from R.layout.inflate_album_post_top and passes it
 * to bind. bind checks nine IDs in order and constructs the binding only when each is found. The
 * Barrier is a layout helper rather than visible content, yet it is required like any child, so
 * removing it from the layout makes bind throw.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InflateAlbumPostTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that lines up at the outermost edge of the views it references, so
   * other children can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView fllow;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private InflateAlbumPostTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView fllow, @NonNull ImageView iv,
      @NonNull ImageView ivHead, @NonNull TextView tvContentNumber, @NonNull TextView tvDes,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fllow = fllow;
    this.iv = iv;
    this.ivHead = ivHead;
    this.tvContentNumber = tvContentNumber;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateAlbumPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAlbumPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the inflated root rather than the parent.
    // Attaching is done by addView, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_album_post_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateAlbumPostTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // With barrier present but fllow absent, id is left at R.id.fllow and the message names fllow.
    // Later lookups such as tvTitle are not attempted.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fllow;
      TextView fllow = rootView.findViewById(id);
      if (fllow == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout, after all
      // nine children were found.
      return new InflateAlbumPostTopBinding((ConstraintLayout) rootView, barrier, fllow, iv, ivHead,
          tvContentNumber, tvDes, tvEdit, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
