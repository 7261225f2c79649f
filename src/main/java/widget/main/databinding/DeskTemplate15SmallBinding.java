/*
 * Wraps the views of the desk_template_15_small layout as typed final fields: two images, a
 * TextClock and a TextView. Both inflate overloads create the tree and pass it to bind. bind finds
 * four required children by id in a fixed order and throws on the first absent one. The root
 * RelativeLayout is stored twice, as getRoot's value and as bindingAlias.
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
 * A view binding class for the desk_template_15_small.
 */
public final class DeskTemplate15SmallBinding implements ViewBinding {
  /**
   * Same object as bindingAlias; both are set from the one cast in bind.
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

  private DeskTemplate15SmallBinding(RelativeLayout rootLayout,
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
   * A null parent leaves the root unattached and without container layout params.
   */
  public static DeskTemplate15SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate15SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root is returned. A given parent still supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.desk_template_15_small, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate15SmallBinding bind(View rootView) {
    // Keeps the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // Lookups stop at the first absence. For example, with ivBorder and tvDay both missing, only
      // ivBorder is reported.
      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // findViewById is generic, so a non-TextClock tvDay throws ClassCastException at this
      // assignment.
      TextClock dayClock = rootView.findViewById(id);
      if (dayClock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate15SmallBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dayClock, timeText);
    }
    // Only reached by a break. The numeric id becomes its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
