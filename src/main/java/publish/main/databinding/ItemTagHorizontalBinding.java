/*
 * Binds the item_tag_horizontal layout. The root doubles as the container field, and one TextView
 * is found by ID. inflate builds the tree and delegates to bind. bind yields a complete binding or
 * throws a NullPointerException naming the missing resource.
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

public final class ItemTagHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tv;

  private ItemTagHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTagHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the inflated view. Attaching is then done
    // explicitly, and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagHorizontalBinding bind(@NonNull View rootView) {
    // container is the root cast once up front. A non-ConstraintLayout root throws
    // ClassCastException here, before the TextView lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView and container refer to the same view, so changes made through either field affect
      // the same object.
      return new ItemTagHorizontalBinding((ConstraintLayout) rootView, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
