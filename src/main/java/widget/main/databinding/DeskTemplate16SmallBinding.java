/*
 * Wraps one inflated desk_template_16_small layout and keeps its required child views in final
 * fields. It looks up the same IDs in the same order as the big binding in this package and
 * differs only in the layout it inflates. inflate produces the view tree and hands it to bind.
 * bind checks each ID and either returns a fully populated instance or throws naming the first
 * absent view. root and container are set to the same RelativeLayout.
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

public final class DeskTemplate16SmallBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot; bind passes the same object as container.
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
  public final ImageView pointBg;
  public final ImageView pointBottom;
  public final ImageView pointUp;
  public final TextView date;
  public final ImageView middle1;
  public final ImageView middle2;
  /**
   * Set from the root view itself by a cast in bind, never from an ID lookup.
   */
  public final RelativeLayout container;
  public final RelativeLayout pointLayout;

  /**
   * Private constructor, called only after bind has confirmed every view is present. Its
   * parameters put pointLayout before date and after linear, unlike the field order, so arguments
   * must follow this signature.
   */
  private DeskTemplate16SmallBinding(RelativeLayout root,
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
   * Inflating without a parent leaves the root without layout params from any container. The
   * caller must attach it before those attributes take effect.
   */
  public static DeskTemplate16SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate16SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself for bind.
    // parent only guides layout params, and the view is added below. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.desk_template_16_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use findViewById on the root, which also matches the root and any descendant. The
   * order of the steps only changes which ID is reported when more than one is missing.
   */
  public static DeskTemplate16SmallBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Because id is written just before each lookup, breaking out of this labeled block leaves the
    // failed ID in id. For instance, if everything through ivPointUp resolves but linear does not,
    // id is R.id.linear at the exit.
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

      // Cast only once every child is known to exist. A non-RelativeLayout root throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate16SmallBinding((RelativeLayout) rootView, frameHeader1, frameHeader2,
          frameMiddle1, frameMiddle2, bgImage, bgHighlight1, bgHighlight2, bgMiddle1, bgMiddle2,
          border, highlight1, highlight2, middle1, middle2, pointBg, pointBottom, pointUp, linear,
          pointLayout, date, container);
    }
    // Reachable only by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of null guarantees callers never see a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
