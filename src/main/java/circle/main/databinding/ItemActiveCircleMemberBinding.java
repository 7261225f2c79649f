/*
 * Binds the item_active_circle_member layout to final references: its ConstraintLayout root, five
 * ImageViews and three TextViews. Callers either inflate through an inflate overload, which always
 * delegates to bind, or call bind on an existing root. bind resolves the eight ids one after
 * another and builds the holder only when every lookup succeeds. The first failure raises a
 * NullPointerException naming that id.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemActiveCircleMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.iv; the field name and the id differ.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMemberType;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvActiveValue;

  @NonNull
  public final TextView tvNickname;

  private ItemActiveCircleMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivHeader, @NonNull ImageView ivLevel,
      @NonNull ImageView ivMemberType, @NonNull ImageView ivOption, @NonNull TextView tv,
      @NonNull TextView tvActiveValue, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.ivMemberType = ivMemberType;
    this.ivOption = ivOption;
    this.tv = tv;
    this.tvActiveValue = tvActiveValue;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item's own root. Attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_active_circle_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCircleMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any findViewById breaks out with id set to that lookup. For example, if iv_level
    // is absent, iv_member_type and all later ids are never searched and the message names
    // iv_level.
    missingId: {
      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_member_type;
      ImageView ivMemberType = rootView.findViewById(id);
      if (ivMemberType == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_active_value;
      TextView tvActiveValue = rootView.findViewById(id);
      if (tvActiveValue == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The child views are passed in the order
      // the constructor declares them.
      return new ItemActiveCircleMemberBinding((ConstraintLayout) rootView, icon, ivHeader, ivLevel,
          ivMemberType, ivOption, tv, tvActiveValue, tvNickname);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
