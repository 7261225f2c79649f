/*
 * Binds the desk_template_4_big layout to fields holding its background and border images, a day
 * LinearLayout, an animation image, a ListView and four TextViews. inflate builds the view tree
 * and hands its root to bind. bind resolves nine ids one after another and leaves the labeled
 * block at the first miss, which turns into a NullPointerException naming that id. Only a complete
 * set of views reaches the private constructor, so every field of a returned binding is non-null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate4BigBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final ImageView borderImage;

  public final RelativeLayout container;

  /**
   * The only LinearLayout here; bind requires it to exist under the id linearDay, and a different
   * view type under that id fails the assignment at runtime.
   */
  public final LinearLayout dayLayout;

  public final ImageView animationImage;

  public final ListView listView;

  public final TextView firstText;

  public final TextView dayText;

  public final TextView timeText;

  public final TextView tipTitleText;

  private DeskTemplate4BigBinding(RelativeLayout rootView, ImageView bgImage,
      ImageView borderImage, LinearLayout dayLayout,
      ImageView animationImage, ListView listView, TextView firstText,
      TextView dayText, TextView timeText, TextView tipTitleText,
      RelativeLayout container) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.dayLayout = dayLayout;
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

  public static DeskTemplate4BigBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a free-standing view tree the
    // caller places later.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate4BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The manual addView below then does the attaching only when the caller asked for it.
    View root = inflater.inflate(R.layout.desk_template_4_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate4BigBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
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

      // The third lookup. It runs only if both image views were found, so a missing linearDay is
      // reported only when ivBg and ivBorder are present.
      id = R.id.linearDay;
      LinearLayout dayLayout = rootView.findViewById(id);
      if (dayLayout == null) {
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

      // The root is taken as the container and must be a RelativeLayout. A root of another type
      // throws ClassCastException here, after all nine child lookups have already succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate4BigBinding((RelativeLayout) rootView, bgImage, borderImage, dayLayout,
          animationImage, listView, firstText, dayText, timeText, tipTitleText, container);
    }
    // Runs only after a break, with id left at the failed lookup's value. For example, a layout
    // missing only tv1 gets through six checks and breaks at the seventh, so the message reports
    // the resource name for tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
