/*
 * Binds item_tool_list_smallicon_content, holding its root ConstraintLayout, an ImageView found by
 * iv and a TextView found by tvName. The fields match ItemToolListBigiconContentBinding, except
 * that its icon is found by bg rather than iv. bind checks both IDs in order and reports the first
 * missing one by resource name.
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
 * A view binding class for the layout file 'item_tool_list_smallicon_content.xml'.
 */
public final class ItemToolListSmalliconContentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final TextView nameText;

  private ItemToolListSmalliconContentBinding(ConstraintLayout root,
                                              ImageView icon, TextView nameText) {
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemToolListSmalliconContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolListSmalliconContentBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_list_smallicon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block and the local String share the name missingId, which Java allows because
   * labels and variables live in separate namespaces. id carries the failing ID out of the block.
   */
  public static ItemToolListSmalliconContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so the root must be a ConstraintLayout
      // or this step throws ClassCastException.
      return new ItemToolListSmalliconContentBinding((ConstraintLayout) rootView, icon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
