/*
 * Binds the dialog_notice_ok_cancel layout, a ConstraintLayout root with three text views and a
 * Space. inflate builds the tree and passes the root to bind. bind looks up four children by ID
 * and throws with the resource name of the first one missing. The layoutBg field is the root
 * itself, not a lookup.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class DialogNoticeOkCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Space divider;

  /**
   * Same object as the private root, so setting its properties affects the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  private DialogNoticeOkCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull Space divider,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.divider = divider;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters; attaching is manual, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeOkCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so the break leaves the missing view's ID; with btn_cancel
    // and btn_ok found but divider absent, the message names divider.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      Space divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout fails here after
      // three children were found and before tv_content is searched.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogNoticeOkCancelBinding((ConstraintLayout) rootView, btnCancel, btnOk, divider,
          layoutBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
