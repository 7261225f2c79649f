/*
 * Binds the item_contribution_owner layout to an ImageView, four TextViews and two plain Views
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which casts the root
 * first and then resolves each child by id, throwing at the first one absent. The public layout
 * field and getRoot both return the root. tvSugarLeft and tvSugarNum are separate TextViews, so
 * each is set independently.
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

public final class ItemContributionOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivTopAvatar;

  @NonNull
  public final TextView tvSugarLeft;

  @NonNull
  public final TextView tvSugarNum;

  @NonNull
  public final TextView tvTopNickname;

  @NonNull
  public final TextView tvTopSendGift;

  /**
   * viewBg and viewBottom are typed as plain View, so any view class with these ids satisfies the
   * binding.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  private ItemContributionOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivTopAvatar,
      @NonNull TextView tvSugarLeft, @NonNull TextView tvSugarNum,
      @NonNull TextView tvTopNickname, @NonNull TextView tvTopSendGift, @NonNull View viewBg,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivTopAvatar = ivTopAvatar;
    this.tvSugarLeft = tvSugarLeft;
    this.tvSugarNum = tvSugarNum;
    this.tvTopNickname = tvTopNickname;
    this.tvTopSendGift = tvTopSendGift;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root. A caller that passes true must supply
    // a non-null parent, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.item_contribution_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.iv_top_avatar;
      ImageView ivTopAvatar = rootView.findViewById(id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sugar_left;
      TextView tvSugarLeft = rootView.findViewById(id);
      if (tvSugarLeft == null) {
        break missingId;
      }

      id = R.id.tv_sugar_num;
      TextView tvSugarNum = rootView.findViewById(id);
      if (tvSugarNum == null) {
        break missingId;
      }

      id = R.id.tv_top_nickname;
      TextView tvTopNickname = rootView.findViewById(id);
      if (tvTopNickname == null) {
        break missingId;
      }

      id = R.id.tv_top_send_gift;
      TextView tvTopSendGift = rootView.findViewById(id);
      if (tvTopSendGift == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast a second time here, but it is the same object as layout, so the two
      // fields never differ.
      return new ItemContributionOwnerBinding((ConstraintLayout) rootView, layout, ivTopAvatar,
          tvSugarLeft, tvSugarNum, tvTopNickname, tvTopSendGift, viewBg, viewBottom);
    }
    // The message is the fixed prefix plus the full resource name of the failing id.
    // getResourceName can itself throw if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
