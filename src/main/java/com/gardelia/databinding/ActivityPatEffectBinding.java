/*
 * Wraps the activity_pat_effect layout in a holder with seven views: the ConstraintLayout root,
 * which also serves as contentLayout, and six children found by id. inflate creates the view tree
 * and hands it to bind. bind checks each id in a fixed order and either returns a fully populated
 * holder or throws, naming the first id it could not find. Every field points into that one view
 * tree.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class ActivityPatEffectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is looked up under the id ivVip, whose name does not match the field's.
   */
  public final ImageView bottomIv;

  public final Group bottomIvGroup;

  public final ConstraintLayout contentLayout;

  public final Space ivSpace;

  public final TextView sendIv;

  public final AppCompatImageView updateTextIv;

  public final ViewStub viewStub;

  private ActivityPatEffectBinding(ConstraintLayout rootView, ImageView bottomIv,
      Group bottomIvGroup, ConstraintLayout contentLayout,
      Space ivSpace, TextView sendIv, AppCompatImageView updateTextIv,
      ViewStub viewStub) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.bottomIvGroup = bottomIvGroup;
    this.contentLayout = contentLayout;
    this.ivSpace = ivSpace;
    this.sendIv = sendIv;
    this.updateTextIv = updateTextIv;
    this.viewStub = viewStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatEffectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatEffectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root gets the parent's layout params
    // without being added twice. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pat_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPatEffectBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivVip;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.mBottomIvGroup;
      Group bottomIvGroup = rootView.findViewById(id);
      if (bottomIvGroup == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child, so it needs no null check.
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mIvSp;
      Space ivSpace = rootView.findViewById(id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.mSendIv;
      TextView sendIv = rootView.findViewById(id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.mUpdateTextIv;
      AppCompatImageView updateTextIv = rootView.findViewById(id);
      if (updateTextIv == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityPatEffectBinding((ConstraintLayout) rootView, bottomIv, bottomIvGroup,
          contentLayout, ivSpace, sendIv, updateTextIv, viewStub);
    }
    // This is reached only through a break. id then holds the id whose lookup returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
