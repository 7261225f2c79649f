/*
 * Binds the item_find_img_sort_tab layout, whose ConstraintLayout serves as both the root and
 * tabLayout and holds a TextView tvTab and a plain View viewSelect. inflate produces the root and
 * passes it to bind. bind checks the two children by id before building the object, so none of the
 * public fields can be null.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import findimage.main.R;

public final class ItemFindImgSortTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as getRoot, because bind assigns the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewSelect;

  private ItemFindImgSortTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView tvTab, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTab = tvTab;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindImgSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindImgSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_img_sort_tab, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindImgSortTabBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Needs no lookup or null check because the root serves as the tab container; the cast fails
      // with ClassCastException if the root is some other view type.
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      // If tvTab is missing, viewSelect is never looked up and the message names tv_tab.
      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      // viewSelect is kept as a plain View, so no cast is applied and a view of any type with this
      // id is accepted.
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemFindImgSortTabBinding((ConstraintLayout) rootView, tabLayout, tvTab,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
