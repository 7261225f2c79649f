/*
 * Binds item_tool_list_smallicon, holding its root ConstraintLayout, a RecyclerView found by rv
 * and a TextView found by tvTipTitle. Unlike the big-icon list binding, it has no container or
 * divider field. bind checks rv then tvTipTitle and throws for the first one missing. Both inflate
 * overloads end in bind.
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
 * A view binding class for the layout file 'item_tool_list_smallicon.xml'.
 */
public final class ItemToolListSmalliconBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  private ItemToolListSmalliconBinding(ConstraintLayout root,
                                       RecyclerView recyclerView,
                                       TextView titleText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemToolListSmalliconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemToolListSmalliconBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes turn into LayoutParams for it, but
    // attachToRoot stays false. Adding to parent happens only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tool_list_smallicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemToolListSmalliconBinding bind(View rootView) {
    int id;
    missingId: {
      // For example, a missing rv breaks out with id equal to R.id.rv, and the message ends in
      // "id/rv". tvTipTitle is not checked in that case.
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

      return new ItemToolListSmalliconBinding((ConstraintLayout) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
