/*
 * Holds the five child views of one layout: a Lottie animation, a shaped image, a spacer and two
 * text views. inflate builds the tree from the layout resource, and bind looks the children up by
 * ID in a fixed order. bind throws a NullPointerException naming the first absent ID. The root
 * must be a ConstraintLayout for the final cast, and the final fields mean a binding refers only
 * to the tree passed to bind.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PatViewUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationHead;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Taken from the ID mSp, the same ID PatPatDelBeauDialogLayoutBinding uses for its spacer; each
   * lookup searches only its own root.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvName;

  private PatViewUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationHead, @NonNull ShapeableImageView ivHead,
      @NonNull Space space, @NonNull TextView tvMiss, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationHead = animationHead;
    this.ivHead = ivHead;
    this.space = space;
    this.tvMiss = tvMiss;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatViewUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters here. Because of the explicit addView
    // below, an attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.pat_view_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatViewUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If, say, ivHead is absent, id is left at R.id.ivHead, and
    // the message names that ID even though animationHead was found.
    missingId: {
      id = R.id.animationHead;
      LottieAnimationView animationHead = rootView.findViewById(id);
      if (animationHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvMiss;
      TextView tvMiss = rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast throws
      // ClassCastException if the root is another type.
      return new PatViewUserInfoLayoutBinding((ConstraintLayout) rootView, animationHead, ivHead,
          space, tvMiss, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
