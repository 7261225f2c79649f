/*
 * Binds the desk_template_5_small layout to typed references to its RelativeLayout root, two image
 * views and four TextViews. Both inflate overloads inflate the layout and then delegate to bind.
 * bind accepts any root, but returns a binding only when all six ids resolve and the root is a
 * RelativeLayout. Otherwise it throws, and the missing-view case names the first missing id.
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

public final class DeskTemplate5SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Holds the root RelativeLayout itself, so it always equals what getRoot() returns.
   */
  public final RelativeLayout container;

  public final TextView firstText;

  public final TextView appetiteText;

  public final TextView dayText;

  public final TextView tipTitleText;

  private DeskTemplate5SmallBinding(RelativeLayout rootView, ImageView bgImage,
      ImageView borderImage, TextView firstText, TextView appetiteText,
      TextView dayText, TextView tipTitleText,
      RelativeLayout container) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.firstText = firstText;
    this.appetiteText = appetiteText;
    this.dayText = dayText;
    this.tipTitleText = tipTitleText;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate5SmallBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate5SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is decided only by the addView call that
    // follows. bind then runs on the root either way.
    View root = inflater.inflate(R.layout.desk_template_5_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate5SmallBinding bind(View rootView) {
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

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // The fourth of six checks. It runs only after ivBg, ivBorder and tv1 were all found.
      id = R.id.tvAppetite;
      TextView appetiteText = rootView.findViewById(id);
      if (appetiteText == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type, even when every
      // child lookup passed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate5SmallBinding((RelativeLayout) rootView, bgImage, borderImage,
          firstText, appetiteText, dayText, tipTitleText, container);
    }
    // The labeled block was left by a break, so id still names the first lookup that returned
    // null. If, say, only tvDay is absent, four checks pass and tvDay's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
