/*
 * Wraps one inflated desk_template_17_middle layout, keeping its AnalogClock, background, border
 * and dot views in final fields. It has the same shape as the big clock binding, plus one lookup
 * for ivDot. bind returns a binding only when every view is found, and otherwise throws naming the
 * first missing one.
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

public final class DeskTemplate17MiddleBinding implements ViewBinding {
  private final RelativeLayout root;
  public final AnalogClock clock;
  public final ImageView bgImage;
  public final ImageView border;
  /**
   * Found by the ivDot lookup, which runs last; a layout that has the other views but lacks this
   * ID still fails in bind.
   */
  public final ImageView dot;
  public final RelativeLayout container;

  private DeskTemplate17MiddleBinding(RelativeLayout root, AnalogClock clock,
      ImageView bgImage, ImageView border, ImageView dot,
      RelativeLayout container) {
    this.root = root;
    this.clock = clock;
    this.bgImage = bgImage;
    this.border = border;
    this.dot = dot;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DeskTemplate17MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate17MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root; parent only supplies layout
    // params. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.desk_template_17_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate17MiddleBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every step writes id before searching, so a break out of this label leaves id on the first
    // missing view. If clock, ivBg and ivBorder resolve but ivDot does not, id is R.id.ivDot.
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

      id = R.id.ivDot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate17MiddleBinding((RelativeLayout) rootView, clock, bgImage, border, dot,
          container);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
