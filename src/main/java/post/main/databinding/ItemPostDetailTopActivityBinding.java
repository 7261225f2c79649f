/*
 * Holds typed references to the ten children of the item_post_detail_top_activity layout and to
 * its root ConstraintLayout. Among them are a FrameLayout named bannerContainer, four
 * AppCompatTextViews and two plain View dividers. The inflate overloads only inflate and
 * optionally attach. bind resolves each child by id in declaration order and passes them all to
 * the private constructor. The fields are public and final, so callers read them directly and no
 * method here changes them.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView content;

  /**
   * The field name differs from its id: cover is found under R.id.iv_cover, so searching for the
   * field name will not find the id.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvHotComment;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvRelativeComment;

  /**
   * Typed as plain View, so any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerAd;

  @NonNull
  public final View viewDividerComment;

  private ItemPostDetailTopActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextView content, @NonNull ImageView cover,
      @NonNull AppCompatTextView tvCommentNumber, @NonNull AppCompatTextView tvHotComment,
      @NonNull TextView tvJoinNow, @NonNull AppCompatTextView tvNewComment,
      @NonNull AppCompatTextView tvRelativeComment, @NonNull View viewDividerAd,
      @NonNull View viewDividerComment) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.content = content;
    this.cover = cover;
    this.tvCommentNumber = tvCommentNumber;
    this.tvHotComment = tvHotComment;
    this.tvJoinNow = tvJoinNow;
    this.tvNewComment = tvNewComment;
    this.tvRelativeComment = tvRelativeComment;
    this.viewDividerAd = viewDividerAd;
    this.viewDividerComment = viewDividerComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. With no parent, the root gets no layout params from a
    // container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailTopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is inflated detached and added by
    // hand. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_detail_top_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailTopActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      // Ids here mix naming styles, such as bannerContainer and tv_hot_comment. Each lookup uses
      // the id exactly as declared in the layout, so the two must match character for character.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      AppCompatTextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      AppCompatTextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_join_now;
      TextView tvJoinNow = rootView.findViewById(id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_new_comment;
      AppCompatTextView tvNewComment = rootView.findViewById(id);
      if (tvNewComment == null) {
        break missingId;
      }

      id = R.id.tv_relative_comment;
      AppCompatTextView tvRelativeComment = rootView.findViewById(id);
      if (tvRelativeComment == null) {
        break missingId;
      }

      id = R.id.viewDividerAd;
      View viewDividerAd = rootView.findViewById(id);
      if (viewDividerAd == null) {
        break missingId;
      }

      id = R.id.view_divider_comment;
      View viewDividerComment = rootView.findViewById(id);
      if (viewDividerComment == null) {
        break missingId;
      }

      // The instance is created only after all ten lookups succeed, so a caller never receives a
      // binding with a null field. The root cast is the one check left, and it throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ItemPostDetailTopActivityBinding((ConstraintLayout) rootView, bannerContainer,
          content, cover, tvCommentNumber, tvHotComment, tvJoinNow, tvNewComment, tvRelativeComment,
          viewDividerAd, viewDividerComment);
    }
    // If viewDividerAd is the only missing view, all earlier lookups pass. id is left at
    // R.id.viewDividerAd, and the message names <package>:id/viewDividerAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
