/*
 * Binds the item_widget_24_todolist_detail_edt_text layout, whose root holds an editable text
 * field and two image views. inflate creates the tree and passes it to bind, which finds edt,
 * ivDel and ivSelectStyle by id in that order. Either every view is found and wrapped in an
 * immutable holder, or bind throws a NullPointerException naming the first missing id. The root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidget24TodolistDetailEdtTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with this id in the layout must be an EditText or a subclass.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSelectStyle;

  private ItemWidget24TodolistDetailEdtTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edt, @NonNull ImageView ivDel, @NonNull ImageView ivSelectStyle) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivDel = ivDel;
    this.ivSelectStyle = ivSelectStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidget24TodolistDetailEdtTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidget24TodolistDetailEdtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added only on request; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_widget_24_todolist_detail_edt_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidget24TodolistDetailEdtTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edt;
      // findViewById is generic, so assigning its result to EditText inserts a cast; a view of
      // another type under this id throws ClassCastException here instead of the missing-view
      // error.
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle;
      ImageView ivSelectStyle = rootView.findViewById(id);
      if (ivSelectStyle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root of any other type than
      // ConstraintLayout fails here with ClassCastException.
      return new ItemWidget24TodolistDetailEdtTextBinding((ConstraintLayout) rootView, edt, ivDel,
          ivSelectStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
