/*
 * Wraps one inflated desk_template_16_middle layout and keeps its required child views in final
 * fields for direct access. Unlike the big and small bindings in this package, it looks up no
 * FrameLayouts and no rPoint layout. Instead it adds the ivBgS and ivS image pairs and second
 * point images whose IDs end in 1. inflate always ends in bind, which checks every ID before
 * constructing. If any lookup fails, the missing view is named in a NullPointerException and no
 * instance exists. root and container are the same RelativeLayout.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate16MiddleBinding implements ViewBinding {
  /**
   * The layout's top-level view and what getRoot returns; bind stores the same reference in
   * container.
   */
  private final RelativeLayout root;
  public final ImageView bgImage;
  public final ImageView bgHighlight1;
  public final ImageView bgHighlight2;
  public final ImageView bgMiddle1;
  public final ImageView bgMiddle2;
  public final ImageView bgSmall1;
  public final ImageView bgSmall2;
  public final ImageView border;
  public final ImageView highlight1;
  public final ImageView highlight2;
  public final LinearLayout linear;
  public final ImageView pointBg;
  public final ImageView pointBg1;
  public final ImageView pointBottom;
  public final ImageView pointBottom1;
  public final ImageView pointUp;
  public final ImageView pointUp1;
  public final TextView date;
  public final ImageView middle1;
  public final ImageView middle2;
  /**
   * Filled by casting the root view, not by an ID lookup, so it is the same object as root.
   */
  public final RelativeLayout container;
  public final ImageView small1;
  public final ImageView small2;

  /**
   * Reached only from bind after every lookup returned non-null. The argument order, with small1
   * and small2 just before linear, differs from the field order, so the call in bind must match
   * this signature.
   */
  private DeskTemplate16MiddleBinding(RelativeLayout root, ImageView bgImage,
      ImageView bgHighlight1, ImageView bgHighlight2,
      ImageView bgMiddle1, ImageView bgMiddle2, ImageView bgSmall1,
      ImageView bgSmall2, ImageView border, ImageView highlight1,
      ImageView highlight2, ImageView middle1, ImageView middle2,
      ImageView pointBg, ImageView pointBg1, ImageView pointBottom,
      ImageView pointBottom1, ImageView pointUp, ImageView pointUp1,
      ImageView small1, ImageView small2, LinearLayout linear,
      TextView date, RelativeLayout container) {
    this.root = root;
    this.bgImage = bgImage;
    this.bgHighlight1 = bgHighlight1;
    this.bgHighlight2 = bgHighlight2;
    this.bgMiddle1 = bgMiddle1;
    this.bgMiddle2 = bgMiddle2;
    this.bgSmall1 = bgSmall1;
    this.bgSmall2 = bgSmall2;
    this.border = border;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.middle1 = middle1;
    this.middle2 = middle2;
    this.pointBg = pointBg;
    this.pointBg1 = pointBg1;
    this.pointBottom = pointBottom;
    this.pointBottom1 = pointBottom1;
    this.pointUp = pointUp;
    this.pointUp1 = pointUp1;
    this.small1 = small1;
    this.small2 = small2;
    this.linear = linear;
    this.date = date;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. Root layout attributes stay unapplied until the
   * caller places the view in a container.
   */
  public static DeskTemplate16MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate16MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot, so the returned view is the layout root, which is
    // what bind expects. parent only supplies layout params here. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_16_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that holds each ID at any depth, because
   * findViewById searches descendants too. A second call on the same tree yields a new binding
   * over the same views.
   */
  public static DeskTemplate16MiddleBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before every lookup, so a break out of this label leaves id equal to the
    // first ID that came back null. If ivBg through ivBgS1 all resolve but ivBgS2 is absent, id is
    // R.id.ivBgS2 when the block exits.
    missingId: {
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

      id = R.id.ivBgS1;
      ImageView bgSmall1 = rootView.findViewById(id);
      if (bgSmall1 == null) {
        break missingId;
      }

      id = R.id.ivBgS2;
      ImageView bgSmall2 = rootView.findViewById(id);
      if (bgSmall2 == null) {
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

      id = R.id.ivPointBg1;
      ImageView pointBg1 = rootView.findViewById(id);
      if (pointBg1 == null) {
        break missingId;
      }

      id = R.id.ivPointBottom;
      ImageView pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.ivPointBottom1;
      ImageView pointBottom1 = rootView.findViewById(id);
      if (pointBottom1 == null) {
        break missingId;
      }

      id = R.id.ivPointUp;
      ImageView pointUp = rootView.findViewById(id);
      if (pointUp == null) {
        break missingId;
      }

      id = R.id.ivPointUp1;
      ImageView pointUp1 = rootView.findViewById(id);
      if (pointUp1 == null) {
        break missingId;
      }

      id = R.id.ivS1;
      ImageView small1 = rootView.findViewById(id);
      if (small1 == null) {
        break missingId;
      }

      id = R.id.ivS2;
      ImageView small2 = rootView.findViewById(id);
      if (small2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // This cast happens last, after all children are found. If the root is not a RelativeLayout,
      // it throws ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new DeskTemplate16MiddleBinding((RelativeLayout) rootView, bgImage, bgHighlight1,
          bgHighlight2, bgMiddle1, bgMiddle2, bgSmall1, bgSmall2, border, highlight1, highlight2,
          middle1, middle2, pointBg, pointBg1, pointBottom, pointBottom1, pointUp, pointUp1, small1,
          small2, linear, date, container);
    }
    // Runs only when the block was left by a break. The numeric ID is turned into its resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null result, so a returned binding always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
