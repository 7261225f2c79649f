/*
 * Binds the activity_widget23 layout, giving typed access to two LottieAnimationViews, a
 * ShapeableImageView and three TextViews. Both inflate overloads build the tree and call bind.
 * bind looks up the six ids in the order animation, animationHead, ivHead, tvMiss, tvName, tvPat.
 * When all exist, it returns a holder with the root cast to ConstraintLayout. When one is absent,
 * it throws a NullPointerException naming that id and leaves the remaining ids unchecked.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import widget.main.R;

public final class ActivityWidget23Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the child fields are public and final.
   */
  private final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  public final LottieAnimationView animationHead;

  public final ShapeableImageView ivHead;

  public final TextView tvMiss;

  public final TextView tvName;

  public final TextView tvPat;

  private ActivityWidget23Binding(ConstraintLayout rootView,
      LottieAnimationView animation, LottieAnimationView animationHead,
      ShapeableImageView ivHead, TextView tvMiss, TextView tvName,
      TextView tvPat) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationHead = animationHead;
    this.ivHead = ivHead;
    this.tvMiss = tvMiss;
    this.tvName = tvName;
    this.tvPat = tvPat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWidget23Binding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityWidget23Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; whether the root is added to it
    // is decided on the next lines.
    View root = inflater.inflate(R.layout.activity_widget23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWidget23Binding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animationHead;
      LottieAnimationView animationHead = rootView.findViewById(id);
      if (animationHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMiss;
      TextView tvMiss = rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPat;
      TextView tvPat = rootView.findViewById(id);
      if (tvPat == null) {
        break missingId;
      }

      return new ActivityWidget23Binding((ConstraintLayout) rootView, animation, animationHead,
          ivHead, tvMiss, tvName, tvPat);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
