/*
 * Gives typed, final references to the six child views of the item_welfare_content layout, two
 * ImageViews and four TextViews, and to its ConstraintLayout root. Both inflate overloads inflate
 * the layout and delegate to bind, which is also the entry point for an existing view. bind
 * resolves the ids in declaration order and calls the private constructor only when all are
 * present. A missing one ends the search and raises NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemWelfareContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ivComplete in camel case, while the other ids here use snake case such as
   * iv_left_img, so the layout must keep exactly these spellings.
   */
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGetTask;

  @NonNull
  public final TextView tvInviteCode;

  private ItemWelfareContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivLeftImg,
      @NonNull TextView tvContentDesc, @NonNull TextView tvContentTitle,
      @NonNull TextView tvGetTask, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivLeftImg = ivLeftImg;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvGetTask = tvGetTask;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Order matters only for which id the error names: with iv_left_img and tv_get_task both
    // absent, the search stops at iv_left_img, the second lookup, and never reaches tv_get_task.
    missingId: {
      id = R.id.ivComplete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_left_img;
      ImageView ivLeftImg = rootView.findViewById(id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_task;
      TextView tvGetTask = rootView.findViewById(id);
      if (tvGetTask == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // All six lookups passed, so every value handed to the constructor is non-null, as its
      // @NonNull parameters state.
      return new ItemWelfareContentBinding((ConstraintLayout) rootView, ivComplete, ivLeftImg,
          tvContentDesc, tvContentTitle, tvGetTask, tvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
