/*
 * Binds the dialog_match_object_layout layout into typed final fields for thirteen views plus the
 * root. Both inflate methods end in bind, which searches the tree for each ID in turn and reaches
 * the private constructor only if all of them are present. The first miss jumps past the return to
 * build a NullPointerException naming that ID. Fields are assigned once in the constructor and
 * never change, so the binding refers to the same views for its whole life.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class DialogMatchObjectLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by ID in the tree. findViewById checks the root itself first, so if the root carries
   * this ID, the root is returned here.
   */
  public final ConstraintLayout constraint;

  /**
   * Typed as plain View, so any widget class under this ID is accepted and no cast can fail for
   * it.
   */
  public final View mBgView;

  public final AppCompatImageView mCloseIv;

  public final AppCompatTextView mCopyTv;

  public final AppCompatTextView mIdTv;

  public final AppCompatTextView mQQFriendsTv;

  public final AppCompatTextView mTitleTv;

  public final AppCompatImageView mTopImageIv;

  public final AppCompatTextView mWechatFriendsTv;

  public final Space sp;

  /**
   * A TextView field accepts any subclass, AppCompatTextView included. The AppCompatTextView
   * fields, such as tvXjl, reject a plain TextView with ClassCastException.
   */
  public final TextView tvMyXjl;

  public final TextView tvTips;

  public final AppCompatTextView tvXjl;

  private DialogMatchObjectLayoutBinding(ConstraintLayout rootView, ConstraintLayout constraint,
      View mBgView, AppCompatImageView mCloseIv, AppCompatTextView mCopyTv,
      AppCompatTextView mIdTv, AppCompatTextView mQQFriendsTv, AppCompatTextView mTitleTv,
      AppCompatImageView mTopImageIv, AppCompatTextView mWechatFriendsTv, Space sp,
      TextView tvMyXjl, TextView tvTips, AppCompatTextView tvXjl) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.mBgView = mBgView;
    this.mCloseIv = mCloseIv;
    this.mCopyTv = mCopyTv;
    this.mIdTv = mIdTv;
    this.mQQFriendsTv = mQQFriendsTv;
    this.mTitleTv = mTitleTv;
    this.mTopImageIv = mTopImageIv;
    this.mWechatFriendsTv = mWechatFriendsTv;
    this.sp = sp;
    this.tvMyXjl = tvMyXjl;
    this.tvTips = tvTips;
    this.tvXjl = tvXjl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogMatchObjectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMatchObjectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. The addView below does so on request and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_match_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMatchObjectLayoutBinding bind(View rootView) {
    int id;
    // A break leaves id at the ID that was missing. With mCopyTv absent, constraint, mBgView and
    // mCloseIv were found, the nine lookups after it are skipped, and the message names mCopyTv.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.mBgView;
      View mBgView = rootView.findViewById(id);
      if (mBgView == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      AppCompatImageView mCloseIv = rootView.findViewById(id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCopyTv;
      AppCompatTextView mCopyTv = rootView.findViewById(id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.mIdTv;
      AppCompatTextView mIdTv = rootView.findViewById(id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.mQQFriendsTv;
      AppCompatTextView mQQFriendsTv = rootView.findViewById(id);
      if (mQQFriendsTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopImageIv;
      AppCompatImageView mTopImageIv = rootView.findViewById(id);
      if (mTopImageIv == null) {
        break missingId;
      }

      id = R.id.mWechatFriendsTv;
      AppCompatTextView mWechatFriendsTv = rootView.findViewById(id);
      if (mWechatFriendsTv == null) {
        break missingId;
      }

      id = R.id.sp;
      Space sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tvMyXjl;
      TextView tvMyXjl = rootView.findViewById(id);
      if (tvMyXjl == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvXjl;
      AppCompatTextView tvXjl = rootView.findViewById(id);
      if (tvXjl == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the tree; otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new DialogMatchObjectLayoutBinding((ConstraintLayout) rootView, constraint, mBgView,
          mCloseIv, mCopyTv, mIdTv, mQQFriendsTv, mTitleTv, mTopImageIv, mWechatFriendsTv, sp,
          tvMyXjl, tvTips, tvXjl);
    }
    // The message carries the resource name rather than the int, so the missing view can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
