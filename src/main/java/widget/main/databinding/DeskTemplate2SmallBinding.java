/*
 * Binds the desk_template_2_small layout, a RelativeLayout root holding an AnalogClock and
 * background and border images. inflate produces the tree from the resource and passes it to bind.
 * bind looks up the clock, ivBg and ivBorder in that order and throws a NullPointerException
 * naming the first one missing, so no field of a returned binding is null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate2SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AnalogClock clock;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final RelativeLayout rootContainer;

  private DeskTemplate2SmallBinding(RelativeLayout rootView, AnalogClock clock,
      ImageView ivBg, ImageView ivBorder,
      RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.clock = clock;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.rootContainer = rootContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate2SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps the root detached; it joins parent only through the addView below when
   * attachToParent is true, so a null parent is allowed only with false.
   */
  public static DeskTemplate2SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desk_template_2_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate2SmallBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing clock breaks out on the first check, leaving id as R.id.clock, and the image
    // lookups are skipped.
    missingId: {
      id = R.id.clock;
      AnalogClock clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      // The root is reused as rootContainer, so it must be a RelativeLayout, or this cast throws
      // ClassCastException; it is also what getRoot() returns.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate2SmallBinding((RelativeLayout) rootView, clock, ivBg, ivBorder,
          rootContainer);
    }
    // The resource name of the missing id, in package:type/name form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
