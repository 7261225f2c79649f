/*
 * Binds the one TextView of the item_histroy_bg_grav layout under its ConstraintLayout root;
 * inflate delegates to bind, which finds that view or throws.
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

public final class ItemHistroyBgGravBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemHistroyBgGravBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroyBgGravBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroyBgGravBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind sees the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_histroy_bg_grav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroyBgGravBinding bind(@NonNull View rootView) {
    // With a single view to find, no labelled block is needed: the failure branch throws directly,
    // with the same message format the other bindings use.
    int id = R.id.tv;
    TextView tv = (TextView) rootView.findViewById(id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A non-ConstraintLayout root throws ClassCastException here, after the lookup succeeded.
    return new ItemHistroyBgGravBinding((ConstraintLayout) rootView, tv);
  }
}
