/*
 * Binds the two children of the test circle layout, a content frame and a text view, to typed
 * fields. inflate produces the tree, and bind looks up flContent and then tvJump. It returns the
 * binding only when both exist and otherwise throws with the missing view's resource name.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ActivityTestCircleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContent;

  public final TextView tvJump;

  private ActivityTestCircleBinding(ConstraintLayout rootView,
      FrameLayout flContent, TextView tvJump) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvJump = tvJump;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTestCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the root, not the parent, is returned;
    // attachToParent is handled by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestCircleBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If flContent is missing, tvJump is never searched and the error names flContent, even when
    // both are absent.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityTestCircleBinding((ConstraintLayout) rootView, flContent, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
