/*
 * Binds the desk_template_23_big layout to typed fields. inflate builds the tree, and bind looks
 * up twelve views under its root by ID: eight ImageViews, a ListView and three TextViews. It then
 * stores them with the root in final fields. Each lookup must succeed and match its declared type,
 * or bind throws before any binding object exists. This class only finds the views and sets no
 * content, adapter or visibility on them.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate23BigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivNoPair;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final ImageView mAnimationIv;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same instance as rootView, kept as a second, public reference to the root.
   */
  @NonNull
  public final RelativeLayout root;

  private DeskTemplate23BigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull ImageView ivLeftFrame, @NonNull ImageView ivLeftHead,
      @NonNull ImageView ivNoPair, @NonNull ImageView ivRightFrame, @NonNull ImageView ivRightHead,
      @NonNull ImageView mAnimationIv, @NonNull ListView mListView, @NonNull TextView tvDay,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.ivLeftFrame = ivLeftFrame;
    this.ivLeftHead = ivLeftHead;
    this.ivNoPair = ivNoPair;
    this.ivRightFrame = ivRightFrame;
    this.ivRightHead = ivRightHead;
    this.mAnimationIv = mAnimationIv;
    this.mListView = mListView;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate23BigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate23BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts to RelativeLayout. The parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.desk_template_23_big, parent, false);
    // Attaching is done by hand here, and a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate23BigBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path after the labeled block can name the
    // first missing view, in the order the lookups are written.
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

      id = R.id.ivLeftFrame;
      ImageView ivLeftFrame = rootView.findViewById(id);
      if (ivLeftFrame == null) {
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

      id = R.id.mAnimationIv;
      ImageView mAnimationIv = rootView.findViewById(id);
      if (mAnimationIv == null) {
        break missingId;
      }

      id = R.id.mListView;
      // The generic findViewById infers ListView from this assignment. A view with this ID but of
      // some other type throws ClassCastException here, not the missing-view error.
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // Any TextView subclass found under this ID, a Button for instance, satisfies this
      // assignment.
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout fails
      // this cast.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DeskTemplate23BigBinding((RelativeLayout) rootView, ivBg, ivBorder, ivLeftFrame,
          ivLeftHead, ivNoPair, ivRightFrame, ivRightHead, mAnimationIv, mListView, tvDay,
          tvDistance, tvTitle, root);
    }
    // getResourceName gives a package:id/entry name, so a layout without tvDistance produces a
    // message ending in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
