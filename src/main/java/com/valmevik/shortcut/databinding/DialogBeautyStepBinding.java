/*
 * Binds the dialog_beauty_step layout, exposing its root ConstraintLayout a second time as
 * rootLayout, plus three text views. The inflate overloads hand the new root to bind, which checks
 * tvContent, tvStepOne and tvStepTwo in that order and throws a NullPointerException naming the
 * first absent one.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogBeautyStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object that getRoot returns, since bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  private DialogBeautyStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvContent, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beauty_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      return new DialogBeautyStepBinding((ConstraintLayout) rootView, rootLayout, tvContent,
          tvStepOne, tvStepTwo);
    }
    // If tvContent is found but tvStepOne is not, id holds R.id.tvStepOne here and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
