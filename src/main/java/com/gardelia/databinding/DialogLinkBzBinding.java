/*
 * Binds the dialog_link_bz layout: inflate builds the tree and passes it to bind, which fetches
 * nine views by ID in declaration order and stores them, with the root, through the private
 * constructor. The first ID not found stops the lookups and is reported in a NullPointerException,
 * so a returned binding has every field set.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class DialogLinkBzBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivCancel;

  public final ImageView ivHello;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  /**
   * A Space takes up room and draws nothing, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  public final Space space;

  public final TextView tv;

  public final TextView tvDown;

  public final TextView tvSelectTips;

  private DialogLinkBzBinding(ConstraintLayout rootView, ImageView ivBg, ImageView ivCancel,
      ImageView ivHello, ImageView ivLeft, ImageView ivRight, Space space, TextView tv,
      TextView tvDown, TextView tvSelectTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivHello = ivHello;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.space = space;
    this.tv = tv;
    this.tvDown = tvDown;
    this.tvSelectTips = tvSelectTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLinkBzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLinkBzBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so that only the addView below attaches. If attachToParent is true
    // and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_link_bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLinkBzBinding bind(View rootView) {
    int id;
    // Order affects only the error: with ivHello and tvDown both absent, id stops at R.id.ivHello
    // and only that name reaches the message.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHello;
      ImageView ivHello = rootView.findViewById(id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here, after all nine lookups have passed.
      return new DialogLinkBzBinding((ConstraintLayout) rootView, ivBg, ivCancel, ivHello, ivLeft,
          ivRight, space, tv, tvDown, tvSelectTips);
    }
    // getResourceName turns the failing int ID back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
