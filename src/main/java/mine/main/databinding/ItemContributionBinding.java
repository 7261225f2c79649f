/*
 * Binds the item_contribution layout to a Barrier, an AvatarWidget, two ImageViews, three
 * TextViews and a divider View under a ConstraintLayout root. The inflate overloads build the view
 * tree and pass it to bind, which checks the children in a fixed order and throws at the first
 * that is absent. The root is stored twice, in the private rootView and the public layout field,
 * and both are the same object. tvRank and ivRank are separate views, so callers set each of them
 * on its own.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import mine.main.R;

public final class ItemContributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a layout helper, but it is required: a layout without the barrier id fails to
   * bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AvatarWidget ivAvatar;

  @NonNull
  public final ImageView ivContributionIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvContributionValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View viewDivider;

  private ItemContributionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layout, @NonNull AvatarWidget ivAvatar,
      @NonNull ImageView ivContributionIcon, @NonNull ImageView ivRank,
      @NonNull TextView tvContributionValue, @NonNull TextView tvNickname,
      @NonNull TextView tvRank, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.ivContributionIcon = ivContributionIcon;
    this.ivRank = ivRank;
    this.tvContributionValue = tvContributionValue;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout parameters, and the next
    // step attaches it only if the caller asks.
    View root = inflater.inflate(R.layout.item_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is looked up before the root is cast, so if it is missing the missing-view
      // exception comes first, even for a root of the wrong class.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // From here on, a root that is not a ConstraintLayout has already thrown ClassCastException,
      // so the remaining lookups run only on a ConstraintLayout root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // The generic findViewById casts the result to AvatarWidget, so an iv_avatar of another view
      // class throws ClassCastException rather than the missing-view exception.
      AvatarWidget ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contribution_icon;
      ImageView ivContributionIcon = rootView.findViewById(id);
      if (ivContributionIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_contribution_value;
      TextView tvContributionValue = rootView.findViewById(id);
      if (tvContributionValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // layout fills both the root parameter and the layout parameter, so getRoot() and the public
      // layout field return the same instance.
      return new ItemContributionBinding(layout, barrier, layout, ivAvatar,
          ivContributionIcon, ivRank, tvContributionValue, tvNickname, tvRank, viewDivider);
    }
    // The message ends with the full resource name of the id that failed, which is the barrier's
    // if it is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
