/*
 * Connects the item_black_list layout to three typed fields under a ConstraintLayout root: a head
 * ImageView and two TextViews, removeBlack and tvName. inflate produces the tree and delegates to
 * bind. bind resolves ivHead, removeBlack and tvName in that order and fails fast on the first
 * absent id.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView removeBlack;

  @NonNull
  public final TextView tvName;

  private ItemBlackListBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHead,
      @NonNull TextView removeBlack, @NonNull TextView tvName) {
    this.root = root;
    this.ivHead = ivHead;
    this.removeBlack = removeBlack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a child is missing the exception is thrown
      // with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.removeBlack;
      TextView removeBlack = rootView.findViewById(id);
      if (removeBlack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlackListBinding((ConstraintLayout) rootView, ivHead, removeBlack, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name. If the id were not a
    // known resource, it would throw Resources.NotFoundException instead of reaching the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
