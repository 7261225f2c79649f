/*
 * Gives typed access to the views of the desk_template_8_middle layout: two images, a content
 * LinearLayout and three text views under a RelativeLayout root. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one that is absent. Fields are final and set once by the private
 * constructor, so a binding only comes from inflate or bind.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate8MiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Same object as rootLayout, since bind casts the one rootView for both.
   */
  @NonNull
  public final RelativeLayout rootLayoutAlias;

  private DeskTemplate8MiddleBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull LinearLayout llContent, @NonNull TextView tvAge,
      @NonNull TextView tvBirthday, @NonNull TextView tvTipTitle,
      @NonNull RelativeLayout rootLayoutAlias) {
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.llContent = llContent;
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
  public static DeskTemplate8MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate8MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root. It also makes
    // inflate return the new root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.desk_template_8_middle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate8MiddleBinding bind(@NonNull View rootView) {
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
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      return new DeskTemplate8MiddleBinding((RelativeLayout) rootView, ivBg, ivBorder, llContent,
          tvAge, tvBirthday, tvTipTitle, rootLayoutAlias);
    }
    // Reached only by a break, so id holds the first missing id in lookup order. If ivBg and
    // ivBorder exist but llContent does not, the name ends in id/llContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
