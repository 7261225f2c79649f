/*
 * Wraps the item_mine_vip layout: a ConstraintLayout root with a Guideline, an ImageView, three
 * TextViews and a FrameLayout, each reachable as a final field. The inflate overloads build the
 * view tree and hand it to bind, and bind alone serves views inflated elsewhere. All six lookups
 * must succeed, in the order written, before the private constructor is called. Otherwise bind
 * throws naming the first id it could not find.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemMineVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.gl_h_24, not by an id matching this field name.
   */
  @NonNull
  public final Guideline guidelineH24;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvBuyVip;

  /**
   * Despite the tv prefix this is a FrameLayout, looked up by R.id.tv_buy_vip_fl, so it cannot be
   * cast to TextView.
   */
  @NonNull
  public final FrameLayout tvBuyVipFl;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvVip;

  private ItemMineVipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineH24,
      @NonNull ImageView ivVipBg, @NonNull TextView tvBuyVip, @NonNull FrameLayout tvBuyVipFl,
      @NonNull TextView tvRight, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.guidelineH24 = guidelineH24;
    this.ivVipBg = ivVipBg;
    this.tvBuyVip = tvBuyVip;
    this.tvBuyVipFl = tvBuyVipFl;
    this.tvRight = tvRight;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root keep the layout_* sizes from
    // the XML; the explicit addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_mine_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // findViewById searches the root and its descendants, so each id only needs to exist somewhere
    // in this tree; with the guideline present but iv_vip_bg absent, the exit happens with id set
    // to R.id.iv_vip_bg.
    missingId: {
      id = R.id.gl_h_24;
      Guideline guidelineH24 = rootView.findViewById(id);
      if (guidelineH24 == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip_fl;
      FrameLayout tvBuyVipFl = rootView.findViewById(id);
      if (tvBuyVipFl == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemMineVipBinding((ConstraintLayout) rootView, guidelineH24, ivVipBg, tvBuyVip,
          tvBuyVipFl, tvRight, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
