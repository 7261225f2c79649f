/*
 * Binds the item_pay_method layout, whose ConstraintLayout root carries an ImageView and a
 * TextView found by id. The same root object is also exposed as the container field, so container
 * and getRoot return one view. Both inflate overloads end in bind, which fails with the resource
 * name of the first missing child.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Not a separate child: bind fills it with the root view, so listeners or padding set on it
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  private ItemPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is already known; id keeps R.id.ivSelect
      // until the next assignment, and nothing can break out at this step.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and container are the same object here, passed twice.
      return new ItemPayMethodBinding((ConstraintLayout) rootView, ivSelect, container, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
