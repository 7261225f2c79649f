/*
 * Gives typed access to the image-only desk_template_22_big layout: background and border images,
 * the views under iv and ivIcon, and left and right images, each with a matching frame image.
 * Instances come only from bind, directly or through either inflate overload. bind checks each id
 * in order and throws on the first absent one.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate22BigBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Comes from the plain id iv; the separately named ivIcon is held in mainIconImage, so the two
   * must not be confused when changing the layout.
   */
  public final ImageView iconImage;

  public final ImageView bgImage;

  public final ImageView borderImage;

  public final ImageView mainIconImage;

  public final ImageView leftImage;

  /**
   * leftFrameImage and rightFrameImage come from ivLeftFrame and ivRightFrame, views separate from
   * ivLeft and ivRight.
   */
  public final ImageView leftFrameImage;

  public final ImageView rightImage;

  public final ImageView rightFrameImage;

  public final RelativeLayout rootLayout;

  /**
   * All image parameters share the ImageView type, so arguments out of order would still compile
   * and mislabel views; keep this order in step with the call in bind.
   */
  private DeskTemplate22BigBinding(RelativeLayout rootView, ImageView iconImage,
      ImageView bgImage, ImageView borderImage,
      ImageView mainIconImage, ImageView leftImage,
      ImageView leftFrameImage, ImageView rightImage,
      ImageView rightFrameImage, RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.mainIconImage = mainIconImage;
    this.leftImage = leftImage;
    this.leftFrameImage = leftFrameImage;
    this.rightImage = rightImage;
    this.rightFrameImage = rightFrameImage;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate22BigBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate22BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent; attaching
    // happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_22_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate22BigBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks out with id still holding that lookup, so the error path
    // reports the first absent view in the order iv, ivBg, ivBorder and on to ivRightFrame.
    missingId: {
      id = R.id.iv;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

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

      id = R.id.ivIcon;
      ImageView mainIconImage = rootView.findViewById(id);
      if (mainIconImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ivLeftFrame;
      ImageView leftFrameImage = rootView.findViewById(id);
      if (leftFrameImage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ivRightFrame;
      ImageView rightFrameImage = rootView.findViewById(id);
      if (rightFrameImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate22BigBinding((RelativeLayout) rootView, iconImage, bgImage, borderImage,
          mainIconImage, leftImage, leftFrameImage, rightImage, rightFrameImage, rootLayout);
    }
    // Maps the id to its resource name, for example one ending in id/ivLeftFrame when that view
    // was missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
