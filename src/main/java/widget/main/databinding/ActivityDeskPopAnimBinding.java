/*
 * Binds the activity_desk_pop_anim layout, whose root must be a ConstraintLayout, to a holder
 * exposing its single LottieAnimationView. The inflate overloads create the tree and call bind.
 * bind either returns the holder or throws a NullPointerException naming the animation id when
 * that view is absent.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import widget.main.R;

public final class ActivityDeskPopAnimBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  private ActivityDeskPopAnimBinding(ConstraintLayout rootView,
      LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDeskPopAnimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeskPopAnimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_desk_pop_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeskPopAnimBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      return new ActivityDeskPopAnimBinding((ConstraintLayout) rootView, animation);
    }
    // Turns the numeric id into its resource name for the message; an id the resources cannot
    // resolve makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
