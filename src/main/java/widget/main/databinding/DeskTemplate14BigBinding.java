/*
 * Wraps the views of the desk_template_14_big layout as typed final fields, three images and two
 * TextClocks. Each inflate overload builds the tree and passes it to bind. bind looks up the five
 * children by id in a fixed order that differs from the constructor's parameter order, and throws
 * on the first one missing. The root RelativeLayout is held twice, as getRoot's value and as
 * bindingAlias.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * A view binding class for the desk_template_14_big.
 */
public final class DeskTemplate14BigBinding implements ViewBinding {
  /**
   * Same object as bindingAlias; both come from one cast in bind.
   */
  private final RelativeLayout rootLayout;

  /**
   * Second reference to the root layout.
   */
  public final RelativeLayout bindingAlias;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Filled from the view with id tvDate.
   */
  public final TextClock dateClock;

  /**
   * Filled from the view with id textClock.
   */
  public final TextClock timeClock;

  /**
   * Filled from the view with id ivWIFI.
   */
  public final ImageView wifiImage;

  private DeskTemplate14BigBinding(RelativeLayout rootLayout,
      RelativeLayout bindingAlias, ImageView bgImage,
      ImageView borderImage, TextClock dateClock, TextClock timeClock,
      ImageView wifiImage) {
    this.rootLayout = rootLayout;
    this.bindingAlias = bindingAlias;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.dateClock = dateClock;
    this.timeClock = timeClock;
    this.wifiImage = wifiImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses a null parent, so the root is returned detached and without container layout params.
   */
  public static DeskTemplate14BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate14BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. The parent only supplies
    // layout params; adding to it is done below.
    View root = inflater.inflate(R.layout.desk_template_14_big, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate14BigBinding bind(View rootView) {
    // Keeps the last looked-up id, so after a break it names the view that was not found.
    int id;
    missingId: {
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

      // ivWIFI is looked up before both clocks. A layout missing ivWIFI and textClock therefore
      // reports ivWIFI, even though the constructor takes the clocks first.
      id = R.id.ivWIFI;
      ImageView wifiImage = rootView.findViewById(id);
      if (wifiImage == null) {
        break missingId;
      }

      id = R.id.textClock;
      // findViewById is generic, so a view with this id that is not a TextClock throws
      // ClassCastException at this assignment.
      TextClock timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate14BigBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dateClock, timeClock, wifiImage);
    }
    // Only reached through a break. The numeric id becomes its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
