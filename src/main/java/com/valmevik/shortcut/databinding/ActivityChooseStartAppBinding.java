/*
 * Turns the activity_choose_start_app layout into typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up a RecyclerView, a SideBarLayout
 * and a SmartRefreshLayout by id beneath that root. Only when all three are found does it return
 * an instance holding them and the ConstraintLayout root; otherwise it throws, so callers never
 * get a partial binding.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;
import com.valmevik.shortcut.mvp.widget.SideBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseStartAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBarLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityChooseStartAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SideBarLayout sideBarLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBarLayout = sideBarLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. Passing
    // parent still lets the root's layout_ attributes become LayoutParams for that parent.
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_choose_start_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStartAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.side_bar_layout;
      SideBarLayout sideBarLayout = rootView.findViewById(id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown here.
      return new ActivityChooseStartAppBinding((ConstraintLayout) rootView, recyclerView,
          sideBarLayout, smartRefreshLayout);
    }
    // Reached only through a break, so id still holds the lookup that came back null;
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
