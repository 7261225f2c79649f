/*
 * Binds a group-member row: a ConstraintLayout root holding an avatar, a manager logo image, a
 * member-name text and a middle divider. inflate attaches manually only when asked and then calls
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivManagerLogo;

  @NonNull
  public final TextView tvMemberName;

  private ItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerMiddle,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivManagerLogo,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.ivAvatar = ivAvatar;
    this.ivManagerLogo = ivManagerLogo;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_middle;
      // This lookup has no cast, so only absence can make it fail. The other three lookups can
      // also fail with ClassCastException on a type mismatch.
      View dividerMiddle = rootView.findViewById(id);
      if (dividerMiddle == null) {
        break missingId;
      }

      // The conversation-list binding uses the same iv_avatar ID. findViewById searches only
      // within this row's root, so the shared ID does not clash.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_manager_logo;
      ImageView ivManagerLogo = (ImageView) rootView.findViewById(id);
      if (ivManagerLogo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = (TextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((ConstraintLayout) rootView, dividerMiddle, ivAvatar,
          ivManagerLogo, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
