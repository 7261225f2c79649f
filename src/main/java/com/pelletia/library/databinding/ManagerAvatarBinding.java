/*
 * Binds the manager avatar layout, a ConstraintLayout root with two ImageViews, to typed fields.
 * bind looks up the avatar image first and the second image next, breaking out of the labeled
 * block on the first null so that the thrown NullPointerException carries that view's resource
 * name. Both inflate overloads route through bind.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class ManagerAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMaterHonor;

  private ManagerAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMaterHonor) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMaterHonor = ivMaterHonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * the caller must set layout params when adding getRoot() to a container.
   */
  @NonNull
  public static ManagerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manager_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mater_honor;
      ImageView ivMaterHonor = rootView.findViewById(id);
      if (ivMaterHonor == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new ManagerAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivMaterHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
