/*
 * Binds the item_widget_border layout: two image views and a text view under a ConstraintLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind resolves ivColor,
 * ivSelect and tvColorSolid by id and stops at the first that returns null. It then reports that
 * id by resource name in a NullPointerException. On success the fields are final and non-null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  /**
   * Shares its id name with ivSelect in other item layouts, but R.id values are per name, so each
   * layout is searched independently under its own root.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvColorSolid;

  private ItemWidgetBorderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivSelect, @NonNull TextView tvColorSolid) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelect = ivSelect;
    this.tvColorSolid = tvColorSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBorderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Search order is ivColor, ivSelect, tvColorSolid, so with ivSelect and tvColorSolid both
      // missing the message names ivSelect.
      id = R.id.ivColor;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvColorSolid;
      TextView tvColorSolid = rootView.findViewById(id);
      if (tvColorSolid == null) {
        break missingId;
      }

      // Cast of the root happens last, after every child is confirmed present.
      return new ItemWidgetBorderBinding((ConstraintLayout) rootView, ivColor, ivSelect,
          tvColorSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
