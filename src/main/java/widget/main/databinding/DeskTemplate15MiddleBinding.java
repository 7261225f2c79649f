/*
 * Wraps the views of the desk_template_15_middle layout as typed final fields: two images, a
 * TextClock and a TextView. Each inflate overload builds the tree and hands it to bind. bind looks
 * up four required children by id in a fixed order and throws on the first one missing, so no
 * field is ever null. getRoot and bindingAlias refer to the same RelativeLayout root.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * A view binding class for the desk_template_15_middle.
 */
public final class DeskTemplate15MiddleBinding implements ViewBinding {
  /**
   * Same object as bindingAlias, both set from one cast in bind.
   */
  private final RelativeLayout rootLayout;

  /**
   * Second reference to the root layout.
   */
  public final RelativeLayout bindingAlias;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Filled from the view with id tvDay, which must be a TextClock.
   */
  public final TextClock dayClock;

  /**
   * Filled from the view with id tvTime.
   */
  public final TextView timeText;

  private DeskTemplate15MiddleBinding(RelativeLayout rootLayout,
      RelativeLayout bindingAlias, ImageView bgImage,
      ImageView borderImage, TextClock dayClock, TextView timeText) {
    this.rootLayout = rootLayout;
    this.bindingAlias = bindingAlias;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.dayClock = dayClock;
    this.timeText = timeText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses a null parent, so the root comes back unattached and without container layout params.
   */
  public static DeskTemplate15MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate15MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root. The parent only supplies layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.desk_template_15_middle, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate15MiddleBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, without ivBg and tvTime, the message
      // names ivBg.
      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // A tvDay view that is not a TextClock throws ClassCastException at this assignment, since
      // findViewById is generic.
      TextClock dayClock = rootView.findViewById(id);
      if (dayClock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate15MiddleBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dayClock, timeText);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
