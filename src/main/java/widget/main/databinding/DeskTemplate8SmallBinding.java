/*
 * Gives typed access to the views of the desk_template_8_small layout: two images, a
 * RelativeLayout content area and four text views, including middleView, under a RelativeLayout
 * root. The inflate overloads create the tree and hand its root to bind. bind resolves each
 * required child by id one after another and throws an exception at the first absent one. All
 * fields are final and filled once by the private constructor.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate8SmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  /**
   * If the view with this id is not a RelativeLayout, the typed assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final RelativeLayout rootLayoutAlias;

  private DeskTemplate8SmallBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull RelativeLayout llContent, @NonNull TextView middleView,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvTipTitle,
      @NonNull RelativeLayout rootLayoutAlias) {
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.llContent = llContent;
    this.middleView = middleView;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvTipTitle = tvTipTitle;
    this.rootLayoutAlias = rootLayoutAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeskTemplate8SmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate8SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of here, so inflate returns the new
    // root rather than parent.
    View root = inflater.inflate(R.layout.desk_template_8_small, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate8SmallBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.llContent;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // middleView is checked after llContent and before tvAge; this order only decides which id
      // is named when several are missing.
      id = R.id.middleView;
      TextView middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

      return new DeskTemplate8SmallBinding((RelativeLayout) rootView, ivBg, ivBorder, llContent,
          middleView, tvAge, tvBirthday, tvTipTitle, rootLayoutAlias);
    }
    // id still holds the id of the lookup that broke out, e.g. R.id.middleView when ivBg, ivBorder
    // and llContent were found. getResourceName turns it into a package:id/middleView style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
