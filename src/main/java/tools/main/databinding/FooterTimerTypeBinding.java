/*
 * Binds the footer_timer_type layout, a ConstraintLayout root with a single required child View,
 * and offers the same inflate and bind entry points as the other bindings.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class FooterTimerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up; the binding exposes it as a plain View.
   */
  @NonNull
  public final View viewFooter;

  private FooterTimerTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTimerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTimerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_timer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTimerTypeBinding bind(@NonNull View rootView) {
    // With one lookup there is no labelled block: a null result throws at once, naming
    // R.id.viewFooter through getResourceName.
    View viewFooter = rootView.findViewById(R.id.viewFooter);
    if (viewFooter == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.viewFooter)));
    }

    // The cast needs the root to be a ConstraintLayout; a root of another type throws
    // ClassCastException.
    return new FooterTimerTypeBinding((ConstraintLayout) rootView, viewFooter);
  }
}
