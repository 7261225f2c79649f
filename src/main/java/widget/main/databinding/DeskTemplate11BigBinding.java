/*
 * Holds typed references to the AnalogClock, the ivBg, ivBorder and mPointIv images, and the
 * tvWeek text of the desk_template_11_big layout. The inflate overloads create the tree and
 * delegate to bind, which checks five children in turn and throws on the first one missing. A
 * built instance therefore has every field non-null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate11BigBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AnalogClock clock;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView mPointIv;

  public final TextView tvWeek;

  /**
   * Aliases root; both come from the single cast in bind.
   */
  public final RelativeLayout rootLayout;

  /**
   * Only bind constructs an instance, and only once all five lookups have returned non-null views.
   */
  private DeskTemplate11BigBinding(RelativeLayout root, AnalogClock clock,
      ImageView ivBg, ImageView ivBorder, ImageView mPointIv,
      TextView tvWeek, RelativeLayout rootLayout) {
    this.root = root;
    this.clock = clock;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.mPointIv = mPointIv;
    this.tvWeek = tvWeek;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static DeskTemplate11BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate11BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than the
    // parent. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_11_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is clock, ivBg, ivBorder, mPointIv, tvWeek. A layout missing the clock reports clock
   * even if later ids are also absent, because the block is left before they are tried.
   */
  public static DeskTemplate11BigBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clock;
      AnalogClock clock = rootView.findViewById(id);
      if (clock == null) {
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

      id = R.id.mPointIv;
      ImageView mPointIv = rootView.findViewById(id);
      if (mPointIv == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate11BigBinding((RelativeLayout) rootView, clock, ivBg, ivBorder,
          mPointIv, tvWeek, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
