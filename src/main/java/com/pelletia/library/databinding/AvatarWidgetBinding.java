/*
 * Binds the avatar_widget layout, a ConstraintLayout root that holds two image views. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by ID and
 * fails with the resource name of the first one it does not find.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class AvatarWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root instead of looking this field up by ID.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivAvatarOne;

  @NonNull
  public final AppCompatImageView ivAvatarTwo;

  private AvatarWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivAvatarOne,
      @NonNull AppCompatImageView ivAvatarTwo) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarTwo = ivAvatarTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarWidgetBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than a missing-ID error.
    ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

    int id;
    // Each step stores the ID before searching, so a null result breaks out with id still naming
    // the missing view; if iv_avatar_one is found but iv_avatar_two is not, the message reports
    // iv_avatar_two.
    missingId: {
      id = R.id.iv_avatar_one;
      AppCompatImageView ivAvatarOne = rootView.findViewById(id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      AppCompatImageView ivAvatarTwo = rootView.findViewById(id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      return new AvatarWidgetBinding((ConstraintLayout) rootView, constraintRoot, ivAvatarOne,
          ivAvatarTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
