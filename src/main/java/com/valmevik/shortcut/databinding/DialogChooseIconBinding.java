/*
 * Binds the dialog_choose_icon layout, exposing its close ImageView and two TextViews as final
 * fields. Both inflate overloads pass the root to bind, which looks up ivClose, tvIconAlbum and
 * tvIconSystem in that order, stops at the first null, and reports its resource name in a
 * NullPointerException. The holder is created only when all three exist.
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

public final class DialogChooseIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIconAlbum;

  @NonNull
  public final TextView tvIconSystem;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogChooseIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvIconAlbum, @NonNull TextView tvIconSystem) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvIconAlbum = tvIconAlbum;
    this.tvIconSystem = tvIconSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below does it, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvIconAlbum;
      TextView tvIconAlbum = rootView.findViewById(id);
      if (tvIconAlbum == null) {
        break missingId;
      }

      id = R.id.tvIconSystem;
      TextView tvIconSystem = rootView.findViewById(id);
      if (tvIconSystem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogChooseIconBinding((ConstraintLayout) rootView, ivClose, tvIconAlbum,
          tvIconSystem);
    }
    // The id is the one set just before the failing lookup. For example, if ivClose is found but
    // tvIconAlbum is not, the message names "com.valmevik.shortcut:id/tvIconAlbum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
