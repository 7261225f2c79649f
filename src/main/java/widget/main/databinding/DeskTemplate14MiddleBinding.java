/*
 * Wraps the views of the desk_template_14_middle layout as typed final fields: five images and two
 * TextClocks. Both inflate overloads build the tree and hand it to bind. bind looks up seven
 * required children by id and throws on the first one missing. The lookup order is ivBg, ivBorder,
 * ivLeft, ivMCenter, ivRight, textClock, tvDate, which is not the constructor's parameter order.
 * getRoot and bindingAlias return the same RelativeLayout.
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
 * A view binding class for the desk_template_14_middle.
 */
public final class DeskTemplate14MiddleBinding implements ViewBinding {
  /**
   * Same object as bindingAlias, both set from the one cast of rootView in bind.
   */
  private final RelativeLayout rootLayout;

  /**
   * Second reference to the root layout.
   */
  public final RelativeLayout bindingAlias;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Filled from the view with id ivMCenter.
   */
  public final ImageView centerImage;

  /**
   * Filled from the view with id tvDate.
   */
  public final TextClock dateClock;

  public final ImageView leftImage;

  public final ImageView rightImage;

  /**
   * Filled from the view with id textClock.
   */
  public final TextClock timeClock;

  /**
   * Private; bind calls it only after all seven lookups returned non-null. Arguments must follow
   * this parameter order, not the lookup order.
   */
  private DeskTemplate14MiddleBinding(RelativeLayout rootLayout,
      RelativeLayout bindingAlias, ImageView bgImage,
      ImageView borderImage, ImageView centerImage,
      TextClock dateClock, ImageView leftImage, ImageView rightImage,
      TextClock timeClock) {
    this.rootLayout = rootLayout;
    this.bindingAlias = bindingAlias;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.centerImage = centerImage;
    this.dateClock = dateClock;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.timeClock = timeClock;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent, so no container layout params are applied and the root is not
   * attached.
   */
  public static DeskTemplate14MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate14MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. Attaching is done by hand
    // next, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.desk_template_14_middle, parent, false);
    // With true, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate14MiddleBinding bind(View rootView) {
    // Set before each lookup, so once a break happens it still holds the missing view's id.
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

      // Because lookups stop at the first absence, a layout lacking both ivLeft and ivRight
      // reports only ivLeft.
      id = R.id.ivLeft;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivMCenter;
      ImageView centerImage = rootView.findViewById(id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.textClock;
      // A view with this id that is not a TextClock throws ClassCastException at this assignment,
      // since findViewById is generic.
      TextClock timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate14MiddleBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, centerImage, dateClock, leftImage, rightImage, timeClock);
    }
    // Only reached through a break. getResourceName gives the id's full package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
