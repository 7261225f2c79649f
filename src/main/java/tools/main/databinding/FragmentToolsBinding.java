/*
 * Wraps the fragment_tools layout, whose root is a SmartRefreshLayout, and gives typed access to
 * that root and to the RecyclerView with ID rv. inflate builds the view tree and hands it to bind,
 * which checks only that one child. A missing rv ends in a NullPointerException that names the
 * resource.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tools.main.R;

/**
 * A view binding class for the layout file 'fragment_tools.xml'.
 */
public final class FragmentToolsBinding implements ViewBinding {
  private final SmartRefreshLayout root;

  public final SmartRefreshLayout container;

  public final RecyclerView recyclerView;

  private FragmentToolsBinding(SmartRefreshLayout root,
                               SmartRefreshLayout container,
                               RecyclerView recyclerView) {
    this.root = root;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return root;
  }

  public static FragmentToolsBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are dropped until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  public static FragmentToolsBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentToolsBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a SmartRefreshLayout. It runs before
      // the rv lookup, and root and container end up as this one object.
      SmartRefreshLayout container = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentToolsBinding((SmartRefreshLayout) rootView, container, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
