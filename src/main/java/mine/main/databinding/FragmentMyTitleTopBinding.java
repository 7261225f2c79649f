/*
 * Binds the fragment_my_title_top layout. Its ConstraintLayout root holds a background image,
 * three vertical guidelines, seek-bar images, level and rank text views, and current and next
 * level images. bind fetches all fifteen children by ID in declaration order and aborts on the
 * first null, so a binding exists only when every child is present. Both inflate overloads build
 * the view tree and then delegate to bind; getRoot returns the cast root.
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

public final class FragmentMyTitleTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Guidelines are layout anchors that other children constrain against. They are looked up like
   * any other view, so removing one from the XML makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline gdVertical013;

  @NonNull
  public final Guideline gdVertical050;

  @NonNull
  public final Guideline gdVertical083;

  @NonNull
  public final ImageView ivLoca;

  @NonNull
  public final ImageView ivSeekBarBg;

  @NonNull
  public final ImageView ivSeekBarCenter;

  @NonNull
  public final ImageView ivSeekBarRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankCenter;

  @NonNull
  public final ImageView viewCurrentLevel;

  @NonNull
  public final ImageView viewNextLevel;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check succeeded.
   */
  private FragmentMyTitleTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull Guideline gdVertical013, @NonNull Guideline gdVertical050,
      @NonNull Guideline gdVertical083, @NonNull ImageView ivLoca, @NonNull ImageView ivSeekBarBg,
      @NonNull ImageView ivSeekBarCenter, @NonNull ImageView ivSeekBarRight, @NonNull TextView tv,
      @NonNull TextView tvLevel, @NonNull TextView tvNextRank, @NonNull TextView tvRank,
      @NonNull TextView tvRankCenter, @NonNull ImageView viewCurrentLevel,
      @NonNull ImageView viewNextLevel) {
    this.rootView = rootView;
    this.bg = bg;
    this.gdVertical013 = gdVertical013;
    this.gdVertical050 = gdVertical050;
    this.gdVertical083 = gdVertical083;
    this.ivLoca = ivLoca;
    this.ivSeekBarBg = ivSeekBarBg;
    this.ivSeekBarCenter = ivSeekBarCenter;
    this.ivSeekBarRight = ivSeekBarRight;
    this.tv = tv;
    this.tvLevel = tvLevel;
    this.tvNextRank = tvNextRank;
    this.tvRank = tvRank;
    this.tvRankCenter = tvRankCenter;
    this.viewCurrentLevel = viewCurrentLevel;
    this.viewNextLevel = viewNextLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand still lets parent supply layout
    // parameters, and it keeps root pointing at the inflated view rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMyTitleTopBinding.bind(root);
  }

  @NonNull
  public static FragmentMyTitleTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // Guideline lookups go through the same null check. A view with this ID that is not a
      // Guideline throws ClassCastException at this assignment instead of taking the break.
      id = R.id.gd_v_013;
      Guideline gdVertical013 = rootView.findViewById(id);
      if (gdVertical013 == null) {
        break missingId;
      }

      id = R.id.gd_v_050;
      Guideline gdVertical050 = rootView.findViewById(id);
      if (gdVertical050 == null) {
        break missingId;
      }

      id = R.id.gd_v_083;
      Guideline gdVertical083 = rootView.findViewById(id);
      if (gdVertical083 == null) {
        break missingId;
      }

      id = R.id.ivLoca;
      ImageView ivLoca = rootView.findViewById(id);
      if (ivLoca == null) {
        break missingId;
      }

      id = R.id.iv_seek_bar_bg;
      ImageView ivSeekBarBg = rootView.findViewById(id);
      if (ivSeekBarBg == null) {
        break missingId;
      }

      id = R.id.iv_seek_bar_center;
      ImageView ivSeekBarCenter = rootView.findViewById(id);
      if (ivSeekBarCenter == null) {
        break missingId;
      }

      id = R.id.iv_seek_bar_right;
      ImageView ivSeekBarRight = rootView.findViewById(id);
      if (ivSeekBarRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_rank;
      TextView tvNextRank = rootView.findViewById(id);
      if (tvNextRank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_center;
      TextView tvRankCenter = rootView.findViewById(id);
      if (tvRankCenter == null) {
        break missingId;
      }

      id = R.id.view_current_level;
      ImageView viewCurrentLevel = rootView.findViewById(id);
      if (viewCurrentLevel == null) {
        break missingId;
      }

      id = R.id.view_next_level;
      ImageView viewNextLevel = rootView.findViewById(id);
      if (viewNextLevel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to ConstraintLayout here,
      // so a layout with a different root type fails only at this point, after every child was
      // found.
      return new FragmentMyTitleTopBinding((ConstraintLayout) rootView, bg, gdVertical013,
          gdVertical050, gdVertical083, ivLoca, ivSeekBarBg, ivSeekBarCenter, ivSeekBarRight, tv,
          tvLevel, tvNextRank, tvRank, tvRankCenter, viewCurrentLevel, viewNextLevel);
    }
    // For example, if tv_rank is absent, the break fires with id equal to R.id.tv_rank, and the
    // message ends with that entry's resource name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
