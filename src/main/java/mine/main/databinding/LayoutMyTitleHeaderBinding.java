/*
 * Holds typed references to the views of the layout_my_title_header layout, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already-inflated view to bind. Both paths end in bind, which looks up every
 * required child by ID, stops at the first one absent, and hands the full set to the private
 * constructor. The object only stores these references and never reassigns them. The root
 * ConstraintLayout is reachable both through getRoot and through the rootLayout field.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class LayoutMyTitleHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout with a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines count as required children like every other ID'd view, so bind insists they exist
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline gdV013;

  @NonNull
  public final Guideline gdV050;

  @NonNull
  public final Guideline gdV083;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLoca;

  @NonNull
  public final ImageView ivSeekBarBg;

  @NonNull
  public final ImageView ivSeekBarCenter;

  /**
   * Same object as rootView: bind assigns the cast root view to both fields instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShareHonor;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleShop;

  @NonNull
  public final ImageView viewCurrentLevel;

  @NonNull
  public final ImageView viewNextLevel;

  /**
   * Private, so instances only come from bind, which has already found every argument in the
   * layout. It just stores each reference in its final field.
   */
  private LayoutMyTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gdV013, @NonNull Guideline gdV050, @NonNull Guideline gdV083,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLoca, @NonNull ImageView ivSeekBarBg,
      @NonNull ImageView ivSeekBarCenter, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout title, @NonNull TextView tv, @NonNull TextView tvLevelName,
      @NonNull TextView tvName, @NonNull TextView tvNextRank, @NonNull TextView tvRank,
      @NonNull TextView tvShareHonor, @NonNull TextView tvStrategy, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleShop, @NonNull ImageView viewCurrentLevel,
      @NonNull ImageView viewNextLevel) {
    this.rootView = rootView;
    this.gdV013 = gdV013;
    this.gdV050 = gdV050;
    this.gdV083 = gdV083;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLoca = ivLoca;
    this.ivSeekBarBg = ivSeekBarBg;
    this.ivSeekBarCenter = ivSeekBarCenter;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tv = tv;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvNextRank = tvNextRank;
    this.tvRank = tvRank;
    this.tvShareHonor = tvShareHonor;
    this.tvStrategy = tvStrategy;
    this.tvTitle = tvTitle;
    this.tvTitleShop = tvTitleShop;
    this.viewCurrentLevel = viewCurrentLevel;
    this.viewNextLevel = viewNextLevel;
  }

  /**
   * Returns the same ConstraintLayout that rootLayout holds, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutMyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the inflater use parent to build the root's layout
    // params. It also makes inflate return the layout's own root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.layout_my_title_header, parent, false);
    // parent is dereferenced on this branch, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTitleHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null the block is left with id
    // still naming that view, so the exception reports the first missing one. For example, if
    // tv_rank is absent the message ends in id/tv_rank, and the IDs after it are never searched.
    int id;
    // The labeled block acts as a single exit for failures. Any break skips the constructor call
    // and lands on the error path; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.gd_v_013;
      // Each result is cast to its declared type, so a view that has the right ID but the wrong
      // class throws ClassCastException instead of taking the missing-ID path.
      Guideline gdV013 = (Guideline) rootView.findViewById(id);
      if (gdV013 == null) {
        break missingId;
      }

      id = R.id.gd_v_050;
      Guideline gdV050 = (Guideline) rootView.findViewById(id);
      if (gdV050 == null) {
        break missingId;
      }

      id = R.id.gd_v_083;
      Guideline gdV083 = (Guideline) rootView.findViewById(id);
      if (gdV083 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLoca;
      ImageView ivLoca = (ImageView) rootView.findViewById(id);
      if (ivLoca == null) {
        break missingId;
      }

      id = R.id.iv_seek_bar_bg;
      ImageView ivSeekBarBg = (ImageView) rootView.findViewById(id);
      if (ivSeekBarBg == null) {
        break missingId;
      }

      id = R.id.iv_seek_bar_center;
      ImageView ivSeekBarCenter = (ImageView) rootView.findViewById(id);
      if (ivSeekBarCenter == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup or null check for it. The cast
      // still fails if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Unlike rootLayout, title is found by ID, so a layout without that ID fails here even
      // though rootLayout is already set.
      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_rank;
      TextView tvNextRank = (TextView) rootView.findViewById(id);
      if (tvNextRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_share_honor;
      TextView tvShareHonor = (TextView) rootView.findViewById(id);
      if (tvShareHonor == null) {
        break missingId;
      }

      id = R.id.tvStrategy;
      TextView tvStrategy = (TextView) rootView.findViewById(id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleShop;
      TextView tvTitleShop = (TextView) rootView.findViewById(id);
      if (tvTitleShop == null) {
        break missingId;
      }

      id = R.id.view_current_level;
      ImageView viewCurrentLevel = (ImageView) rootView.findViewById(id);
      if (viewCurrentLevel == null) {
        break missingId;
      }

      id = R.id.view_next_level;
      ImageView viewNextLevel = (ImageView) rootView.findViewById(id);
      if (viewNextLevel == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view, so every @NonNull field of the new
      // binding is set.
      return new LayoutMyTitleHeaderBinding((ConstraintLayout) rootView, gdV013, gdV050, gdV083,
          ivBack, ivBg, ivHead, ivLevel, ivLoca, ivSeekBarBg, ivSeekBarCenter, rootLayout, title,
          tv, tvLevelName, tvName, tvNextRank, tvRank, tvShareHonor, tvStrategy, tvTitle,
          tvTitleShop, viewCurrentLevel, viewNextLevel);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name so the message is
    // readable. The failure surfaces as a NullPointerException rather than as a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
