/*
 * Wraps the dialog_pat_course layout in an object that exposes its ten views as typed final
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * every view by id, and only when all ten exist does it call the private constructor; otherwise it
 * throws. The fields are assigned once in the constructor and never change afterwards, and getRoot
 * returns the root ConstraintLayout for the caller to show.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.pelletia.library.widget.MaskCornersView;
import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

public final class DialogPatCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Here play holds the JzvdStdTikTok and player holds the MaskCornersView, so the two similar
   * names refer to different widget types.
   */
  @NonNull
  public final JzvdStdTikTok play;

  @NonNull
  public final MaskCornersView player;

  @NonNull
  public final View pointBg;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpaceOne;

  private DialogPatCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelect, @NonNull JzvdStdTikTok play,
      @NonNull MaskCornersView player, @NonNull View pointBg, @NonNull TextView tvSelectTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewSpaceOne) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.play = play;
    this.player = player;
    this.pointBg = pointBg;
    this.tvSelectTips = tvSelectTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewSpaceOne = viewSpaceOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build LayoutParams
    // and returns the inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_pat_course, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatCourseBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return with id still set to the failed lookup. For example, if ivBg is
    // found but ivClose is not, id is R.id.ivClose at the error path.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.play;
      JzvdStdTikTok play = (JzvdStdTikTok) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player;
      MaskCornersView player = (MaskCornersView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.pointBg;
      View pointBg = rootView.findViewById(id);
      if (pointBg == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = (TextView) rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpaceOne;
      View viewSpaceOne = rootView.findViewById(id);
      if (viewSpaceOne == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogPatCourseBinding((ConstraintLayout) rootView, ivBg, ivClose, ivSelect, play,
          player, pointBg, tvSelectTips, tvTips, tvTitle, viewSpaceOne);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
