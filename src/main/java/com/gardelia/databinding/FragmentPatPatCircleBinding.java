/*
 * Wraps the fragment_pat_pat_circle layout, whose only referenced view is its ConstraintLayout
 * root; inflate builds the layout and hands it to bind, which stores the root.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class FragmentPatPatCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPatPatCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatPatCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pat_pat_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatPatCircleBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail, so this null check is the only validation before the cast; a
    // root that is not a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPatPatCircleBinding((ConstraintLayout) rootView);
  }
}
