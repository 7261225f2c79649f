/*
 * Gives typed access to the item_home_page_circle_master layout: the ConstraintLayout root, an
 * inner layout with id constraint_root, two ImageViews and a nickname TextView. Both inflate
 * overloads end in bind, which resolves the four children by id in order. It returns an instance
 * only when every lookup succeeds, and otherwise throws with the first missing id's name.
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

public final class ItemHomePageCircleMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickname;

  private ItemHomePageCircleMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivHeader, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivArrowRight = ivArrowRight;
    this.ivHeader = ivHeader;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageCircleMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageCircleMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params to the
    // root; addView attaches it only when requested, which assumes parent is non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_home_page_circle_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageCircleMasterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // findViewById also checks the root view itself, so this lookup succeeds whether
      // constraint_root is on the root or on a descendant.
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = rootView.findViewById(id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast separately from constraintRoot; if the layout root is not a
      // ConstraintLayout, this throws ClassCastException after all four lookups have passed.
      return new ItemHomePageCircleMasterBinding((ConstraintLayout) rootView, constraintRoot,
          ivArrowRight, ivHeader, tvNickname);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is what
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
