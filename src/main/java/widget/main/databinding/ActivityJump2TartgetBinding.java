/*
 * Holds only the root ConstraintLayout of the activity_jump2_tartget layout, as no child views are
 * bound. The inflate overloads build the tree and pass it to bind. bind rejects a null root with a
 * NullPointerException and casts any other.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ActivityJump2TartgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityJump2TartgetBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityJump2TartgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJump2TartgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jump2_tartget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJump2TartgetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ActivityJump2TartgetBinding((ConstraintLayout) rootView);
  }
}
