/*
 * Binds a layout whose children are an included sub-layout, an image and a text view. bind finds
 * the included element by ID and wraps it in its own DialogPatApngBinding, then finds the image
 * and the text. The first child not found stops the lookup and raises a NullPointerException
 * naming its ID. The inflate overloads create the tree from the layout resource and pass its root
 * to bind.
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

public final class PatViewStubAnimApngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included layout's own children are reached
   * through its fields.
   */
  @NonNull
  public final DialogPatApngBinding dialogPatApng;

  @NonNull
  public final ImageView ivElement;

  @NonNull
  public final TextView tvOpen;

  private PatViewStubAnimApngBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogPatApngBinding dialogPatApng, @NonNull ImageView ivElement,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.dialogPatApng = dialogPatApng;
    this.ivElement = ivElement;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatViewStubAnimApngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatViewStubAnimApngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pat_view_stub_anim_apng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatViewStubAnimApngBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the throw after this block reports whichever child
    // failed first.
    missingId: {
      id = R.id.dialogPatApng;
      View dialogPatApng = rootView.findViewById(id);
      if (dialogPatApng == null) {
        break missingId;
      }
      // This runs before ivElement and tvOpen are searched, so any exception thrown by the nested
      // bind surfaces ahead of a missing-ID error for those two.
      DialogPatApngBinding binding_dialogPatApng = DialogPatApngBinding.bind(dialogPatApng);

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

      return new PatViewStubAnimApngBinding((ConstraintLayout) rootView, binding_dialogPatApng,
          ivElement, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
