/*
 * Binds the item_publish_tag_histroy layout. container is the root view itself, while the TextView
 * is found by ID. inflate creates the tree and hands it to bind. The binding is either complete or
 * not created: a missing TextView ends in a NullPointerException naming its resource ID.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemPublishTagHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tv;

  private ItemPublishTagHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tv) {
    this.rootView = rootView;
    this.container = container;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTagHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTagHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. When attachToParent is true, the
    // explicit addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_publish_tag_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTagHistroyBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check can run.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // container and the first constructor argument are the same object, and both are what
      // getRoot() returns.
      return new ItemPublishTagHistroyBinding((ConstraintLayout) rootView, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
