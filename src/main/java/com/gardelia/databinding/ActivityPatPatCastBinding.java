/*
 * Gives typed access to the activity_pat_pat_cast layout, whose ConstraintLayout root holds one
 * required FrameLayout with id mContainerView. inflate builds the tree and calls bind. bind
 * returns a holder only when that child is present, and otherwise throws naming the id.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class ActivityPatPatCastBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout containerView;

  private ActivityPatPatCastBinding(ConstraintLayout rootView,
      FrameLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatPatCastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatPatCastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pat_pat_cast, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatPatCastBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mContainerView;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new ActivityPatPatCastBinding((ConstraintLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
