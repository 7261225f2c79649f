/*
 * Binds item_tool_bg. bind looks up ivColor, ivSelect and tvColorSolid under the root
 * ConstraintLayout and returns a binding holding them, or throws naming the first ID that is
 * absent. ItemToolColorBinding looks up the same ivColor and ivSelect IDs, so renaming either in
 * one layout affects whether both bindings still succeed.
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
 * A view binding class for the layout file 'item_tool_bg.xml'.
 */
public final class ItemToolBgBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView colorView;

  public final ImageView selectIcon;

  public final TextView colorText;

  private ItemToolBgBinding(ConstraintLayout root, ImageView colorView,
                            ImageView selectIcon, TextView colorText) {
    this.root = root;
    this.colorView = colorView;
    this.selectIcon = selectIcon;
    this.colorText = colorText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemToolBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolBgBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are missing, only the first one found
   * missing (ivColor before ivSelect before tvColorSolid) appears in the message.
   */
  public static ItemToolBgBinding bind(View rootView) {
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

      id = R.id.tvColorSolid;
      // If tvColorSolid exists but is not a TextView, the inferred cast throws ClassCastException
      // instead of reaching the missing-ID path.
      TextView colorText = rootView.findViewById(id);
      if (colorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast fails after all three lookups
      // have already succeeded.
      return new ItemToolBgBinding((ConstraintLayout) rootView, colorView, selectIcon, colorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
