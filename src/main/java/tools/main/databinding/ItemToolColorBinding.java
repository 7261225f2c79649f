/*
 * Binds item_tool_color, holding the root ConstraintLayout and two ImageViews found by ivColor and
 * ivSelect. Both inflate overloads end in bind, which needs both IDs present and throws a
 * NullPointerException naming the first one missing.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_tool_color.xml'.
 */
public final class ItemToolColorBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView colorView;

  public final ImageView selectIcon;

  private ItemToolColorBinding(ConstraintLayout root, ImageView colorView,
                               ImageView selectIcon) {
    this.root = root;
    this.colorView = colorView;
    this.selectIcon = selectIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static ItemToolColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolColorBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if ivColor exists but ivSelect does not, the first check passes, id is then
   * R.id.ivSelect, and the message ends in "id/ivSelect". Only when both are found is the root
   * cast and the binding built.
   */
  public static ItemToolColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivColor;
      ImageView colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemToolColorBinding((ConstraintLayout) rootView, colorView, selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
