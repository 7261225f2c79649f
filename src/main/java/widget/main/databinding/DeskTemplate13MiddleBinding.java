/*
 * Wraps the views of the desk_template_13_middle layout as typed final fields. The two inflate
 * overloads build the tree and pass it to bind. bind looks up five required children by id in a
 * fixed order, throws on the first that is missing, and builds the binding only when all are
 * present. The root reference is stored twice: it is returned by getRoot and also held in
 * bindingAlias.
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
 * A view binding class for the desk_template_13_middle.
 */
public final class DeskTemplate13MiddleBinding implements ViewBinding {
  /**
   * Same object as bindingAlias; both come from the one cast in bind.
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
   * Private, so bind is the only way in, and bind has already null-checked each view.
   */
  private DeskTemplate13MiddleBinding(RelativeLayout rootLayout,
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
   * Delegates with a null parent, so the root is returned detached and without container layout
   * params.
   */
  public static DeskTemplate13MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate13MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root instead of the parent. The parent,
    // when given, only supplies layout params; attaching happens next.
    View root = inflater.inflate(R.layout.desk_template_13_middle, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate13MiddleBinding bind(View rootView) {
    // Updated before each lookup, so once control breaks out it still names the view that was not
    // found.
    int id;
    missingId: {
      // The order matters when several views are absent. For example, if tvDay and tvTipTitle are
      // both missing, only tvDay is reported.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate13MiddleBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dayText, timeText, tipTitleText);
    }
    // Runs only after a break. The numeric id is turned into its full package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
