/*
 * Binds the item_recommend_user layout: a ConstraintLayout root with an ImageView and two
 * TextViews. inflate creates the tree without attaching, adds it to the parent only when asked,
 * and calls bind. bind looks up ivHead, tvFollow and tvName in that order and throws a
 * NullPointerException naming the first one missing. A binding therefore exists only for a
 * complete tree.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class ItemRecommendUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView headImage;

  public final TextView followText;

  public final TextView nameText;

  private ItemRecommendUserBinding(ConstraintLayout rootView,
      ImageView headImage, TextView followText, TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.followText = followText;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendUserBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies this check.
      id = R.id.ivHead;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only now, after all three lookups have passed.
      return new ItemRecommendUserBinding((ConstraintLayout) rootView, headImage, followText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
