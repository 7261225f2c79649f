/*
 * Binds view_sidebar_layout, a RelativeLayout root holding a SideBarSortView from this app's
 * widget package and a TextView. Both inflate overloads create the layout and delegate to bind.
 * bind resolves sortView, then tvTips, and casts the root to RelativeLayout. If either child is
 * missing, it throws a NullPointerException naming that id.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;
import com.valmevik.shortcut.mvp.widget.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SideBarSortView sortView;

  @NonNull
  public final TextView tips;

  private ViewSidebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SideBarSortView sortView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.sortView = sortView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById's generic return is cast to SideBarSortView. A view with this id but of
      // another type therefore fails with ClassCastException, not with the missing-view error.
      id = R.id.sortView;
      SideBarSortView sortView = rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      // The tvTips id also appears in item_use_theme_select. Each binding searches only beneath
      // its own root, so the two layouts do not clash.
      id = R.id.tvTips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ViewSidebarLayoutBinding((RelativeLayout) rootView, sortView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
