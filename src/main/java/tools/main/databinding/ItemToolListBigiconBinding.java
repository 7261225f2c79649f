/*
 * Binds item_tool_list_bigicon, whose root ConstraintLayout doubles as container and holds a
 * divider View found by mLine, a RecyclerView found by rv and a TextView found by tvTipTitle.
 * inflate creates the tree and calls bind. bind casts the root first, then checks the three IDs in
 * order, and throws for the first one missing.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_tool_list_bigicon.xml'.
 */
public final class ItemToolListBigiconBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * This is the same object as root, because bind passes rootView for both.
   */
  public final ConstraintLayout container;

  public final View divider;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  private ItemToolListBigiconBinding(ConstraintLayout root,
                                     ConstraintLayout container, View divider,
                                     RecyclerView recyclerView,
                                     TextView titleText) {
    this.root = root;
    this.container = container;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemToolListBigiconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolListBigiconBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_list_bigicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemToolListBigiconBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any ID is checked, and a null rootView gets past it only to fail
      // at the first findViewById.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.mLine;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemToolListBigiconBinding((ConstraintLayout) rootView, container, divider,
          recyclerView, titleText);
    }
    // For example, with mLine present and rv missing, id holds R.id.rv at the break, and the
    // NullPointerException message ends in "id/rv". tvTipTitle is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
