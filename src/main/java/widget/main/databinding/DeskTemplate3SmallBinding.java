/*
 * Binds the desk_template_3_small layout to one object holding typed references to eight child
 * views plus the root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing root to bind. bind checks every required id in a fixed order and throws a
 * NullPointerException naming the first absent one. The private constructor only stores what bind
 * found, and getRoot exposes the root RelativeLayout, which is also stored as container.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate3SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Holds the root view, not a separate child, so any change made through container also affects
   * getRoot().
   */
  public final RelativeLayout container;

  public final ImageView animationImage;

  public final ListView listView;

  public final TextView firstText;

  public final TextView dayText;

  public final TextView timeText;

  public final TextView tipTitleText;

  private DeskTemplate3SmallBinding(RelativeLayout rootView, ImageView bgImage,
      ImageView borderImage, ImageView animationImage,
      ListView listView, TextView firstText, TextView dayText,
      TextView timeText, TextView tipTitleText,
      RelativeLayout container) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.animationImage = animationImage;
    this.listView = listView;
    this.firstText = firstText;
    this.dayText = dayText;
    this.timeText = timeText;
    this.tipTitleText = tipTitleText;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate3SmallBinding inflate(LayoutInflater inflater) {
    // This overload creates a detached view with no parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate3SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false. When attachToParent is true, the
    // root is attached by the explicit addView below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_3_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate3SmallBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order of the statements below, ivBg first and tvTipTitle last, and that
    // order decides which id the exception reports when several are missing.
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

      id = R.id.mAnimationIv;
      ImageView animationImage = rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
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

      // findViewById only confirms the children exist. The root's type is checked here, where a
      // root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate3SmallBinding((RelativeLayout) rootView, bgImage, borderImage,
          animationImage, listView, firstText, dayText, timeText, tipTitleText, container);
    }
    // Only a break from the labeled block gets here, and id still holds the lookup that failed.
    // getResourceName turns that number into a readable name, so the message shows something like
    // a package:id/tvDay entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
