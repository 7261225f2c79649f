/*
 * Binds the activity_home_test layout, whose root view is itself a FrameLayout, so getRoot() and
 * the public rootFrame field hold the same object.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import home.main.R;

import java.util.Objects;

public final class ActivityHomeTestBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout rootFrame;

  private ActivityHomeTestBinding(FrameLayout rootView, FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeTestBinding inflate(LayoutInflater inflater) {
    // Passing a null parent works only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the layout root is always returned
    // instead of the parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeTestBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // This cast throws ClassCastException if the root is not a FrameLayout; there are no child
    // lookups that could fail.
    FrameLayout rootFrame = (FrameLayout) rootView;
    return new ActivityHomeTestBinding((FrameLayout) rootView, rootFrame);
  }
}
