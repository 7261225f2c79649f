/*
 * Binds search_empty_view: a ConstraintLayout root with an ImageView and two TextViews. bind
 * reuses the root as container, then requires the three children by id. The first one absent
 * aborts with a NullPointerException that names it.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class SearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound to id iv_no_data.
   */
  @NonNull
  public final ImageView noDataImage;

  /**
   * Bound to id tv_no_data_tips.
   */
  @NonNull
  public final TextView noDataTips;

  /**
   * Bound to id tv_search_all.
   */
  @NonNull
  public final TextView searchAll;

  private SearchEmptyViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageView noDataImage,
      @NonNull TextView noDataTips, @NonNull TextView searchAll) {
    this.root = root;
    this.container = container;
    this.noDataImage = noDataImage;
    this.noDataTips = noDataTips;
    this.searchAll = searchAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below does the attaching, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before id is assigned because the cast needs no id. A root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_no_data;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView noDataTips = rootView.findViewById(id);
      if (noDataTips == null) {
        break missingId;
      }

      id = R.id.tv_search_all;
      TextView searchAll = rootView.findViewById(id);
      if (searchAll == null) {
        break missingId;
      }

      return new SearchEmptyViewBinding((ConstraintLayout) rootView, container, noDataImage,
          noDataTips, searchAll);
    }
    // Every break follows an assignment to id, so this names the failing child. For example, it
    // names tv_search_all when the image and tips were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
