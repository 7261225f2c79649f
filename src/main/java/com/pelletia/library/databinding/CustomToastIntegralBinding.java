/*
 * Binds the custom_toast_integral layout, a ConstraintLayout root with a single text view. inflate
 * builds the tree and hands the root to bind. bind requires tv_text to exist and otherwise throws
 * with that ID's resource name.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class CustomToastIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  private CustomToastIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the optional parent as a source of layout parameters only; attaching is
    // done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastIntegralBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the only way out of this block without returning is a missing tv_text,
    // so the error always names that ID.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomToastIntegralBinding((ConstraintLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
