/*
 * Wraps one inflated desk_template_17_big layout, holding an AnalogClock, two ImageViews and the
 * root. inflate produces the view tree and passes it to bind. bind either returns a fully set
 * instance or throws naming the first absent view.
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

public final class DeskTemplate17BigBinding implements ViewBinding {
  private final RelativeLayout root;
  /**
   * Looked up first, so if several views are absent, the clock is the one reported.
   */
  public final AnalogClock clock;
  public final ImageView bgImage;
  public final ImageView border;
  public final RelativeLayout container;

  private DeskTemplate17BigBinding(RelativeLayout root, AnalogClock clock,
      ImageView bgImage, ImageView border, RelativeLayout container) {
    this.root = root;
    this.clock = clock;
    this.bgImage = bgImage;
    this.border = border;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DeskTemplate17BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate17BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.desk_template_17_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate17BigBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // id holds the ID being looked up, so a break leaves id on the missing view. For example, if
    // clock resolves but ivBg does not, id is R.id.ivBg.
    missingId: {
      id = R.id.clock;
      AnalogClock clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // Cast after all lookups; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate17BigBinding((RelativeLayout) rootView, clock, bgImage, border,
          container);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
