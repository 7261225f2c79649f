/*
 * Wraps the footer_guard_bottom layout, whose root is a ConstraintLayout, in a binding that
 * exposes only that root. Both inflate overloads inflate the layout and then pass its root to
 * bind. Callers that already hold the inflated view can call bind directly.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class FooterGuardBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterGuardBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterGuardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterGuardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that inflation can take layout parameters from it. Attaching is left
    // to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_guard_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FooterGuardBottomBinding.bind(root);
  }

  @NonNull
  public static FooterGuardBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FooterGuardBottomBinding((ConstraintLayout) rootView);
  }
}
