/*
 * Binds a list item layout, one ImageView inside a ConstraintLayout root, for use as a row or cell
 * view. inflate creates the layout and calls bind, which checks only the iv view and otherwise
 * throws a NullPointerException; the layout field is the root itself, not a separate child.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class ItemMemeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout layout;

  private ItemMemeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.iv = iv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemMemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemeContentBinding bind(@NonNull View rootView) {
    // With only one required child, the check is done inline rather than through a labeled block.
    ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // layout is the root view itself, so getRoot() and layout return the same object.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // The root must be a ConstraintLayout, or the casts throw ClassCastException.
    return new ItemMemeContentBinding((ConstraintLayout) rootView, iv, layout);
  }
}
