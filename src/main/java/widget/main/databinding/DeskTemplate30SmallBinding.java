/*
 * Binds the desk_template_30_small layout, giving direct access to ten child views (three images,
 * two RelativeLayout groups and five text views) under a RelativeLayout root. inflate creates the
 * view tree from the layout resource and passes it to bind, which can also wrap an existing root.
 * bind looks up each id in field order and throws a NullPointerException naming the first missing
 * one, so any binding it returns has every field set.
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

public final class DeskTemplate30SmallBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView ivIcon;

  public final RelativeLayout rlA;

  public final RelativeLayout rlB;

  public final TextView tvAnswer;

  public final TextView tvBack;

  public final TextView tvTip1;

  public final TextView tvTip2;

  public final TextView tvTitle;

  public final RelativeLayout rootContainer;

  /**
   * Private, so only bind builds instances, after every child is found; rootView and rootContainer
   * are given the same object.
   */
  private DeskTemplate30SmallBinding(RelativeLayout rootView, ImageView ivBg,
      ImageView ivBorder, ImageView ivIcon, RelativeLayout rlA,
      RelativeLayout rlB, TextView tvAnswer, TextView tvBack,
      TextView tvTip1, TextView tvTip2, TextView tvTitle,
      RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivIcon = ivIcon;
    this.rlA = rlA;
    this.rlB = rlB;
    this.tvAnswer = tvAnswer;
    this.tvBack = tvBack;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is created standalone.
   */
  public static DeskTemplate30SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate30SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only supplies layout
    // params. The addView below attaches the root when attachToParent is true and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.desk_template_30_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate30SmallBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten checks stop at the first null. For example, a layout missing rlA passes the three
    // image lookups and breaks out with id equal to R.id.rlA, leaving rlB and the five text views
    // unsearched.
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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlA;
      RelativeLayout rlA = rootView.findViewById(id);
      if (rlA == null) {
        break missingId;
      }

      id = R.id.rlB;
      RelativeLayout rlB = rootView.findViewById(id);
      if (rlB == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Using the root as rootContainer requires it to be a RelativeLayout; any other root type
      // throws ClassCastException on this cast.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate30SmallBinding((RelativeLayout) rootView, ivBg, ivBorder, ivIcon, rlA,
          rlB, tvAnswer, tvBack, tvTip1, tvTip2, tvTitle, rootContainer);
    }
    // id still holds the failed lookup because the break skipped every later assignment; its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
