/*
 * Wraps the pat_pat_cast_effects_dialog_item layout, holding its ConstraintLayout root, a
 * ShapeableImageView, an AppCompatTextView, a Space and an AppCompatImageView. inflate builds the
 * tree and passes it to bind. bind looks up the four children in the order mEffectsIv, mNameTv,
 * mSp, mTagIv and throws a NullPointerException naming the first one that is absent, so a binding
 * is never created with a null field.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PatPatCastEffectsDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mEffectsIv;

  @NonNull
  public final AppCompatTextView mNameTv;

  /**
   * The Space comes from androidx.legacy.widget, so the view under R.id.mSp must be that class, or
   * the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final Space mSp;

  @NonNull
  public final AppCompatImageView mTagIv;

  private PatPatCastEffectsDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mEffectsIv, @NonNull AppCompatTextView mNameTv,
      @NonNull Space mSp, @NonNull AppCompatImageView mTagIv) {
    this.rootView = rootView;
    this.mEffectsIv = mEffectsIv;
    this.mNameTv = mNameTv;
    this.mSp = mSp;
    this.mTagIv = mTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatPatCastEffectsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatPatCastEffectsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pat_pat_cast_effects_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatPatCastEffectsDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEffectsIv;
      ShapeableImageView mEffectsIv = rootView.findViewById(id);
      if (mEffectsIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      AppCompatTextView mNameTv = rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      // Reached only when the effect image and the name text were both found; if mSp is missing,
      // the error names mSp.
      id = R.id.mSp;
      Space mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.mTagIv;
      AppCompatImageView mTagIv = rootView.findViewById(id);
      if (mTagIv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have succeeded.
      return new PatPatCastEffectsDialogItemBinding((ConstraintLayout) rootView, mEffectsIv,
          mNameTv, mSp, mTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
