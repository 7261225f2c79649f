/*
 * Holds an image view and a text view from one layout. inflate builds the tree and calls bind,
 * which looks up ivElement and then tvOpen. The first one not found ends the search, and the ID
 * kept in id is reported through a NullPointerException. Both views are found before the root is
 * cast to ConstraintLayout. The ivElement and tvOpen IDs are the same ones
 * PatViewStubAnimApngBinding uses, but this class inflates a different layout resource.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class PatViewStubAnimPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElement;

  @NonNull
  public final TextView tvOpen;

  private PatViewStubAnimPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivElement, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivElement = ivElement;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatViewStubAnimPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatViewStubAnimPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent; otherwise the parent only resolves the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.pat_view_stub_anim_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatViewStubAnimPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.ivElement;
      ImageView ivElement = rootView.findViewById(id);
      if (ivElement == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      return new PatViewStubAnimPageBinding((ConstraintLayout) rootView, ivElement, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
