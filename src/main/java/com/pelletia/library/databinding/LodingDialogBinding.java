/*
 * Binds the loading dialog layout to typed fields: a LinearLayout root holding an
 * AppCompatImageView and a LottieAnimationView. The inflate overloads hand the inflated root to
 * bind, which fetches the two children by id in a fixed order and fails fast with the first
 * missing id. The root itself is exposed twice, through getRoot() and through the loading field.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelletia.library.R;

public final class LodingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView animationView;

  @NonNull
  public final LottieAnimationView animationViewLottie;

  /**
   * Same object as the root returned by getRoot(); bind does no separate lookup for it.
   */
  @NonNull
  public final LinearLayout loading;

  private LodingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView animationView,
      @NonNull LottieAnimationView animationViewLottie, @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewLottie = animationViewLottie;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LodingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LodingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LodingDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null and the block is left,
    // the exception names that view. For example, it names the Lottie view when only
    // animation_view was found.
    int id;
    missingId: {
      id = R.id.animation_view;
      AppCompatImageView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_lottie;
      LottieAnimationView animationViewLottie = rootView.findViewById(id);
      if (animationViewLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it only runs
      // after both children were found.
      LinearLayout loading = (LinearLayout) rootView;

      return new LodingDialogBinding((LinearLayout) rootView, animationView, animationViewLottie,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
