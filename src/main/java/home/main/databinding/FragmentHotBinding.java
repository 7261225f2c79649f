/*
 * Binds the fragment_hot layout, whose root is a SmartRefreshLayout exposed both through getRoot()
 * and rootLayout, and whose only required child is the rvHot recycler. bind casts the root, looks
 * up rvHot and throws a NullPointerException naming the ID if it is absent.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

import home.main.R;

public final class FragmentHotBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final SmartRefreshLayout rootLayout;

  public final RecyclerViewInVp2 rvHot;

  private FragmentHotBinding(SmartRefreshLayout rootView,
      SmartRefreshLayout rootLayout, RecyclerViewInVp2 rvHot) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvHot = rvHot;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always gets the refresh layout itself;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHotBinding bind(View rootView) {
    // Cast before the lookup, so a wrong root type throws ClassCastException even when rvHot is
    // present.
    SmartRefreshLayout rootLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvHot;
      RecyclerViewInVp2 rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same SmartRefreshLayout.
      return new FragmentHotBinding((SmartRefreshLayout) rootView, rootLayout, rvHot);
    }
    // Reached only when rvHot is absent, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
