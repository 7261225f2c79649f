/*
 * Binds a gift item: a ConstraintLayout root with a gift icon, an inner layout with ID root_view,
 * and text views for gift name, gift value and contribution value. Every binding is built through
 * bind, which resolves the five children in a fixed order. It exits the labeled block at the first
 * child not found, so the thrown message names that ID. The private root and the public fields are
 * set once in the constructor and are final.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Named rootViewLayout to stay distinct from the private rootView field. It comes from the
   * root_view lookup, which may match the root itself, since findViewById also tests the view it
   * is called on.
   */
  @NonNull
  public final ConstraintLayout rootViewLayout;

  @NonNull
  public final TextView tvContributionValue;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull ConstraintLayout rootViewLayout, @NonNull TextView tvContributionValue,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.rootViewLayout = rootViewLayout;
    this.tvContributionValue = tvContributionValue;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = (ImageView) rootView.findViewById(id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // Checked second, after the icon. If both are missing, the error names iv_gift_icon, not
      // root_view.
      id = R.id.root_view;
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_contribution_value;
      TextView tvContributionValue = (TextView) rootView.findViewById(id);
      if (tvContributionValue == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = (TextView) rootView.findViewById(id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // The root is cast apart from the lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException even though every child was found.
      return new ItemGiftBinding((ConstraintLayout) rootView, ivGiftIcon, rootViewLayout,
          tvContributionValue, tvGiftName, tvGiftValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
