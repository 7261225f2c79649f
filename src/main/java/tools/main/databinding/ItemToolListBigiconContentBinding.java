/*
 * Binds item_tool_list_bigicon_content, holding its root ConstraintLayout, an ImageView and a
 * TextView. bind finds the ImageView by the ID bg and the TextView by tvName. It returns the
 * binding only if both exist and otherwise throws naming the first missing ID.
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
 * A view binding class for the layout file 'item_tool_list_bigicon_content.xml'.
 */
public final class ItemToolListBigiconContentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final TextView nameText;

  private ItemToolListBigiconContentBinding(ConstraintLayout root, ImageView icon,
                                            TextView nameText) {
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemToolListBigiconContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolListBigiconContentBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_list_bigicon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemToolListBigiconContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // The ImageView kept in icon is found by bg, not iv. The layout must keep that ID, or bind
      // throws here.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after bg was found, so a message naming tvName means the icon lookup already
      // passed.
      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so the layout's root must be a
      // ConstraintLayout or this step throws ClassCastException.
      return new ItemToolListBigiconContentBinding((ConstraintLayout) rootView, icon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
