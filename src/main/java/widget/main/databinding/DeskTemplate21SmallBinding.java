/*
 * Gives typed access to the few views of the desk_template_21_small layout: background and border
 * images, the image iv1, the text tv1, and the view under view1, which this layout types as an
 * ImageView. Either inflate overload ends in bind, which finds each id in order and throws, naming
 * the first absent one.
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

public final class DeskTemplate21SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView firstImage;

  public final ImageView bgImage;

  public final ImageView borderImage;

  public final TextView text1;

  /**
   * Comes from the id view1, a container in the big and middle layouts but an ImageView in this
   * one; if the layout declares a different class there, bind throws ClassCastException.
   */
  public final ImageView firstLayoutImage;

  public final RelativeLayout rootLayout;

  private DeskTemplate21SmallBinding(RelativeLayout rootView,
      ImageView firstImage, ImageView bgImage, ImageView borderImage,
      TextView text1, ImageView firstLayoutImage,
      RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.text1 = text1;
    this.firstLayoutImage = firstLayoutImage;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate21SmallBinding inflate(LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate21SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attaching by
    // hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_21_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate21SmallBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view and ends at the throw below.
    missingId: {
      id = R.id.iv1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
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

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView firstLayoutImage = rootView.findViewById(id);
      if (firstLayoutImage == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate21SmallBinding((RelativeLayout) rootView, firstImage, bgImage,
          borderImage, text1, firstLayoutImage, rootLayout);
    }
    // Yields a name ending in, for example, id/tv1 when tv1 was the first lookup to come back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
