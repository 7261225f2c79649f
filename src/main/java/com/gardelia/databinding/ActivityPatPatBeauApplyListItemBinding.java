/*
 * Holds the views of one entry in the activity_pat_pat_beau_apply_list_item layout: the
 * ConstraintLayout root, also exposed as contentLayout, and six children looked up by id. Either
 * inflate overload creates the tree and hands it to bind. bind resolves every child in a fixed
 * order and throws on the first one it cannot find, so a returned holder never has a null field.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPatPatBeauApplyListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView agreeTv;

  public final ConstraintLayout contentLayout;

  /**
   * This field is typed as a plain View, so a view of any class under id mLine satisfies the
   * lookup.
   */
  public final View line;

  public final AppCompatTextView neglectTv;

  public final ShapeableImageView userIconIv;

  public final AppCompatTextView userIdTv;

  public final AppCompatTextView userNameTv;

  private ActivityPatPatBeauApplyListItemBinding(ConstraintLayout rootView,
      AppCompatTextView agreeTv, ConstraintLayout contentLayout,
      View line, AppCompatTextView neglectTv,
      ShapeableImageView userIconIv, AppCompatTextView userIdTv,
      AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.contentLayout = contentLayout;
    this.line = line;
    this.neglectTv = neglectTv;
    this.userIconIv = userIconIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatPatBeauApplyListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatPatBeauApplyListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root still receives layout params from parent.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_pat_pat_beau_apply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatPatBeauApplyListItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mAgreeTv;
      AppCompatTextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      // The root doubles as contentLayout, so no lookup is made. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mNeglectTv;
      AppCompatTextView neglectTv = rootView.findViewById(id);
      if (neglectTv == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ShapeableImageView userIconIv = rootView.findViewById(id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.mUserIdTv;
      AppCompatTextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityPatPatBeauApplyListItemBinding((ConstraintLayout) rootView, agreeTv,
          contentLayout, line, neglectTv, userIconIv, userIdTv, userNameTv);
    }
    // If mAgreeTv and mLine are both absent, id still holds mAgreeTv, because the first failed
    // check breaks out before id is reassigned. Only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
