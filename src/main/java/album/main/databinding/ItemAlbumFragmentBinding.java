/*
 * Binds item_album_fragment: a ConstraintLayout root with three ImageViews and three TextViews.
 * inflate creates the tree from R.layout.item_album_fragment and passes it to bind. bind resolves
 * the six IDs in order and builds the binding only when every child exists. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing ID.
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

public final class ItemAlbumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSecret;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvTipTitle;

  private ItemAlbumFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRight, @NonNull ImageView ivSecret, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRight = ivRight;
    this.ivSecret = ivSecret;
    this.tvCreateTime = tvCreateTime;
    this.tvFollowNumber = tvFollowNumber;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root. Attaching is left to
    // addView, which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // If ivCover and ivRight exist but ivSecret does not, id stays at R.id.ivSecret and the
    // message names it, so tvCreateTime and the rest are never looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSecret;
      ImageView ivSecret = rootView.findViewById(id);
      if (ivSecret == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFollowNumber;
      TextView tvFollowNumber = rootView.findViewById(id);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeed.
      return new ItemAlbumFragmentBinding((ConstraintLayout) rootView, ivCover, ivRight, ivSecret,
          tvCreateTime, tvFollowNumber, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
