/*
 * Wraps one layout holding a single RainView: inflate builds the tree from its layout resource,
 * and bind finds the RainView by ID. If the RainView is absent, bind throws a NullPointerException
 * whose message carries the ID's resource name. The root is cast to ConstraintLayout, so any other
 * root type throws ClassCastException in bind.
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
import com.pelletia.library.widget.rainview.RainView;

public final class PatViewStubAnimFallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RainView rainView;

  private PatViewStubAnimFallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RainView rainView) {
    this.rootView = rootView;
    this.rainView = rainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatViewStubAnimFallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatViewStubAnimFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pat_view_stub_anim_falling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatViewStubAnimFallingBinding bind(@NonNull View rootView) {
    int id = R.id.rainView;
    RainView rainView = rootView.findViewById(id);
    if (rainView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PatViewStubAnimFallingBinding((ConstraintLayout) rootView, rainView);
  }
}
