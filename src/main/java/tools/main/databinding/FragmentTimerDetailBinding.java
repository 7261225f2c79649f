/*
 * Turns an inflated timer-detail layout into one object with typed references to its root
 * ConstraintLayout and to the children found by the IDs shadow, timerView and view. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child in a fixed order. It
 * either returns the binding or throws, naming the first ID it could not find.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;
import tools.main.mvp.ui.widget.TimerView;

/**
 * A view binding class for the layout file 'fragment_timer_detail.xml'.
 */
public final class FragmentTimerDetailBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * This is the same object as root, because bind passes rootView for both, so container gives no
   * separate view.
   */
  public final ConstraintLayout container;

  public final View shadow;

  public final TimerView timerView;

  public final View view;

  private FragmentTimerDetailBinding(ConstraintLayout root,
                                     ConstraintLayout container, View shadow,
                                     TimerView timerView, View view) {
    this.root = root;
    this.container = container;
    this.shadow = shadow;
    this.timerView = timerView;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTimerDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTimerDetailBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes become LayoutParams
    // for that parent without adding the root to it. Adding happens only in the next step, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimerDetailBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id still holds the
    // ID that failed. For example, a missing timerView gives a message ending in "id/timerView".
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentTimerDetailBinding((ConstraintLayout) rootView, container, shadow,
          timerView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
