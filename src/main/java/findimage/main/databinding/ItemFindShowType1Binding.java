/*
 * Binds the item_find_show_type_1 layout, a ConstraintLayout that holds the RecyclerView
 * recyclerView1 and the TextView tvTitle1. Both inflate overloads end in bind, which resolves the
 * two children in order and constructs the binding only when both exist. A missing child stops the
 * lookups and raises a NullPointerException carrying that id's resource name.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import findimage.main.R;

public final class ItemFindShowType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvTitle1;

  private ItemFindShowType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindShowType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindShowType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take the root's layout params from
    // the parent.
    View root = inflater.inflate(R.layout.item_find_show_type_1, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindShowType1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // recyclerView1 is looked up first, so if both children are missing the exception names
      // recyclerView1.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemFindShowType1Binding((ConstraintLayout) rootView, recyclerView1, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
