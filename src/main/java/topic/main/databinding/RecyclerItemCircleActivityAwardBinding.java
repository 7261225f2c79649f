/*
 * Wraps the recycler_item_circle_activity_award layout, whose root must be a ConstraintLayout, and
 * exposes its ivAvatar image and tvName text. inflate builds the tree and passes it to bind. bind
 * finds both views by ID and throws a NullPointerException naming the first one that is absent, so
 * a returned binding never holds null fields.
 */
package topic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import topic.main.R;

public final class RecyclerItemCircleActivityAwardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAvatar;

  public final TextView tvName;

  private RecyclerItemCircleActivityAwardBinding(ConstraintLayout rootView,
      ImageView ivAvatar, TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemCircleActivityAwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemCircleActivityAwardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root by hand, so the result is the item
    // root and not the parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_circle_activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemCircleActivityAwardBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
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

      // Runs only when both lookups succeed; a root of any other type makes this cast throw
      // ClassCastException.
      return new RecyclerItemCircleActivityAwardBinding((ConstraintLayout) rootView, ivAvatar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
