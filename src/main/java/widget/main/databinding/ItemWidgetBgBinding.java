/*
 * Binds the item_widget_bg layout, pairing a ShapeableImageView for a colour swatch with a second
 * image view and a text view. inflate builds the tree and calls bind. bind looks up ivColor, ivVip
 * and tvColorSolid in that order and throws a NullPointerException naming the first absent id. The
 * ConstraintLayout root is kept for getRoot, and the cast to that type is applied only once every
 * lookup has succeeded.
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

import com.google.android.material.imageview.ShapeableImageView;

import widget.main.R;

public final class ItemWidgetBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the Material ShapeableImageView type, so the layout view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivColor;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvColorSolid;

  private ItemWidgetBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivColor, @NonNull ImageView ivVip,
      @NonNull TextView tvColorSolid) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivVip = ivVip;
    this.tvColorSolid = tvColorSolid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; adding to it comes below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBgBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivColor;
      // Assignment to ShapeableImageView casts the generic lookup result; a plain ImageView under
      // this id would throw ClassCastException here rather than report a missing view.
      ShapeableImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvColorSolid;
      TextView tvColorSolid = rootView.findViewById(id);
      if (tvColorSolid == null) {
        break missingId;
      }

      // Runs only after all three views are found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemWidgetBgBinding((ConstraintLayout) rootView, ivColor, ivVip, tvColorSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
