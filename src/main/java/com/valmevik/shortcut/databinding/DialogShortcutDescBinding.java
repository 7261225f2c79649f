/*
 * Binds the dialog_shortcut_desc layout, exposing one ImageView, four TextViews and two plain
 * Views as final fields. The inflate overloads pass the fresh root to bind, which resolves
 * iv_desc, tv_desc, tv_desc2, tv_ok, tv_title, viewDesc1 and viewDesc2 in that order and throws a
 * NullPointerException naming the first one that is absent. Several ids use underscores while
 * fields use camel case, so tvDesc2 comes from R.id.tv_desc2.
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

public final class DialogShortcutDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget with id viewDesc1 satisfies bind; the same holds for
   * viewDesc2.
   */
  @NonNull
  public final View viewDesc1;

  @NonNull
  public final View viewDesc2;

  /**
   * Private; bind creates it only when all seven lookups succeed.
   */
  private DialogShortcutDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View viewDesc1, @NonNull View viewDesc2) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewDesc1 = viewDesc1;
    this.viewDesc2 = viewDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortcutDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortcutDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.dialog_shortcut_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortcutDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // If iv_desc is found but tv_desc is not, the break leaves id at R.id.tv_desc and that name
      // is reported.
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDesc1;
      View viewDesc1 = rootView.findViewById(id);
      if (viewDesc1 == null) {
        break missingId;
      }

      id = R.id.viewDesc2;
      View viewDesc2 = rootView.findViewById(id);
      if (viewDesc2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new DialogShortcutDescBinding((ConstraintLayout) rootView, ivDesc, tvDesc, tvDesc2,
          tvOk, tvTitle, viewDesc1, viewDesc2);
    }
    // For example, a layout with every view but viewDesc2 reports
    // "com.valmevik.shortcut:id/viewDesc2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
