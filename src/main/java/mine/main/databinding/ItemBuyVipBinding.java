/*
 * Binds the item_buy_vip layout to typed references for its root, a Group, two ImageViews, nine
 * TextViews and a nested ConstraintLayout. inflate creates the tree and hands it to bind, which
 * resolves each child in order and throws on the first that is absent. The root appears twice, as
 * the private rootView returned by getRoot and as the public layout field, and both refer to one
 * object. tvHour, tvMin and tvSec are separate TextViews, so callers set each of them on its own.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gp is a ConstraintLayout Group. Changing its visibility affects the views it references in the
   * layout, not just itself.
   */
  @NonNull
  public final Group gp;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * vlContent is a second ConstraintLayout found by id inside the tree, unlike layout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout vlContent;

  private ItemBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull Group gp,
      @NonNull ImageView iv, @NonNull ImageView ivTip, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvPrice,
      @NonNull TextView tvSavePrice, @NonNull TextView tvSec, @NonNull TextView tvTipTitle,
      @NonNull ConstraintLayout vlContent) {
    this.rootView = rootView;
    this.gp = gp;
    this.iv = iv;
    this.ivTip = ivTip;
    this.layout = layout;
    this.title = title;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPrice = tvPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvSec = tvSec;
    this.tvTipTitle = tvTipTitle;
    this.vlContent = vlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three lookups run before the root is cast, so if one of them is missing the
      // missing-view exception is thrown even when the root is the wrong class.
      id = R.id.gp;
      Group gp = rootView.findViewById(id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // The cast comes after gp, iv and ivTip are found. A root that is not a ConstraintLayout
      // throws ClassCastException only once those three lookups have succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The generic findViewById casts to ConstraintLayout here, so a vlContent of another view
      // class throws ClassCastException.
      id = R.id.vlContent;
      ConstraintLayout vlContent = rootView.findViewById(id);
      if (vlContent == null) {
        break missingId;
      }

      // layout is passed both as the root and as the layout field, which makes getRoot() and
      // layout the same object.
      return new ItemBuyVipBinding(layout, gp, iv, ivTip, layout, title, tv,
          tv2, tvHour, tvMin, tvPrice, tvSavePrice, tvSec, tvTipTitle, vlContent);
    }
    // Because id is set before each lookup, it names the first view that failed, for example
    // tvSavePrice if that is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
