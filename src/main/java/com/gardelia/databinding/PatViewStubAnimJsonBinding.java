/*
 * Wraps one layout holding a single Lottie animation view. inflate creates the tree from the
 * layout resource and passes the root to bind. bind fetches the animation view by ID and throws a
 * NullPointerException carrying the ID's resource name if it is not there. It then casts the root
 * to ConstraintLayout.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gardelia.R;

public final class PatViewStubAnimJsonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  private PatViewStubAnimJsonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatViewStubAnimJsonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters declared on the root in XML are not applied
    // against a container, and the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatViewStubAnimJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pat_view_stub_anim_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatViewStubAnimJsonBinding bind(@NonNull View rootView) {
    int id = R.id.animation;
    LottieAnimationView animation = rootView.findViewById(id);
    if (animation == null) {
      // getResourceName converts the numeric ID into its full resource name, so the message points
      // to the layout element rather than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PatViewStubAnimJsonBinding((ConstraintLayout) rootView, animation);
  }
}
