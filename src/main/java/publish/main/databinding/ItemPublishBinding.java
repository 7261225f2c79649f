/*
 * Binds the item_publish layout, an ImageView and a TextView under a ConstraintLayout root, to
 * final public fields. inflate builds the tree and calls bind, which looks up the two views in
 * order and throws, naming the first missing ID.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPublishPost;

  @NonNull
  public final TextView tvPublishPost;

  private ItemPublishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPublishPost,
      @NonNull TextView tvPublishPost) {
    this.rootView = rootView;
    this.ivPublishPost = ivPublishPost;
    this.tvPublishPost = tvPublishPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root and not parent; attachment, if asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvPublishPost, so with both views absent the message names ivPublishPost.
      id = R.id.ivPublishPost;
      ImageView ivPublishPost = (ImageView) rootView.findViewById(id);
      if (ivPublishPost == null) {
        break missingId;
      }

      id = R.id.tvPublishPost;
      TextView tvPublishPost = (TextView) rootView.findViewById(id);
      if (tvPublishPost == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only once
      // both children were found.
      return new ItemPublishBinding((ConstraintLayout) rootView, ivPublishPost, tvPublishPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
