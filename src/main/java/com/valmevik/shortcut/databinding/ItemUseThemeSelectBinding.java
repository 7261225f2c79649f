/*
 * Binds the item_use_theme_select layout to five typed children under a ConstraintLayout root:
 * three ImageViews and two TextViews. Both inflate overloads funnel into bind, which resolves the
 * children one by one and stops at the first missing one. Each lookup first stores its id in a
 * shared local, so the message thrown after the labeled block reports the id that failed. For
 * example, if ivRight is absent, leftImg is found, id then takes the ivRight id, and the break
 * reports that name.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemUseThemeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView stepBg;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView tips;

  private ItemUseThemeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull ImageView rightImg, @NonNull ImageView stepBg, @NonNull TextView step,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.stepBg = stepBg;
    this.step = step;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_use_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseThemeSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.ivStepBg;
      ImageView stepBg = rootView.findViewById(id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemUseThemeSelectBinding((ConstraintLayout) rootView, leftImg, rightImg, stepBg,
          step, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
