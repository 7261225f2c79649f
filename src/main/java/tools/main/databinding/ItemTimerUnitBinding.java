/*
 * Binds item_timer_unit, a ConstraintLayout holding an ImageView found by iv and a TextView found
 * by name. bind resolves the two IDs in order and builds the binding only if both exist. Otherwise
 * it reports the first missing one by resource name.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_timer_unit.xml'.
 */
public final class ItemTimerUnitBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final TextView nameText;

  private ItemTimerUnitBinding(ConstraintLayout root, ImageView icon,
                               TextView nameText) {
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTimerUnitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent as its last child, so parent
   * must then be non-null. When it is false, parent only shapes the root's LayoutParams.
   */
  public static ItemTimerUnitBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timer_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimerUnitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemTimerUnitBinding((ConstraintLayout) rootView, icon, nameText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
