/*
 * Wraps the views of the desk_template_14_small layout as typed final fields, three images and two
 * TextClocks. Either inflate overload builds the tree and passes it to bind. bind finds five
 * required children by id and throws on the first absent one. It looks up ivWIFI before the
 * clocks, while the constructor takes the clocks first. The root is exposed both through getRoot
 * and through bindingAlias.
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
 * A view binding class for the desk_template_14_small.
 */
public final class DeskTemplate14SmallBinding implements ViewBinding {
  /**
   * Same object as bindingAlias; bind sets both from one cast.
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

  private DeskTemplate14SmallBinding(RelativeLayout rootLayout,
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
   * A null parent means the root is returned detached and without container layout params.
   */
  public static DeskTemplate14SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate14SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent. The parent, if any, only
    // supplies layout params; attaching comes next.
    View root = inflater.inflate(R.layout.desk_template_14_small, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate14SmallBinding bind(View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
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

      // Checked before the clocks. With ivWIFI and tvDate both absent, only ivWIFI is reported.
      id = R.id.ivWIFI;
      ImageView wifiImage = rootView.findViewById(id);
      if (wifiImage == null) {
        break missingId;
      }

      id = R.id.textClock;
      // findViewById is generic, so a non-TextClock view with this id throws ClassCastException at
      // this assignment.
      TextClock timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate14SmallBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dateClock, timeClock, wifiImage);
    }
    // Reached only by a break. The numeric id becomes its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
