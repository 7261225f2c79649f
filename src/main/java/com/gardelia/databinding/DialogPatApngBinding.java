/*
 * Binds the dialog_pat_apng layout into typed final fields, nine of them Guidelines. inflate
 * builds the tree and hands it to bind, which looks up seventeen views by ID in a fixed order and
 * calls the private constructor once all are found. contentLayout is not looked up: bind takes the
 * root itself, so contentLayout and getRoot return the same object. The first ID not found ends
 * the lookups and is thrown as a NullPointerException that names it.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPatApngBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Unlike contentLayout, this layout is found by ID in the tree, and its absence is the first
   * failure bind can report.
   */
  public final ConstraintLayout constraintRoot;

  /**
   * The root itself, assigned in bind without a lookup, so it can never be missing and is
   * identical to what getRoot returns.
   */
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so those
   * views can be shown or hidden as one.
   */
  public final Group groupBottom;

  /**
   * A Guideline draws nothing. Moving it at run time, for example with setGuidelinePercent, moves
   * every view constrained to it.
   */
  public final Guideline guideHeadHeight;

  public final Guideline guideHeadWidth;

  public final Guideline guideNameHeight;

  public final Guideline guideReplyLeft;

  public final Guideline guideRetryLeft;

  public final Guideline guideTipHeightEnd;

  public final Guideline guideTipHeightStar;

  public final Guideline guideTipWidthEnd;

  public final Guideline guideTipWidthStar;

  public final ShapeableImageView ivHead;

  public final ImageView ivPop;

  public final TextView tvName;

  public final TextView tvPop;

  public final TextView tvReply;

  public final TextView tvRetry;

  private DialogPatApngBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot,
      ConstraintLayout contentLayout, Group groupBottom, Guideline guideHeadHeight,
      Guideline guideHeadWidth, Guideline guideNameHeight, Guideline guideReplyLeft,
      Guideline guideRetryLeft, Guideline guideTipHeightEnd, Guideline guideTipHeightStar,
      Guideline guideTipWidthEnd, Guideline guideTipWidthStar, ShapeableImageView ivHead,
      ImageView ivPop, TextView tvName, TextView tvPop, TextView tvReply, TextView tvRetry) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.contentLayout = contentLayout;
    this.groupBottom = groupBottom;
    this.guideHeadHeight = guideHeadHeight;
    this.guideHeadWidth = guideHeadWidth;
    this.guideNameHeight = guideNameHeight;
    this.guideReplyLeft = guideReplyLeft;
    this.guideRetryLeft = guideRetryLeft;
    this.guideTipHeightEnd = guideTipHeightEnd;
    this.guideTipHeightStar = guideTipHeightStar;
    this.guideTipWidthEnd = guideTipWidthEnd;
    this.guideTipWidthStar = guideTipWidthStar;
    this.ivHead = ivHead;
    this.ivPop = ivPop;
    this.tvName = tvName;
    this.tvPop = tvPop;
    this.tvReply = tvReply;
    this.tvRetry = tvRetry;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's top-level layout_ attributes then yield no LayoutParams,
   * and nothing is attached.
   */
  public static DialogPatApngBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPatApngBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater. addView below attaches on request and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pat_apng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPatApngBinding bind(View rootView) {
    int id;
    // A break leaves id on the failing ID. If tvName is absent, the thirteen views before it were
    // found, tvPop, tvReply and tvRetry are skipped, and only tvName is reported.
    missingId: {
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = rootView.findViewById(id);
      if (constraintRoot == null) {
        break missingId;
      }

      // The cast runs right after the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before groupBottom is searched, while a missing constraintRoot still
      // yields the NullPointerException first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.groupBottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.guideHeadHeight;
      Guideline guideHeadHeight = rootView.findViewById(id);
      if (guideHeadHeight == null) {
        break missingId;
      }

      id = R.id.guideHeadWidth;
      Guideline guideHeadWidth = rootView.findViewById(id);
      if (guideHeadWidth == null) {
        break missingId;
      }

      id = R.id.guideNameHeight;
      Guideline guideNameHeight = rootView.findViewById(id);
      if (guideNameHeight == null) {
        break missingId;
      }

      id = R.id.guideReplyLeft;
      Guideline guideReplyLeft = rootView.findViewById(id);
      if (guideReplyLeft == null) {
        break missingId;
      }

      id = R.id.guideRetryLeft;
      Guideline guideRetryLeft = rootView.findViewById(id);
      if (guideRetryLeft == null) {
        break missingId;
      }

      id = R.id.guideTipHeightEnd;
      Guideline guideTipHeightEnd = rootView.findViewById(id);
      if (guideTipHeightEnd == null) {
        break missingId;
      }

      id = R.id.guideTipHeightStar;
      Guideline guideTipHeightStar = rootView.findViewById(id);
      if (guideTipHeightStar == null) {
        break missingId;
      }

      id = R.id.guideTipWidthEnd;
      Guideline guideTipWidthEnd = rootView.findViewById(id);
      if (guideTipWidthEnd == null) {
        break missingId;
      }

      id = R.id.guideTipWidthStar;
      Guideline guideTipWidthStar = rootView.findViewById(id);
      if (guideTipWidthStar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPop;
      ImageView ivPop = rootView.findViewById(id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // contentLayout fills both the root slot and the contentLayout field, so the one object cast
      // above serves both.
      return new DialogPatApngBinding(contentLayout, constraintRoot, contentLayout, groupBottom,
          guideHeadHeight, guideHeadWidth, guideNameHeight, guideReplyLeft, guideRetryLeft,
          guideTipHeightEnd, guideTipHeightStar, guideTipWidthEnd, guideTipWidthStar, ivHead, ivPop,
          tvName, tvPop, tvReply, tvRetry);
    }
    // Reached only by a break. The missing view is reported by resource name, for example
    // "com.gardelia:id/tvRetry".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException rather than returning null keeps callers from holding a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
