/*
 * Binds the views of the item_post_detail_top_video layout to typed public fields: a banner
 * container, a cover image with two play images, a function list, four comment text views and two
 * dividers. inflate creates the layout and hands its root to bind. bind checks twelve required ids
 * in order and either builds the holder or throws NullPointerException naming the first missing
 * id.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout bannerContainer;

  public final TextView content;

  public final ImageView ivCover;

  /**
   * Found by the id ivPlay.
   */
  public final ImageView ivPlay;

  /**
   * Found by the id iv_play, a different id from the one behind ivPlay; the field name does not
   * match its id.
   */
  public final ImageView ivPlayIcon;

  public final RecyclerView rvTopFunc;

  public final AppCompatTextView tvCommentNumber;

  public final AppCompatTextView tvHotComment;

  public final AppCompatTextView tvNewComment;

  public final AppCompatTextView tvRelativeComment;

  public final View viewDividerAd;

  public final View viewDividerComment;

  private ItemPostDetailTopVideoBinding(ConstraintLayout rootView,
      FrameLayout bannerContainer, TextView content, ImageView ivCover,
      ImageView ivPlay, ImageView ivPlayIcon, RecyclerView rvTopFunc,
      AppCompatTextView tvCommentNumber, AppCompatTextView tvHotComment,
      AppCompatTextView tvNewComment, AppCompatTextView tvRelativeComment,
      View viewDividerAd, View viewDividerComment) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.content = content;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivPlayIcon = ivPlayIcon;
    this.rvTopFunc = rvTopFunc;
    this.tvCommentNumber = tvCommentNumber;
    this.tvHotComment = tvHotComment;
    this.tvNewComment = tvNewComment;
    this.tvRelativeComment = tvRelativeComment;
    this.viewDividerAd = viewDividerAd;
    this.viewDividerComment = viewDividerComment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPostDetailTopVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostDetailTopVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, and only when asked, so the returned root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.item_post_detail_top_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostDetailTopVideoBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The first null found ends the block, with id holding the failed id; only when all twelve
    // views are present does the method reach the return.
    missingId: {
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
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // ivPlay and iv_play are looked up as separate ids, so the layout needs both for bind to
      // succeed.
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.rv_top_func;
      RecyclerView rvTopFunc = rootView.findViewById(id);
      if (rvTopFunc == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      // Assigning to an AppCompatTextView local casts the result, so a plain TextView with this id
      // throws ClassCastException.
      AppCompatTextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      AppCompatTextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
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

      // Built only after every lookup has succeeded; the root is cast to ConstraintLayout at this
      // point.
      return new ItemPostDetailTopVideoBinding((ConstraintLayout) rootView, bannerContainer,
          content, ivCover, ivPlay, ivPlayIcon, rvTopFunc, tvCommentNumber, tvHotComment,
          tvNewComment, tvRelativeComment, viewDividerAd, viewDividerComment);
    }
    // Reached only through a break, so the name given always belongs to an id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
