/*
 * Binds the stub_skin_falling layout: a ConstraintLayout root holding a ShapeableImageView and a
 * RainView. inflate creates the layout and hands it to bind. bind looks up ivBg, then rainView, by
 * id and builds the binding only when both exist, throwing with the failing id's resource name
 * otherwise.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.shortcut.R;
import com.pelletia.library.widget.rainview.RainView;

public final class StubSkinFallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final RainView rainView;

  private StubSkinFallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bg, @NonNull RainView rainView) {
    this.rootView = rootView;
    this.bg = bg;
    this.rainView = rainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSkinFallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSkinFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater use it for layout params
    // without adding the view. addView then runs only when the caller asked to attach.
    View root = inflater.inflate(R.layout.stub_skin_falling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSkinFallingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBg;
      ShapeableImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.rainView;
      RainView rainView = rootView.findViewById(id);
      if (rainView == null) {
        break missingId;
      }

      return new StubSkinFallingBinding((ConstraintLayout) rootView, bg, rainView);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    // Because of the lookup order, ivBg is reported first when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
