/*
 * Wraps the views of the desk_template_13_big layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds five required children by id, in a fixed order, and fails on the first one that is absent.
 * bind can also be called directly on a tree inflated elsewhere. Every field is final, so a
 * binding never changes after bind returns.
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
 * A view binding class for the desk_template_13_big.
 */
public final class DeskTemplate13BigBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object here and to bindingAlias.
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

  public final TextView tipTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DeskTemplate13BigBinding(RelativeLayout rootLayout,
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
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  public static DeskTemplate13BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate13BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done just
    // below.
    View root = inflater.inflate(R.layout.desk_template_13_big, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate13BigBinding bind(View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Only the first absent view in this order is reported. For example, with ivBorder and
      // tvTime both gone, the message names ivBorder.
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even though every child was
      // found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate13BigBinding((RelativeLayout) rootView, rootLayout, bgImage,
          borderImage, dayText, timeText, tipTitleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
