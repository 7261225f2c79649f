/*
 * Holds typed references to the three image views and three text views of the item_search_user
 * layout, whose root is a ConstraintLayout. inflate creates the layout and hands it to bind. bind
 * resolves the children in a fixed order: iv_avatar, iv_level, iv_vip, tv_care_status,
 * tv_nickname, then tv_user_id. It returns a binding only if all six are found and otherwise
 * throws. Each public field is final and set once in the private constructor, so a binding always
 * refers to the views it was built from.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import search.main.R;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final TextView careStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView userId;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView level, @NonNull ImageView vip, @NonNull TextView careStatus,
      @NonNull TextView nickname, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.vip = vip;
    this.careStatus = careStatus;
    this.nickname = nickname;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching waits until after
    // inflation, and a true attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first failure. If iv_vip and tv_nickname were both absent, the
    // exception would name only iv_vip, because the break skips the later lookups.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.tv_care_status;
      TextView careStatus = rootView.findViewById(id);
      if (careStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, and the cast requires a
      // ConstraintLayout root.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, avatar, level, vip, careStatus,
          nickname, userId);
    }
    // The id saved just before the failed lookup is turned into its resource name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
