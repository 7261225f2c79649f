/*
 * Binds the header_circle_manager layout to a holder of final references: its ConstraintLayout
 * root and nine children, made up of one plain View, two EditTexts, two ImageViews and four
 * TextViews. Both inflate overloads inflate the layout and then call bind. bind is also the entry
 * point for a tree that was inflated elsewhere. It resolves each id in turn and stops at the first
 * absent one, throwing with that id's resource name. A holder therefore exists only when all nine
 * views were found.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class HeaderCircleManagerBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAdminNick;

  @NonNull
  public final EditText etMemberNick;

  @NonNull
  public final ImageView ivAddAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAdminNick;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvMemberNick;

  @NonNull
  public final TextView tvTips;

  private HeaderCircleManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etAdminNick, @NonNull EditText etMemberNick, @NonNull ImageView ivAddAvatar,
      @NonNull ImageView ivEdit, @NonNull TextView tvAdminNick, @NonNull TextView tvCircleName,
      @NonNull TextView tvMemberNick, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAdminNick = etAdminNick;
    this.etMemberNick = etMemberNick;
    this.ivAddAvatar = ivAddAvatar;
    this.ivEdit = ivEdit;
    this.tvAdminNick = tvAdminNick;
    this.tvCircleName = tvCircleName;
    this.tvMemberNick = tvMemberNick;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only shape the root's layout params without adding it. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_circle_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants. The first null result jumps past the
    // return with id left at that entry, so later ids are never checked. For example, if iv_edit
    // and tv_tips are both absent, the message names only iv_edit.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_admin_nick;
      EditText etAdminNick = rootView.findViewById(id);
      if (etAdminNick == null) {
        break missingId;
      }

      id = R.id.et_member_nick;
      EditText etMemberNick = rootView.findViewById(id);
      if (etMemberNick == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar;
      ImageView ivAddAvatar = rootView.findViewById(id);
      if (ivAddAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_admin_nick;
      TextView tvAdminNick = rootView.findViewById(id);
      if (tvAdminNick == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_member_nick;
      TextView tvMemberNick = rootView.findViewById(id);
      if (tvMemberNick == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new HeaderCircleManagerBinding((ConstraintLayout) rootView, divider, etAdminNick,
          etMemberNick, ivAddAvatar, ivEdit, tvAdminNick, tvCircleName, tvMemberNick, tvTips);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
