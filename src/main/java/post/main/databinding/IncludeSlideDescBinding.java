/*
 * Binds the include_slide_desc layout: a ConstraintLayout root, three Barriers and six text and
 * image views, each of them required. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up each child by ID and stops at the first one missing, throwing a
 * NullPointerException that names it. Otherwise it returns a holder whose final fields fix those
 * references for its lifetime.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class IncludeSlideDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that position other children and draw nothing, yet bind
   * still requires all three to be present by ID.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * The field and its lookup are typed TextView, so the element with ID iv_attention must be a
   * TextView or a subclass of it; an ImageView there would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView ivAttention;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMakeSame;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeLongImg;

  private IncludeSlideDescBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull TextView ivAttention,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMakeSame, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvSeeLongImg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivMakeSame = ivMakeSame;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSeeLongImg = tvSeeLongImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSlideDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSlideDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches the root afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_slide_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSlideDescBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The three barrier lookups come first, so a layout missing barrier_2 reports that ID even if
    // every text and image view exists.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      TextView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_make_same;
      ImageView ivMakeSame = rootView.findViewById(id);
      if (ivMakeSame == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_long_img;
      TextView tvSeeLongImg = rootView.findViewById(id);
      if (tvSeeLongImg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; if it is not, this line throws
      // ClassCastException after all nine lookups have succeeded.
      return new IncludeSlideDescBinding((ConstraintLayout) rootView, barrier, barrier1, barrier2,
          ivAttention, ivAvatar, ivMakeSame, tvDesc, tvName, tvSeeLongImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
