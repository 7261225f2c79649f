/*
 * Wraps the activity_splash layout, whose root is a FrameLayout: inflate builds the view tree and
 * passes it to bind, which casts the root and stores it twice, once behind getRoot and once as the
 * public rootLayout field.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
    this.root = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of its type; attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, rootLayout);
  }
}
