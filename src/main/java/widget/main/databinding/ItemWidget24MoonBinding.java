/*
 * Binds the item_widget_24_moon layout into an object with one image view, one text view and the
 * root container. The inflate overloads create the tree and delegate to bind. bind resolves
 * ivSelectStyle, then reuses the root as layout, then resolves tvContent, aborting on the first
 * missing id. The root is reachable both through getRoot and through the public layout field, and
 * both refer to one instance.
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

public final class ItemWidget24MoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStyle;

  /**
   * Refers to the root view itself rather than a child, so it holds exactly what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  private ItemWidget24MoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectStyle, @NonNull ConstraintLayout layout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectStyle = ivSelectStyle;
    this.layout = layout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidget24MoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidget24MoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived; adding to it is done
    // separately below and would fail on a null parent.
    View root = inflater.inflate(R.layout.item_widget_24_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidget24MoonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectStyle;
      ImageView ivSelectStyle = rootView.findViewById(id);
      if (ivSelectStyle == null) {
        break missingId;
      }

      // Needs no null check, since it is the root; a non-ConstraintLayout root makes this cast
      // throw ClassCastException before tvContent is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWidget24MoonBinding((ConstraintLayout) rootView, ivSelectStyle, layout,
          tvContent);
    }
    // Reports the resource name of the id that failed, for example tvContent when ivSelectStyle
    // was found but tvContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
