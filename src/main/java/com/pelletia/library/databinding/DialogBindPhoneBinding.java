/*
 * Binds the dialog_bind_phone layout, a ConstraintLayout root holding five guidelines, two image
 * views and three text views. inflate builds the tree and gives the root to bind. bind looks up
 * ten children by ID in order, stops at the first one missing and reports its resource name. The
 * layoutBg field is not looked up; it is the root itself.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final Guideline glH8;

  @NonNull
  public final Guideline glH88;

  @NonNull
  public final Guideline glV20;

  @NonNull
  public final Guideline glV32;

  @NonNull
  public final Guideline glV61;

  @NonNull
  public final ImageView ivBindPhoneBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object as the private root; no separate background view is looked up for it.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTipTitle;

  private DialogBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnKnow,
      @NonNull Guideline glH8, @NonNull Guideline glH88, @NonNull Guideline glV20,
      @NonNull Guideline glV32, @NonNull Guideline glV61, @NonNull ImageView ivBindPhoneBg,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutBg, @NonNull TextView tvContent,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.glH8 = glH8;
    this.glH88 = glH88;
    this.glV20 = glV20;
    this.glV32 = glV32;
    this.glV61 = glV61;
    this.ivBindPhoneBg = ivBindPhoneBg;
    this.ivClose = ivClose;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only provides layout parameters; attaching is manual, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a null result breaks out with id still naming that
    // view; if every guideline exists but ivClose does not, the thrown message names ivClose.
    missingId: {
      id = R.id.btnKnow;
      TextView btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.gl_h_8;
      Guideline glH8 = rootView.findViewById(id);
      if (glH8 == null) {
        break missingId;
      }

      id = R.id.gl_h_88;
      Guideline glH88 = rootView.findViewById(id);
      if (glH88 == null) {
        break missingId;
      }

      id = R.id.gl_v_20;
      Guideline glV20 = rootView.findViewById(id);
      if (glV20 == null) {
        break missingId;
      }

      id = R.id.gl_v_32;
      Guideline glV32 = rootView.findViewById(id);
      if (glV32 == null) {
        break missingId;
      }

      id = R.id.gl_v_61;
      Guideline glV61 = rootView.findViewById(id);
      if (glV61 == null) {
        break missingId;
      }

      id = R.id.ivBindPhoneBg;
      ImageView ivBindPhoneBg = rootView.findViewById(id);
      if (ivBindPhoneBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException after the first eight children were found and before tvContent is
      // checked.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root and layoutBg are passed as the same ConstraintLayout, and the binding is built
      // only after all ten lookups succeeded.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, btnKnow, glH8, glH88, glV20,
          glV32, glV61, ivBindPhoneBg, ivClose, layoutBg, tvContent, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
