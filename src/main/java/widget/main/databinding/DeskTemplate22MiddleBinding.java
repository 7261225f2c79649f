/*
 * Wraps the desk_template_22_middle layout in a holder of typed references. inflate builds the
 * view tree and passes its root to bind, which finds eight ImageViews by ID and stores them, with
 * the root, in final fields. Callers read those fields instead of searching the tree again. bind
 * also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout that holds every
 * required ID.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate22MiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightFrame;

  /**
   * Same object as the private rootView; both are set from the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  private DeskTemplate22MiddleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBg, @NonNull ImageView ivBorder, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLeftFrame, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightFrame, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivLeftFrame = ivLeftFrame;
    this.ivRight = ivRight;
    this.ivRightFrame = ivRightFrame;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate22MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate22MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root, and attaching is left to the
    // next step. The returned view is therefore always the layout root that bind expects, never
    // the parent.
    View root = inflater.inflate(R.layout.desk_template_22_middle, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate22MiddleBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves it naming the first missing view. Lookups
    // follow field order, so if ivBg and ivIcon are both absent, only ivBg is reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftFrame;
      ImageView ivLeftFrame = rootView.findViewById(id);
      if (ivLeftFrame == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightFrame;
      ImageView ivRightFrame = rootView.findViewById(id);
      if (ivRightFrame == null) {
        break missingId;
      }

      // Cast only after all eight lookups succeed; a root of another type then fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DeskTemplate22MiddleBinding((RelativeLayout) rootView, iv, ivBg, ivBorder, ivIcon,
          ivLeft, ivLeftFrame, ivRight, ivRightFrame, root);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing ivBorder gives a
    // message ending in id/ivBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
