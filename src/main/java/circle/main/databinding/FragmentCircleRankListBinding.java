/*
 * Binds fragment_circle_rank_list, a refresh container wrapping one RecyclerViewInVp2. inflate
 * builds the tree detached and passes the root to bind, which looks up the list by id and uses the
 * root itself as the refresh layout.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

/**
 * Binding for R.layout.fragment_circle_rank_list, whose root is the SmartRefreshLayout, so
 * refreshLayout and getRoot() return the same object.
 */
public final class FragmentCircleRankListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewInVp2 recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCircleRankListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewInVp2 recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. addView then attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRankListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Only R.id.recyclerView is looked up, so it is the only id the message below can name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerViewInVp2 recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is not looked up and has no missing-id check; a root of another type
      // makes this cast throw ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCircleRankListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
