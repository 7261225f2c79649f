/*
 * Gives typed access to the views of the desk_template_21_big layout: background and border
 * images, a central text, and four numbered groups of containers, images, texts and middle texts.
 * Instances come only from bind, reached directly or through either inflate overload. bind looks
 * each id up in a fixed order and throws on the first one absent. The binding keeps no state
 * beyond the references taken at construction and does not change the views.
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

public final class DeskTemplate21BigBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Numbering follows the ids: firstImage through fourthImage come from iv1 to iv4, and text1 to
   * text4 come from tv1 to tv4.
   */
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * middleText1 to middleText4 come from middle1 to middle4 and are separate from middleText,
   * which comes from tvMiddle.
   */
  public final TextView middleText1;

  public final TextView middleText2;

  public final TextView middleText3;

  public final TextView middleText4;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView middleText;

  /**
   * firstLayout to fourthLayout come from view1 to view4 and are RelativeLayouts in this layout,
   * while the middle and small bindings type the same ids as LinearLayout and ImageView.
   */
  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final RelativeLayout fourthLayout;

  public final RelativeLayout rootLayout;

  /**
   * Parameters of the same type sit side by side, so arguments passed out of order would compile
   * and silently mislabel views; the call in bind must keep this order.
   */
  private DeskTemplate21BigBinding(RelativeLayout rootView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView bgImage, ImageView borderImage, TextView middleText1,
      TextView middleText2, TextView middleText3, TextView middleText4,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView middleText, RelativeLayout firstLayout,
      RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.middleText1 = middleText1;
    this.middleText2 = middleText2;
    this.middleText3 = middleText3;
    this.middleText4 = middleText4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.middleText = middleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate21BigBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy before it
    // shows.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate21BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.desk_template_21_big, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at addView with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate21BigBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent view, skipping
    // construction and reaching the throw.
    missingId: {
      id = R.id.iv1;
      // Lookups run from iv1 to view4, so when several views are absent, the one reported is
      // whichever comes first in this order.
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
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

      id = R.id.middle1;
      TextView middleText1 = rootView.findViewById(id);
      if (middleText1 == null) {
        break missingId;
      }

      id = R.id.middle2;
      TextView middleText2 = rootView.findViewById(id);
      if (middleText2 == null) {
        break missingId;
      }

      id = R.id.middle3;
      TextView middleText3 = rootView.findViewById(id);
      if (middleText3 == null) {
        break missingId;
      }

      id = R.id.middle4;
      TextView middleText4 = rootView.findViewById(id);
      if (middleText4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView middleText = rootView.findViewById(id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.view3;
      RelativeLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.view4;
      RelativeLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      // The layout root itself must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate21BigBinding((RelativeLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, bgImage, borderImage, middleText1, middleText2, middleText3,
          middleText4, text1, text2, text3, text4, middleText, firstLayout, secondLayout,
          thirdLayout, fourthLayout, rootLayout);
    }
    // Resolves the stored id to a resource name, for example one ending in id/tv3 when tv3 was the
    // first lookup to return null, giving the message below a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
