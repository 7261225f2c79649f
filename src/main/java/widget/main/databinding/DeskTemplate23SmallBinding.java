/*
 * Binds the desk_template_23_small layout to typed fields. inflate builds the tree, and bind looks
 * up eighteen views by ID: six ImageViews, two FrameLayouts, two LinearLayouts, a ListView and
 * seven TextViews. It keeps them and the root in final fields. The first failed lookup stops bind
 * with an exception naming that ID, so no partly filled object is ever returned. Compared with
 * DeskTemplate23MiddleBinding, it has no ivLeftFrame or mAnimationIv but adds the four containers
 * and the tvLeftDiv, tvRightDiv, tvRightTopDiv and tvTopDiv text views.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate23SmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivNoPair;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivRightHead;

  /**
   * Declared as FrameLayout, so the view under this ID must be a FrameLayout or a subclass of it;
   * llRightHeadH has the same requirement.
   */
  @NonNull
  public final FrameLayout llHeadH;

  /**
   * Declared as LinearLayout, as is llRightHeadW; a view of another type under either ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llLeftHeadW;

  @NonNull
  public final FrameLayout llRightHeadH;

  @NonNull
  public final LinearLayout llRightHeadW;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLeftDiv;

  @NonNull
  public final TextView tvRightDiv;

  @NonNull
  public final TextView tvRightTopDiv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopDiv;

  /**
   * Same RelativeLayout as rootView, exposed publicly.
   */
  @NonNull
  public final RelativeLayout root;

  private DeskTemplate23SmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull ImageView ivLeftHead, @NonNull ImageView ivNoPair,
      @NonNull ImageView ivRightFrame, @NonNull ImageView ivRightHead, @NonNull FrameLayout llHeadH,
      @NonNull LinearLayout llLeftHeadW, @NonNull FrameLayout llRightHeadH,
      @NonNull LinearLayout llRightHeadW, @NonNull ListView mListView, @NonNull TextView tvDay,
      @NonNull TextView tvDistance, @NonNull TextView tvLeftDiv, @NonNull TextView tvRightDiv,
      @NonNull TextView tvRightTopDiv, @NonNull TextView tvTitle, @NonNull TextView tvTopDiv,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivLeftHead = ivLeftHead;
    this.ivNoPair = ivNoPair;
    this.ivRightFrame = ivRightFrame;
    this.ivRightHead = ivRightHead;
    this.llHeadH = llHeadH;
    this.llLeftHeadW = llLeftHeadW;
    this.llRightHeadH = llRightHeadH;
    this.llRightHeadW = llRightHeadW;
    this.mListView = mListView;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvLeftDiv = tvLeftDiv;
    this.tvRightDiv = tvRightDiv;
    this.tvRightTopDiv = tvRightTopDiv;
    this.tvTitle = tvTitle;
    this.tvTopDiv = tvTopDiv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate23SmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate23SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's own root, the view bind casts; any
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.desk_template_23_small, parent, false);
    // Manual attach; a true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate23SmallBinding bind(@NonNull View rootView) {
    // Set before each of the eighteen lookups, so after a break it holds the ID that was not
    // found. Lookups run in field order, so a tree missing both tvLeftDiv and tvTopDiv reports
    // tvLeftDiv.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivLeftHead;
      ImageView ivLeftHead = rootView.findViewById(id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.ivNoPair;
      ImageView ivNoPair = rootView.findViewById(id);
      if (ivNoPair == null) {
        break missingId;
      }

      id = R.id.ivRightFrame;
      ImageView ivRightFrame = rootView.findViewById(id);
      if (ivRightFrame == null) {
        break missingId;
      }

      id = R.id.ivRightHead;
      ImageView ivRightHead = rootView.findViewById(id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.llHeadH;
      // findViewById searches rootView and all its descendants. FrameLayout is inferred here, so a
      // different view type under llHeadH fails the assignment.
      FrameLayout llHeadH = rootView.findViewById(id);
      if (llHeadH == null) {
        break missingId;
      }

      id = R.id.llLeftHeadW;
      LinearLayout llLeftHeadW = rootView.findViewById(id);
      if (llLeftHeadW == null) {
        break missingId;
      }

      id = R.id.llRightHeadH;
      FrameLayout llRightHeadH = rootView.findViewById(id);
      if (llRightHeadH == null) {
        break missingId;
      }

      id = R.id.llRightHeadW;
      LinearLayout llRightHeadW = rootView.findViewById(id);
      if (llRightHeadW == null) {
        break missingId;
      }

      id = R.id.mListView;
      // Found and stored as is; this class sets no adapter on it.
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLeftDiv;
      TextView tvLeftDiv = rootView.findViewById(id);
      if (tvLeftDiv == null) {
        break missingId;
      }

      id = R.id.tvRightDiv;
      TextView tvRightDiv = rootView.findViewById(id);
      if (tvRightDiv == null) {
        break missingId;
      }

      id = R.id.tvRightTopDiv;
      TextView tvRightTopDiv = rootView.findViewById(id);
      if (tvRightTopDiv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDiv;
      TextView tvTopDiv = rootView.findViewById(id);
      if (tvTopDiv == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; the cast itself can still throw if the
      // inflated root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DeskTemplate23SmallBinding((RelativeLayout) rootView, ivBg, ivBorder, ivLeftHead,
          ivNoPair, ivRightFrame, ivRightHead, llHeadH, llLeftHeadW, llRightHeadH, llRightHeadW,
          mListView, tvDay, tvDistance, tvLeftDiv, tvRightDiv, tvRightTopDiv, tvTitle, tvTopDiv,
          root);
    }
    // Runs only after a break. getResourceName yields a package:id/entry name, so a missing
    // llHeadH gives a message ending in id/llHeadH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
