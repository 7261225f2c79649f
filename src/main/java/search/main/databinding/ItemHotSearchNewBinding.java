/*
 * Binds the three views of the item_hot_search_new layout, two ImageViews and a TextView, to typed
 * fields. Both inflate methods end in bind, which looks them up in the order iv_flag, iv_rank,
 * tv_hot_search, casts the root to ConstraintLayout, and throws naming the first id it could not
 * find.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import search.main.R;

/**
 * An instance exists only once all three views are found, so its fields are never null.
 */
public final class ItemHotSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvHotSearch;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ItemHotSearchNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivRank, @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivRank = ivRank;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the row's own top view, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_hot_search_new, parent, false);
    // Attaching before binding needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // For example, if iv_flag is present but iv_rank is absent, the break happens with id equal to
    // R.id.iv_rank, and tv_hot_search is never searched.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ItemHotSearchNewBinding((ConstraintLayout) rootView, ivFlag, ivRank, tvHotSearch);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
