/*
 * Builds a binding for the item_publish_select_tag_end layout. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up the one required TextView and stores
 * it with the root in an immutable object. If the TextView is absent, bind throws a
 * NullPointerException that names the resource instead of returning a binding with a null field.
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

public final class ItemPublishSelectTagEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemPublishSelectTagEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSelectTagEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSelectTagEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout parameters for the root; attaching is
    // done separately so the method always returns the inflated root rather than the parent. When
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_select_tag_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSelectTagEndBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemPublishSelectTagEndBinding((ConstraintLayout) rootView, tv);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
