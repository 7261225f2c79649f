/*
 * Binds the VIP reminder dialog layout by collecting a divider, two images and four text views
 * from a ConstraintLayout root into final public fields. A root comes either from inflate, which
 * hands the new root to bind, or from a caller passing one to bind directly. In both cases every
 * view must be present before a binding exists.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogShowVipRemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The divider is held as a plain View, so the lookup makes no cast and any view type under the
   * divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSpecialBuy;

  @NonNull
  public final TextView tvTipTitle;

  private DialogShowVipRemainBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ImageView ivBg, @NonNull ImageView ivVip, @NonNull TextView tvDesc,
      @NonNull TextView tvNo, @NonNull TextView tvSpecialBuy, @NonNull TextView tvTipTitle) {
    this.root = root;
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvSpecialBuy = tvSpecialBuy;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShowVipRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVipRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. When the flag is true, the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_vip_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVipRemainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if divider is found but ivBg is not, the block
      // exits with id equal to R.id.ivBg, and the remaining five views are never looked up.
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSpecialBuy;
      TextView tvSpecialBuy = (TextView) rootView.findViewById(id);
      if (tvSpecialBuy == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven children were found. Casting the root to
      // ConstraintLayout then throws ClassCastException when bind was given a root of another
      // type.
      return new DialogShowVipRemainBinding((ConstraintLayout) rootView, divider, ivBg, ivVip,
          tvDesc, tvNo, tvSpecialBuy, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
