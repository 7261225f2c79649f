/*
 * Keeps typed references to the child views of the activity_beauty_complete layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up seven child views by id
 * in a fixed order and builds the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so every field of a built instance
 * is final and non-null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;
import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

public final class ActivityBeautyCompleteBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok animation;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBeautyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok animation, @NonNull AppCompatImageView iv, @NonNull TextView tvBack,
      @NonNull TextView tvComplete, @NonNull TextView tvQuestion, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animation = animation;
    this.iv = iv;
    this.tvBack = tvBack;
    this.tvComplete = tvComplete;
    this.tvQuestion = tvQuestion;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view stays
    // detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // the view bind needs. When parent is given, it only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_beauty_complete, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyCompleteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.animation;
      JzvdStdTikTok animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityBeautyCompleteBinding((ConstraintLayout) rootView, animation, iv, tvBack,
          tvComplete, tvQuestion, tvTipTitle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
