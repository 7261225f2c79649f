/*
 * Wraps the ConstraintLayout root of the activity_search_user_home_page layout and nine of its
 * descendants in public final fields; one of these fields is itself a binding for an included
 * layout. inflate builds the tree and passes its root to bind. bind resolves each id in order,
 * wraps the search_empty_view child in a SearchEmptyViewBinding as soon as that view is found, and
 * throws on the first id with no matching view.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belviria.widget.ClearEditText;

import post.main.R;

public final class ActivitySearchUserHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView, so the view under iv_submit in the layout must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a raw view but a binding around the view with id search_empty_view, so that
   * layout's children are reached through this field's own members.
   */
  @NonNull
  public final SearchEmptyViewBinding searchEmptyView;

  @NonNull
  public final LinearLayout searchTop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  private ActivitySearchUserHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull TextView ivSubmit, @NonNull RecyclerView recyclerView,
      @NonNull SearchEmptyViewBinding searchEmptyView, @NonNull LinearLayout searchTop,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchTips) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.recyclerView = recyclerView;
    this.searchEmptyView = searchEmptyView;
    this.searchTop = searchTop;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so the layout root is what gets bound.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_user_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The generic result of findViewById is cast to ClearEditText on assignment, so any other
      // view class under et_search fails with ClassCastException.
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      TextView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      // This layout uses the id recycler_view, while some sibling layouts use recyclerView. Both
      // are separate ids and each must match its own layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_empty_view;
      // Looked up as a plain View because only its presence is checked here, before it is wrapped.
      View searchEmptyView = rootView.findViewById(id);
      if (searchEmptyView == null) {
        break missingId;
      }
      // The nested binding is built right away from the included layout's root, before search_top
      // and the later ids are looked up.
      SearchEmptyViewBinding binding_searchEmptyView = SearchEmptyViewBinding.bind(searchEmptyView);

      id = R.id.search_top;
      LinearLayout searchTop = rootView.findViewById(id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = rootView.findViewById(id);
      if (tvSearchTips == null) {
        break missingId;
      }

      return new ActivitySearchUserHomePageBinding((ConstraintLayout) rootView, bannerContainer,
          etSearch, ivBack, ivSubmit, recyclerView, binding_searchEmptyView, searchTop, tvSearch,
          tvSearchTips);
    }
    // Reached only through a break. At that point id still holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
