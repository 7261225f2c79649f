/*
 * Wraps the item_pat_course_video layout, holding its ConstraintLayout root, a JzvdStdTikTok, a
 * MaskCornersView and two TextViews. inflate creates the tree and passes it to bind. bind finds
 * the four children in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, or else returns a binding with every reference set.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.pelletia.library.widget.MaskCornersView;
import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

public final class ItemPatCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok play;

  @NonNull
  public final MaskCornersView player;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemPatCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok play, @NonNull MaskCornersView player, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.play = play;
    this.player = player;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pat_course_video, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play;
      // findViewById takes its return type from the assignment, so a view under R.id.play of
      // another class throws ClassCastException here instead of taking the missing-id path.
      JzvdStdTikTok play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player;
      MaskCornersView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPatCourseVideoBinding((ConstraintLayout) rootView, play, player, tvTips,
          tvTitle);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, it is
    // R.id.tvTips if play and player were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
