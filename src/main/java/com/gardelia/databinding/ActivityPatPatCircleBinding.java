/*
 * Binds the activity_pat_pat_circle layout to a holder exposing its ConstraintLayout root, a
 * RecyclerView under mRecyclerView and a SmartRefreshLayout under mRefresh. inflate creates the
 * tree and passes it to bind. bind checks the two ids in that order and throws naming the first
 * one missing, so a returned holder has no null fields.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPatPatCircleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refresh;

  private ActivityPatPatCircleBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatPatCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatPatCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root only borrows the parent's layout params. Adding it
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_pat_pat_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatPatCircleBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup is reached only once mRecyclerView was found. If both views are missing, the
      // message names mRecyclerView.
      id = R.id.mRefresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityPatPatCircleBinding((ConstraintLayout) rootView, recyclerView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
