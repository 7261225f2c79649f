/*
 * Inflates or wraps the fragment_pat_course layout and resolves thirteen descendants by id. These
 * include two ConstraintLayout helpers, a Barrier and a Group, along with a MagicIndicator and a
 * ViewPager2. inflate leads to bind, which looks up each id in order and calls the private
 * constructor only if every lookup succeeds. Otherwise bind throws, naming the first absent id.
 * The object holds only these references and the root that getRoot returns.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPatCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameter order mirrors the field order, and bind passes its arguments in the same order.
   * Adding a view means updating the field, this parameter list and the call in bind together.
   */
  private FragmentPatCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupShare, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivLeft, @NonNull ImageView ivQQ, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWx, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvSelectTips, @NonNull View view,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupShare = groupShare;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivQQ = ivQQ;
    this.ivSelect = ivSelect;
    this.ivWx = ivWx;
    this.magicIndicator = magicIndicator;
    this.tvInviteFriend = tvInviteFriend;
    this.tvSelectTips = tvSelectTips;
    this.view = view;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the root is
    // attached with the layout parameters the inflater derived from parent.
    View root = inflater.inflate(R.layout.fragment_pat_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatCourseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup skip the remaining lookups and the return with a single
    // break. Control lands on the throw after the block, with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.barrier;
      // Barrier and Group are View subclasses in ConstraintLayout, so findViewById resolves them
      // like any other child. A layout that drops one of them makes bind fail just as a missing
      // visible view would.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupShare;
      Group groupShare = rootView.findViewById(id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // This id is checked like the rest, but the variable's type is plain View, so a view of any
      // class carrying this id is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      return new FragmentPatCourseBinding((ConstraintLayout) rootView, barrier, groupShare, ivBg,
          ivClose, ivLeft, ivQQ, ivSelect, ivWx, magicIndicator, tvInviteFriend, tvSelectTips, view,
          vp2);
    }
    // The message carries the full resource name: a missing vp2, for example, yields a name of the
    // form package:id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
