/*
 * Binds fragment_pat_pat_cast_template and exposes only its ConstraintLayout root. No child views
 * are looked up, so any view can be bound as long as it is a ConstraintLayout.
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

public final class FragmentPatPatCastTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPatPatCastTemplateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatPatCastTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatCastTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pat_pat_cast_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatPatCastTemplateBinding bind(@NonNull View rootView) {
    // The only check is for null. The cast below then fails with ClassCastException if the root is
    // not a ConstraintLayout, and the layout's content is never inspected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPatPatCastTemplateBinding((ConstraintLayout) rootView);
  }
}
