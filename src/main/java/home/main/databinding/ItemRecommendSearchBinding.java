/*
 * Binds the item_recommend_search layout: a ConstraintLayout root holding a Group, two images, two
 * texts and one plain view. Both inflate overloads reach bind. bind first takes the root itself as
 * searchLayout, then looks up the five children in order. It throws a NullPointerException naming
 * the first missing id. In the resulting binding, getRoot and searchLayout return the same object.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class ItemRecommendSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns it the root view, so it is the same object getRoot returns.
   */
  public final ConstraintLayout searchLayout;

  /**
   * A ConstraintLayout helper that applies its visibility to every view it references, so one call
   * on it shows or hides those views together.
   */
  public final Group contributionGroup;

  public final ImageView searchBgImage;

  public final ImageView iconImage;

  public final TextView contributionText;

  public final TextView searchText;

  public final View contributionView;

  private ItemRecommendSearchBinding(ConstraintLayout rootView,
      ConstraintLayout searchLayout, Group contributionGroup,
      ImageView searchBgImage, ImageView iconImage,
      TextView contributionText, TextView searchText,
      View contributionView) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.contributionGroup = contributionGroup;
    this.searchBgImage = searchBgImage;
    this.iconImage = iconImage;
    this.contributionText = contributionText;
    this.searchText = searchText;
    this.contributionView = contributionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached here; the addView below is the only place it joins the
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendSearchBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when every child exists, and no missing-id message is produced.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.groupContribution;
      Group contributionGroup = rootView.findViewById(id);
      if (contributionGroup == null) {
        break missingId;
      }

      id = R.id.ivSearchBg;
      ImageView searchBgImage = rootView.findViewById(id);
      if (searchBgImage == null) {
        break missingId;
      }

      id = R.id.ivXjl;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvContribution;
      TextView contributionText = rootView.findViewById(id);
      if (contributionText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all five children were found.
      id = R.id.viewContribution;
      View contributionView = rootView.findViewById(id);
      if (contributionView == null) {
        break missingId;
      }

      return new ItemRecommendSearchBinding((ConstraintLayout) rootView, searchLayout,
          contributionGroup, searchBgImage, iconImage, contributionText, searchText,
          contributionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
