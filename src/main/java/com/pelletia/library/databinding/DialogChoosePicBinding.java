/*
 * Binds the dialog_choose_pic layout, a ConstraintLayout root with three text views. inflate
 * builds the tree and passes the root to bind. bind requires all three views by ID and throws with
 * the resource name of the first one missing.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseCamera;

  @NonNull
  public final TextView tvChoosePic;

  private DialogChoosePicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseCamera, @NonNull TextView tvChoosePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseCamera = tvChooseCamera;
    this.tvChoosePic = tvChoosePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters since false is passed; a true attachToParent
    // adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the break exits with the missing view's ID; with
    // tv_cancel found and tv_choose_camera missing, the message names tv_choose_camera and
    // tv_choose_pic is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_camera;
      TextView tvChooseCamera = rootView.findViewById(id);
      if (tvChooseCamera == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic;
      TextView tvChoosePic = rootView.findViewById(id);
      if (tvChoosePic == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a wrong root type appears as a
      // ClassCastException rather than a missing-ID error.
      return new DialogChoosePicBinding((ConstraintLayout) rootView, tvCancel, tvChooseCamera,
          tvChoosePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
