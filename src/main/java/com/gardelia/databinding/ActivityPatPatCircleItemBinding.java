/*
 * Holds the twelve child views of one activity_pat_pat_circle_item layout plus its
 * ConstraintLayout root. The children are three AppCompatImageViews, three ShapeableImageViews,
 * five AppCompatTextViews and a Space. inflate builds the tree and hands it to bind. bind looks up
 * each id in a fixed order and either returns a holder with every field set or throws, naming the
 * first missing id. Because all children are required, a layout lacking any one of them cannot be
 * bound with this class.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPatPatCircleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is found under the id mAGMIv, whose name differs from the field's only in case.
   */
  public final AppCompatImageView agmIv;

  public final ShapeableImageView contentIv;

  public final AppCompatImageView delIv;

  public final AppCompatImageView downloadIv;

  public final AppCompatTextView replyTimeTv;

  public final AppCompatTextView resetPlayTv;

  public final AppCompatTextView sendTimeTv;

  /**
   * This Space comes from androidx.legacy and is found under id mSp. It is required like the other
   * views even though a Space draws nothing.
   */
  public final Space space;

  public final AppCompatTextView timeTv;

  public final ShapeableImageView userIconIv;

  /**
   * This is a second ShapeableImageView under its own id, mUserIconIv2, resolved separately from
   * userIconIv.
   */
  public final ShapeableImageView userIconIv2;

  public final AppCompatTextView userNameTv;

  private ActivityPatPatCircleItemBinding(ConstraintLayout rootView,
      AppCompatImageView agmIv, ShapeableImageView contentIv,
      AppCompatImageView delIv, AppCompatImageView downloadIv,
      AppCompatTextView replyTimeTv, AppCompatTextView resetPlayTv,
      AppCompatTextView sendTimeTv, Space space, AppCompatTextView timeTv,
      ShapeableImageView userIconIv, ShapeableImageView userIconIv2,
      AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.agmIv = agmIv;
    this.contentIv = contentIv;
    this.delIv = delIv;
    this.downloadIv = downloadIv;
    this.replyTimeTv = replyTimeTv;
    this.resetPlayTv = resetPlayTv;
    this.sendTimeTv = sendTimeTv;
    this.space = space;
    this.timeTv = timeTv;
    this.userIconIv = userIconIv;
    this.userIconIv2 = userIconIv2;
    this.userNameTv = userNameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatPatCircleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatPatCircleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root gets layout params from parent without joining it.
    // The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pat_pat_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups each search rootView and its descendants. On a failed lookup, id keeps that
   * lookup's value: a missing mSp leaves id equal to R.id.mSp, and the four later ids are never
   * queried.
   */
  public static ActivityPatPatCircleItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mAGMIv;
      AppCompatImageView agmIv = rootView.findViewById(id);
      if (agmIv == null) {
        break missingId;
      }

      id = R.id.mContentIv;
      ShapeableImageView contentIv = rootView.findViewById(id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.mDelIv;
      AppCompatImageView delIv = rootView.findViewById(id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.mDownloadIv;
      AppCompatImageView downloadIv = rootView.findViewById(id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.mReplyTimeTv;
      AppCompatTextView replyTimeTv = rootView.findViewById(id);
      if (replyTimeTv == null) {
        break missingId;
      }

      id = R.id.mResetPlayTv;
      AppCompatTextView resetPlayTv = rootView.findViewById(id);
      if (resetPlayTv == null) {
        break missingId;
      }

      id = R.id.mSendTimeTv;
      AppCompatTextView sendTimeTv = rootView.findViewById(id);
      if (sendTimeTv == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.mUserIconIv;
      ShapeableImageView userIconIv = rootView.findViewById(id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.mUserIconIv2;
      ShapeableImageView userIconIv2 = rootView.findViewById(id);
      if (userIconIv2 == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPatPatCircleItemBinding((ConstraintLayout) rootView, agmIv, contentIv,
          delIv, downloadIv, replyTimeTv, resetPlayTv, sendTimeTv, space, timeTv, userIconIv,
          userIconIv2, userNameTv);
    }
    // The failed id is resolved to its resource name for the message. The exception is a
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
