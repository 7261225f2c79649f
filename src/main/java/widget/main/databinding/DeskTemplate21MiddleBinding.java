/*
 * Gives typed access to the views of the desk_template_21_middle layout: background and border
 * images, one middle text, and four numbered groups of LinearLayout containers, images and texts.
 * Instances are built only by bind, which the inflate overloads call after inflating. bind
 * resolves ids in order and throws on the first absent one, so a returned binding has no null
 * field.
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

public final class DeskTemplate21MiddleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView bgImage;

  public final ImageView borderImage;

  /**
   * Comes from the id middle, a single text here, unlike the four numbered middle texts and the
   * tvMiddle text of the big layout.
   */
  public final TextView middleText;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * firstLayout to fourthLayout come from view1 to view4 and are LinearLayouts here, so the layout
   * must declare those ids on LinearLayouts or bind throws ClassCastException.
   */
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final RelativeLayout rootLayout;

  /**
   * The constructor is private, so every instance goes through bind's checks; with so many
   * same-typed parameters, an argument out of order would compile unnoticed.
   */
  private DeskTemplate21MiddleBinding(RelativeLayout rootView,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView bgImage, ImageView borderImage,
      TextView middleText, TextView text1, TextView text2,
      TextView text3, TextView text4, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.middleText = middleText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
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

  public static DeskTemplate21MiddleBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate21MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.desk_template_21_middle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate21MiddleBinding bind(View rootView) {
    int id;
    // A break here carries the absent id to the error path after the block; finishing all lookups
    // returns from inside it instead.
    missingId: {
      id = R.id.iv1;
      // Lookups run from iv1 through view4, and the first null in that order is the one reported.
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

      id = R.id.middle;
      TextView middleText = rootView.findViewById(id);
      if (middleText == null) {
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

      id = R.id.view1;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout fourthLayout = rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate21MiddleBinding((RelativeLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, bgImage, borderImage, middleText, text1, text2, text3, text4,
          firstLayout, secondLayout, thirdLayout, fourthLayout, rootLayout);
    }
    // Converts the first missing id into its resource name, for example one ending in id/view2, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
