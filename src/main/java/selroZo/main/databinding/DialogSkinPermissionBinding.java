/*
 * Wraps the dialog_skin_permission layout so callers reach its 24 child views through typed final
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up every child id in a fixed order and calls the private
 * constructor only when all of them are present. A missing id ends in a NullPointerException that
 * names it. Because bind is the only path to the constructor, every binding object holds non-null
 * views, and getRoot returns the same top view the children were found under.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class DialogSkinPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast in bind, so a root
   * of any other class cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are declared alphabetically, not grouped by suffix, so Four comes before One; the
   * suffixes One to Four each recur on an ImageView, a ConstraintLayout and three TextViews
   * (OpenPermission, PermissionName, PermissionTip).
   */
  @NonNull
  public final ImageView ivPermissionFour;

  @NonNull
  public final ImageView ivPermissionOne;

  @NonNull
  public final ImageView ivPermissionThree;

  @NonNull
  public final ImageView ivPermissionTwo;

  @NonNull
  public final ConstraintLayout layoutPermissionFour;

  @NonNull
  public final ConstraintLayout layoutPermissionOne;

  @NonNull
  public final ConstraintLayout layoutPermissionThree;

  @NonNull
  public final ConstraintLayout layoutPermissionTwo;

  /**
   * tvCourse, tvSure, tvTipTitle and tvTips carry no One to Four suffix and are bound once each,
   * alongside the four suffixed sets.
   */
  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvOpenPermissionFour;

  @NonNull
  public final TextView tvOpenPermissionOne;

  @NonNull
  public final TextView tvOpenPermissionThree;

  @NonNull
  public final TextView tvOpenPermissionTwo;

  @NonNull
  public final TextView tvPermissionNameFour;

  @NonNull
  public final TextView tvPermissionNameOne;

  @NonNull
  public final TextView tvPermissionNameThree;

  @NonNull
  public final TextView tvPermissionNameTwo;

  @NonNull
  public final TextView tvPermissionTipFour;

  @NonNull
  public final TextView tvPermissionTipOne;

  @NonNull
  public final TextView tvPermissionTipThree;

  @NonNull
  public final TextView tvPermissionTipTwo;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind is its only caller; it stores each argument without checks, relying on
   * bind having rejected nulls. Many parameters share the TextView type, so the argument order in
   * bind must match this list exactly: swapping two of them would still compile but bind the wrong
   * view to a field.
   */
  private DialogSkinPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermissionFour, @NonNull ImageView ivPermissionOne,
      @NonNull ImageView ivPermissionThree, @NonNull ImageView ivPermissionTwo,
      @NonNull ConstraintLayout layoutPermissionFour, @NonNull ConstraintLayout layoutPermissionOne,
      @NonNull ConstraintLayout layoutPermissionThree, @NonNull ConstraintLayout layoutPermissionTwo,
      @NonNull TextView tvCourse, @NonNull TextView tvOpenPermissionFour,
      @NonNull TextView tvOpenPermissionOne, @NonNull TextView tvOpenPermissionThree,
      @NonNull TextView tvOpenPermissionTwo, @NonNull TextView tvPermissionNameFour,
      @NonNull TextView tvPermissionNameOne, @NonNull TextView tvPermissionNameThree,
      @NonNull TextView tvPermissionNameTwo, @NonNull TextView tvPermissionTipFour,
      @NonNull TextView tvPermissionTipOne, @NonNull TextView tvPermissionTipThree,
      @NonNull TextView tvPermissionTipTwo, @NonNull TextView tvSure, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPermissionFour = ivPermissionFour;
    this.ivPermissionOne = ivPermissionOne;
    this.ivPermissionThree = ivPermissionThree;
    this.ivPermissionTwo = ivPermissionTwo;
    this.layoutPermissionFour = layoutPermissionFour;
    this.layoutPermissionOne = layoutPermissionOne;
    this.layoutPermissionThree = layoutPermissionThree;
    this.layoutPermissionTwo = layoutPermissionTwo;
    this.tvCourse = tvCourse;
    this.tvOpenPermissionFour = tvOpenPermissionFour;
    this.tvOpenPermissionOne = tvOpenPermissionOne;
    this.tvOpenPermissionThree = tvOpenPermissionThree;
    this.tvOpenPermissionTwo = tvOpenPermissionTwo;
    this.tvPermissionNameFour = tvPermissionNameFour;
    this.tvPermissionNameOne = tvPermissionNameOne;
    this.tvPermissionNameThree = tvPermissionNameThree;
    this.tvPermissionNameTwo = tvPermissionNameTwo;
    this.tvPermissionTipFour = tvPermissionTipFour;
    this.tvPermissionTipOne = tvPermissionTipOne;
    this.tvPermissionTipThree = tvPermissionTipThree;
    this.tvPermissionTipTwo = tvPermissionTipTwo;
    this.tvSure = tvSure;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same instance on every call, namely the view passed to bind; after
   * inflate(inflater) that view has no parent, so the caller must add it to a hierarchy before it
   * can be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params from the layout's own root
   * attributes, and the returned root is unattached.
   */
  @NonNull
  public static DialogSkinPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are built for it; attaching
   * is always done with addView here, never by the inflater. When attachToParent is true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogSkinPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skin_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided it is a ConstraintLayout containing every
   * required id; findViewById searches rootView and all its descendants, so the ids may sit at any
   * depth.
   */
  @NonNull
  public static DialogSkinPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null: if both tvCourse and tvSure were
    // absent, the exception would name only tvCourse, because it is checked earlier and tvSure is
    // never looked up.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed; a view added later needs this assignment placed before its findViewById call, or
      // the message would name the previous view.
      id = R.id.ivPermissionFour;
      // The casts are not checked against the layout: a view with this id that is not an ImageView
      // throws ClassCastException here rather than the NullPointerException below.
      ImageView ivPermissionFour = (ImageView) rootView.findViewById(id);
      if (ivPermissionFour == null) {
        break missingId;
      }

      id = R.id.ivPermissionOne;
      ImageView ivPermissionOne = (ImageView) rootView.findViewById(id);
      if (ivPermissionOne == null) {
        break missingId;
      }

      id = R.id.ivPermissionThree;
      ImageView ivPermissionThree = (ImageView) rootView.findViewById(id);
      if (ivPermissionThree == null) {
        break missingId;
      }

      id = R.id.ivPermissionTwo;
      ImageView ivPermissionTwo = (ImageView) rootView.findViewById(id);
      if (ivPermissionTwo == null) {
        break missingId;
      }

      id = R.id.layoutPermissionFour;
      ConstraintLayout layoutPermissionFour = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPermissionFour == null) {
        break missingId;
      }

      id = R.id.layoutPermissionOne;
      ConstraintLayout layoutPermissionOne = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPermissionOne == null) {
        break missingId;
      }

      id = R.id.layoutPermissionThree;
      ConstraintLayout layoutPermissionThree = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPermissionThree == null) {
        break missingId;
      }

      id = R.id.layoutPermissionTwo;
      ConstraintLayout layoutPermissionTwo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPermissionTwo == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = (TextView) rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvOpenPermissionFour;
      TextView tvOpenPermissionFour = (TextView) rootView.findViewById(id);
      if (tvOpenPermissionFour == null) {
        break missingId;
      }

      id = R.id.tvOpenPermissionOne;
      TextView tvOpenPermissionOne = (TextView) rootView.findViewById(id);
      if (tvOpenPermissionOne == null) {
        break missingId;
      }

      id = R.id.tvOpenPermissionThree;
      TextView tvOpenPermissionThree = (TextView) rootView.findViewById(id);
      if (tvOpenPermissionThree == null) {
        break missingId;
      }

      id = R.id.tvOpenPermissionTwo;
      TextView tvOpenPermissionTwo = (TextView) rootView.findViewById(id);
      if (tvOpenPermissionTwo == null) {
        break missingId;
      }

      id = R.id.tvPermissionNameFour;
      TextView tvPermissionNameFour = (TextView) rootView.findViewById(id);
      if (tvPermissionNameFour == null) {
        break missingId;
      }

      id = R.id.tvPermissionNameOne;
      TextView tvPermissionNameOne = (TextView) rootView.findViewById(id);
      if (tvPermissionNameOne == null) {
        break missingId;
      }

      id = R.id.tvPermissionNameThree;
      TextView tvPermissionNameThree = (TextView) rootView.findViewById(id);
      if (tvPermissionNameThree == null) {
        break missingId;
      }

      id = R.id.tvPermissionNameTwo;
      TextView tvPermissionNameTwo = (TextView) rootView.findViewById(id);
      if (tvPermissionNameTwo == null) {
        break missingId;
      }

      id = R.id.tvPermissionTipFour;
      TextView tvPermissionTipFour = (TextView) rootView.findViewById(id);
      if (tvPermissionTipFour == null) {
        break missingId;
      }

      id = R.id.tvPermissionTipOne;
      TextView tvPermissionTipOne = (TextView) rootView.findViewById(id);
      if (tvPermissionTipOne == null) {
        break missingId;
      }

      id = R.id.tvPermissionTipThree;
      TextView tvPermissionTipThree = (TextView) rootView.findViewById(id);
      if (tvPermissionTipThree == null) {
        break missingId;
      }

      id = R.id.tvPermissionTipTwo;
      TextView tvPermissionTipTwo = (TextView) rootView.findViewById(id);
      if (tvPermissionTipTwo == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have succeeded; the cast of rootView is the last point
      // that can fail, with ClassCastException, if the root is not a ConstraintLayout.
      return new DialogSkinPermissionBinding((ConstraintLayout) rootView, ivPermissionFour,
          ivPermissionOne, ivPermissionThree, ivPermissionTwo, layoutPermissionFour,
          layoutPermissionOne, layoutPermissionThree, layoutPermissionTwo, tvCourse,
          tvOpenPermissionFour, tvOpenPermissionOne, tvOpenPermissionThree, tvOpenPermissionTwo,
          tvPermissionNameFour, tvPermissionNameOne, tvPermissionNameThree, tvPermissionNameTwo,
          tvPermissionTipFour, tvPermissionTipOne, tvPermissionTipThree, tvPermissionTipTwo, tvSure,
          tvTipTitle, tvTips);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // resource rather than printing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when the binding is created, so a layout lacking a required view fails right away
    // instead of later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
