/*
 * Wraps the views of the desk_template_13_small layout as typed final fields. Inflating through
 * either overload hands the new tree to bind. bind looks up five required children by id in a
 * fixed order and throws on the first missing one, so a binding never holds a null view.
 * bindingAlias and getRoot refer to the same RelativeLayout root.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * A view binding class for the desk_template_13_small.
 */
public final class DeskTemplate13SmallBinding implements ViewBinding {
  /**
   * Same object as bindingAlias, both set from the single cast of rootView in bind.
   */
  private final RelativeLayout rootLayout;

  /**
   * Second reference to the root layout.
   */
  public final RelativeLayout bindingAlias;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Filled from the view with id tvDay.
   */
  public final TextView dayText;

  public final TextView timeText;

  /**
   * Filled from the view with id tvTipTitle.
   */
  public final TextView tipTitleText;

  /**
   * Private; bind calls it only after every child lookup has returned non-null.
   */
  private DeskTemplate13SmallBinding(RelativeLayout rootLayout,
      RelativeLayout bindingAlias, ImageView bgImage,
      ImageView borderImage, TextView dayText, TextView timeText,
      TextView tipTitleText) {
    this.rootLayout = rootLayout;
    this.bindingAlias = bindingAlias;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.dayText = dayText;
    this.timeText = timeText;
    this.tipTitleText = tipTitleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and is not attached.
   */
  public static DeskTemplate13SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate13SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. A given parent only
    // supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.desk_template_13_small, parent, false);
    // If true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate13SmallBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, with ivBg and tvTime both missing,
      // only ivBg is reported.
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
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate13SmallBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dayText, timeText, tipTitleText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
