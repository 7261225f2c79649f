/*
 * Binds the desk_template_4_small layout to typed references to its root RelativeLayout and eight
 * children: two images, an animation image, a ListView and four TextViews. Both inflate overloads
 * feed the new root into bind. bind checks the ids one at a time, returns a binding only when all
 * are present, and otherwise throws naming the first one that is missing. Fields are final and set
 * once in the private constructor, so a binding always points at the views of one inflation.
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

public final class DeskTemplate4SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns, not to a separate child.
   */
  public final RelativeLayout container;

  public final ImageView animationImage;

  public final ListView listView;

  public final TextView firstText;

  public final TextView dayText;

  public final TextView timeText;

  public final TextView tipTitleText;

  private DeskTemplate4SmallBinding(RelativeLayout rootView, ImageView bgImage,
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

  public static DeskTemplate4SmallBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent is used for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate4SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the attach flag is false. Attachment then
    // happens through addView when requested, and the root goes to bind in both cases.
    View root = inflater.inflate(R.layout.desk_template_4_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate4SmallBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the remaining lookups and the return, so only the first
    // missing id is ever reported.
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

      // A root of any type other than RelativeLayout throws ClassCastException here, after the
      // child lookups have passed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate4SmallBinding((RelativeLayout) rootView, bgImage, borderImage,
          animationImage, listView, firstText, dayText, timeText, tipTitleText, container);
    }
    // id still holds the value set just before the failed lookup. For example, if ivBg is absent,
    // nothing else is checked and ivBg's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
