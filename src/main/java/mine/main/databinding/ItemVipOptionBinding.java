/*
 * Holds the two ImageViews and one TextView of the item_vip_option layout together with its
 * ConstraintLayout root. inflate reads the layout and calls bind. bind looks up img, ivSelect and
 * tv in that order and builds the holder only if all three exist, otherwise it throws naming the
 * first missing id.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemVipOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tv;

  private ItemVipOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivSelect, @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.ivSelect = ivSelect;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller adds
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The ids img, ivSelect and tv also appear in other bindings of this package, which causes no
    // clash because findViewById only searches inside rootView; if ivSelect is absent, img is
    // found first, then id becomes R.id.ivSelect and the block is left.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVipOptionBinding((ConstraintLayout) rootView, img, ivSelect, tv);
    }
    // Reached only via break, and the message carries the full resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
