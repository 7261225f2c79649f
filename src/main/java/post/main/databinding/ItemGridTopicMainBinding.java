/*
 * Binds the item_grid_topic_main layout, a FrameLayout root with two image views found by the ids
 * delete and image. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * may also be given an existing tree. bind returns a binding only when both views exist, and
 * otherwise throws with the name of the first missing id.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemGridTopicMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView image;

  private ItemGridTopicMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is always inflated unattached
   * and then added explicitly.
   */
  @NonNull
  public static ItemGridTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTopicMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    // delete is looked up before image, so if both are absent only delete is reported.
    missingId: {
      id = R.id.delete;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-based bindings, this one requires the layout's top element to
      // be a FrameLayout, or the cast throws ClassCastException.
      return new ItemGridTopicMainBinding((FrameLayout) rootView, deleteIcon, image);
    }
    // Example: if delete is present but image is absent, id holds R.id.image at the break, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
