/*
 * Gives typed access to the views of the desk_template_9_big layout: background and border images,
 * a ProgressBar and three text views under a RelativeLayout root. inflate builds the tree,
 * optionally attaches it, then calls bind. bind fetches each required child by id in a fixed order
 * and throws, naming the first absent one. The result is immutable, with every field final and set
 * once by the private constructor.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate9BigBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayoutAlias refers to the same instance.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RelativeLayout rootLayoutAlias;

  private DeskTemplate9BigBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull ProgressBar pb, @NonNull TextView tv1,
      @NonNull TextView tvTipTitle, @NonNull TextView tvValue,
      @NonNull RelativeLayout rootLayoutAlias) {
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.pb = pb;
    this.tv1 = tv1;
    this.tvTipTitle = tvTipTitle;
    this.tvValue = tvValue;
    this.rootLayoutAlias = rootLayoutAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DeskTemplate9BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate9BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning parent, so bind always receives the layout's own
    // root even when the caller asks to attach.
    View root = inflater.inflate(R.layout.desk_template_9_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate9BigBinding bind(@NonNull View rootView) {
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

      // If the view with id pb is of another class, the typed assignment throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

      return new DeskTemplate9BigBinding((RelativeLayout) rootView, ivBg, ivBorder, pb, tv1,
          tvTipTitle, tvValue, rootLayoutAlias);
    }
    // Runs only after a break, with id left at the failed lookup. E.g. if ivBg, ivBorder and pb
    // exist but tv1 does not, the exception names tv1 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
