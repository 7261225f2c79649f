/*
 * Binds the stub_skin_star_sky layout, whose ConstraintLayout root holds a ShapeableImageView and
 * a StarrySky view. Both inflate overloads end in bind, and bind also accepts a view inflated by
 * other means. It resolves ivBg, then starSky, and builds the binding only when both are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.pelletia.library.widget.starrysky.StarrySky;

public final class StubSkinStarSkyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final StarrySky starSky;

  private StubSkinStarSkyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bg, @NonNull StarrySky starSky) {
    this.rootView = rootView;
    this.bg = bg;
    this.starSky = starSky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSkinStarSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSkinStarSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_skin_star_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSkinStarSkyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ivBg id is shared with stub_skin_falling. findViewById searches only this view and its
      // descendants, so the match comes from this layout's own subtree.
      id = R.id.ivBg;
      ShapeableImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.starSky;
      StarrySky starSky = rootView.findViewById(id);
      if (starSky == null) {
        break missingId;
      }

      // The fields are final and set once here, so the binding keeps pointing at these view
      // objects for its whole life.
      return new StubSkinStarSkyBinding((ConstraintLayout) rootView, bg, starSky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
