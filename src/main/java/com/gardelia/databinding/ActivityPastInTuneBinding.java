/*
 * Binds the layout inflated from activity_past_in_tune to a typed holder. The holder's root is a
 * ConstraintLayout, and its one required child is the FrameLayout with id mContainerView. Both
 * inflate overloads pass the tree to bind, which looks the child up and throws if it is absent, so
 * a holder exists only with every field non-null.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class ActivityPastInTuneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout containerView;

  private ActivityPastInTuneBinding(ConstraintLayout rootView,
      FrameLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPastInTuneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPastInTuneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the root
    // is added by hand below. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_past_in_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPastInTuneBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mContainerView;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      return new ActivityPastInTuneBinding((ConstraintLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
