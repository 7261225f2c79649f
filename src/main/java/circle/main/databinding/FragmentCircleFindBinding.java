/*
 * Binds the fragment_circle_find layout, a refresh container holding two RecyclerViewInVp2 lists.
 * inflate builds the tree detached and passes its root to bind. bind finds the two lists by id and
 * takes the root itself as the refresh layout.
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
 * Binding for R.layout.fragment_circle_find. The layout's root is itself the SmartRefreshLayout.
 */
public final class FragmentCircleFindBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewInVp2 recyclerViewCircle;

  @NonNull
  public final RecyclerViewInVp2 recyclerViewFeed;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCircleFindBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewInVp2 recyclerViewCircle, @NonNull RecyclerViewInVp2 recyclerViewFeed,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewCircle = recyclerViewCircle;
    this.recyclerViewFeed = recyclerViewFeed;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_circle_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleFindBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // The lists are checked in field order, so when both ids are missing the message names
    // recyclerViewCircle.
    missingId: {
      id = R.id.recyclerViewCircle;
      RecyclerViewInVp2 recyclerViewCircle = rootView.findViewById(id);
      if (recyclerViewCircle == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeed;
      RecyclerViewInVp2 recyclerViewFeed = rootView.findViewById(id);
      if (recyclerViewFeed == null) {
        break missingId;
      }

      // There is no findViewById here because the refresh layout is the root, so it has no
      // missing-id check; a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout receive the same object.
      return new FragmentCircleFindBinding((SmartRefreshLayout) rootView, recyclerViewCircle,
          recyclerViewFeed, refreshLayout);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
