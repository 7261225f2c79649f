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

/**
 * Binds the item_widget_27 layout into a holder with an image view, a text view and the root
 * container. bind finds ivSelectStyle by id, reuses the root cast to ConstraintLayout as layout,
 * then finds tvContent. It returns only when both lookups succeed. On failure it throws a
 * NullPointerException naming the absent id, checked in that order.
 */
public final class ItemWidget27Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStyle;

  /**
   * Not looked up by id; it is the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  private ItemWidget27Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectStyle,
      @NonNull ConstraintLayout layout, @NonNull TextView tvContent) {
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
  public static ItemWidget27Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the resulting root is not attached and its root layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidget27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so it happens only when requested; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_widget_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidget27Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectStyle;
      ImageView ivSelectStyle = rootView.findViewById(id);
      if (ivSelectStyle == null) {
        break missingId;
      }

      // This cast precedes the tvContent lookup, so a wrong root type surfaces as
      // ClassCastException even when tvContent is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWidget27Binding((ConstraintLayout) rootView, ivSelectStyle, layout, tvContent);
    }
    // Maps the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
