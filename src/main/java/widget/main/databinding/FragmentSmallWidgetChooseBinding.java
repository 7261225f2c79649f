/*
 * Binds the fragment_small_widget_choose layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. Inflation feeds bind, which looks up only the RecyclerView by id and reuses the
 * root itself as refreshLayout. As a result rootView and refreshLayout always refer to the same
 * object.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import widget.main.R;

public final class FragmentSmallWidgetChooseBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSmallWidgetChooseBinding(
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallWidgetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallWidgetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so bind gets the inflated root itself; the parent only supplies layout
    // params, and a true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_small_widget_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallWidgetChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root; the cast throws
      // ClassCastException if the layout's root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSmallWidgetChooseBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only when the RecyclerView lookup failed, so id is always R.id.recyclerView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
