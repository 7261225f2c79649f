/*
 * Wraps one inflated desk_template_16_big layout and keeps its required child views in final
 * fields, so callers reach them without repeating lookups. Both inflate methods end in bind, and
 * callers with an already inflated tree can call bind directly. bind resolves each child by ID and
 * builds an instance only when every lookup succeeds; otherwise it throws before anything is
 * constructed. After construction no field changes, and root and container refer to the same
 * RelativeLayout.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate16BigBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it with the same object it puts
   * in container.
   */
  private final RelativeLayout root;
  public final FrameLayout frameHeader1;
  public final FrameLayout frameHeader2;
  public final FrameLayout frameMiddle1;
  public final FrameLayout frameMiddle2;
  public final ImageView bgImage;
  public final ImageView bgHighlight1;
  public final ImageView bgHighlight2;
  public final ImageView bgMiddle1;
  public final ImageView bgMiddle2;
  public final ImageView border;
  public final ImageView highlight1;
  public final ImageView highlight2;
  public final LinearLayout linear;
  public final RelativeLayout pointLayout;
  public final ImageView pointBg;
  public final ImageView pointBottom;
  public final ImageView pointUp;
  public final TextView date;
  public final ImageView middle1;
  public final ImageView middle2;
  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it always equals root.
   */
  public final RelativeLayout container;

  /**
   * Private so that only bind creates instances, and bind passes no null argument. The parameter
   * order differs from the field declaration order, so the call in bind must follow this parameter
   * list rather than the fields.
   */
  private DeskTemplate16BigBinding(RelativeLayout root,
      FrameLayout frameHeader1, FrameLayout frameHeader2,
      FrameLayout frameMiddle1, FrameLayout frameMiddle2,
      ImageView bgImage, ImageView bgHighlight1,
      ImageView bgHighlight2, ImageView bgMiddle1,
      ImageView bgMiddle2, ImageView border, ImageView highlight1,
      ImageView highlight2, ImageView middle1, ImageView middle2,
      ImageView pointBg, ImageView pointBottom, ImageView pointUp,
      LinearLayout linear, RelativeLayout pointLayout,
      TextView date, RelativeLayout container) {
    this.root = root;
    this.frameHeader1 = frameHeader1;
    this.frameHeader2 = frameHeader2;
    this.frameMiddle1 = frameMiddle1;
    this.frameMiddle2 = frameMiddle2;
    this.bgImage = bgImage;
    this.bgHighlight1 = bgHighlight1;
    this.bgHighlight2 = bgHighlight2;
    this.bgMiddle1 = bgMiddle1;
    this.bgMiddle2 = bgMiddle2;
    this.border = border;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.middle1 = middle1;
    this.middle2 = middle2;
    this.pointBg = pointBg;
    this.pointBottom = pointBottom;
    this.pointUp = pointUp;
    this.linear = linear;
    this.pointLayout = pointLayout;
    this.date = date;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until the caller adds the view somewhere.
   */
  public static DeskTemplate16BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate16BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still used to create layout params, and the view is added by hand below.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.desk_template_16_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the IDs may sit at any depth. The
   * lookup order only decides which ID is named when several are absent.
   */
  public static DeskTemplate16BigBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this labeled block,
    // id still holds the ID that failed. For example, if fh1 and fh2 are found but fm1 is not, the
    // block exits with id equal to R.id.fm1.
    missingId: {
      id = R.id.fh1;
      FrameLayout frameHeader1 = rootView.findViewById(id);
      if (frameHeader1 == null) {
        break missingId;
      }

      id = R.id.fh2;
      FrameLayout frameHeader2 = rootView.findViewById(id);
      if (frameHeader2 == null) {
        break missingId;
      }

      id = R.id.fm1;
      FrameLayout frameMiddle1 = rootView.findViewById(id);
      if (frameMiddle1 == null) {
        break missingId;
      }

      id = R.id.fm2;
      FrameLayout frameMiddle2 = rootView.findViewById(id);
      if (frameMiddle2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBgH1;
      ImageView bgHighlight1 = rootView.findViewById(id);
      if (bgHighlight1 == null) {
        break missingId;
      }

      id = R.id.ivBgH2;
      ImageView bgHighlight2 = rootView.findViewById(id);
      if (bgHighlight2 == null) {
        break missingId;
      }

      id = R.id.ivBgM1;
      ImageView bgMiddle1 = rootView.findViewById(id);
      if (bgMiddle1 == null) {
        break missingId;
      }

      id = R.id.ivBgM2;
      ImageView bgMiddle2 = rootView.findViewById(id);
      if (bgMiddle2 == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.ivH1;
      ImageView highlight1 = rootView.findViewById(id);
      if (highlight1 == null) {
        break missingId;
      }

      id = R.id.ivH2;
      ImageView highlight2 = rootView.findViewById(id);
      if (highlight2 == null) {
        break missingId;
      }

      id = R.id.ivM1;
      ImageView middle1 = rootView.findViewById(id);
      if (middle1 == null) {
        break missingId;
      }

      id = R.id.ivM2;
      ImageView middle2 = rootView.findViewById(id);
      if (middle2 == null) {
        break missingId;
      }

      id = R.id.ivPointBg;
      ImageView pointBg = rootView.findViewById(id);
      if (pointBg == null) {
        break missingId;
      }

      id = R.id.ivPointBottom;
      ImageView pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.ivPointUp;
      ImageView pointUp = rootView.findViewById(id);
      if (pointUp == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rPoint;
      RelativeLayout pointLayout = rootView.findViewById(id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate16BigBinding((RelativeLayout) rootView, frameHeader1, frameHeader2,
          frameMiddle1, frameMiddle2, bgImage, bgHighlight1, bgHighlight2, bgMiddle1, bgMiddle2,
          border, highlight1, highlight2, middle1, middle2, pointBg, pointBottom, pointUp, linear,
          pointLayout, date, container);
    }
    // Reached only through a break, because the block otherwise returns. The numeric ID is turned
    // into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
