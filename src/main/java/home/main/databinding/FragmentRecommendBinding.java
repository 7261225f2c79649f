/*
 * Holds typed references to the refresh layout and the two lists of the fragment_recommend layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind checks the three
 * children in the order refresh, rvFoldTag, rvRecommend and throws a NullPointerException naming
 * the first one missing. It builds the binding only when all three exist.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

import home.main.R;

public final class FragmentRecommendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerViewInVp2 tagRecyclerView;

  public final RecyclerView recommendRecyclerView;

  private FragmentRecommendBinding(ConstraintLayout rootView,
      SmartRefreshLayout refreshLayout, RecyclerViewInVp2 tagRecyclerView,
      RecyclerView recommendRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params. Attaching happens separately below,
    // so the view handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommendBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Leaving this block by a break means a lookup returned null. The only normal exit is the
    // return inside it.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFoldTag;
      RecyclerViewInVp2 tagRecyclerView = rootView.findViewById(id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView recommendRecyclerView = rootView.findViewById(id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three lookups have succeeded.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, refreshLayout, tagRecyclerView, recommendRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
