/*
 * Holds typed references to the two views of the layout_vindicate_img_guide layout, a Guideline
 * and an ImageView, under a ConstraintLayout root. Both inflate methods lead into bind, which
 * builds the binding only after both ids resolve.
 */
package mellaTor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import mellaTor.main.R;

/**
 * View binding for the {@code layout_vindicate_img_guide} layout.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class LayoutMellaTorGuideBinding implements ViewBinding {
  // A Guideline is a ConstraintLayout helper view that findViewById returns like any child, so if
  // it is absent bind fails the same way as for a missing ImageView.
  @NonNull
  public final Guideline guide;
  // Typed as ImageView, so a view with id tvGuide of another type throws ClassCastException in
  // bind.
  @NonNull
  public final ImageView tvGuide;

  private final ConstraintLayout rootView;

  private LayoutMellaTorGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull ImageView tvGuide) {
    this.rootView = rootView;
    this.guide = guide;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMellaTorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMellaTorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, then addView attaches the root when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vindicate_img_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMellaTorGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      ImageView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      // Reached only when guide and tvGuide both exist, and the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutMellaTorGuideBinding((ConstraintLayout) rootView, guide, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
