/*
 * Binds the views of the item_post_detail_top_two_video layout to typed public fields: two image
 * and play-icon pairs, a banner container, a function list, four comment text views and two
 * dividers. inflate creates the layout and passes its root to bind. bind finds the thirteen
 * required ids in a fixed order and throws NullPointerException naming the first one that is
 * missing. There is no included sub-binding here; every field is a direct view.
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

public final class ItemPostDetailTopTwoVideoBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot. It must be a ConstraintLayout or the cast in
   * bind fails.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout bannerContainer;

  public final TextView content;

  public final ImageView ivOne;

  public final ImageView ivPlayOne;

  public final ImageView ivPlayTwo;

  public final ImageView ivTwo;

  public final RecyclerView rvTopFunc;

  /**
   * These fields are typed as AppCompatTextView, so the matching layout views must be of that
   * type. The assignment from findViewById casts the result, and a view of another type throws
   * ClassCastException.
   */
  public final AppCompatTextView tvCommentNumber;

  public final AppCompatTextView tvHotComment;

  public final AppCompatTextView tvNewComment;

  public final AppCompatTextView tvRelativeComment;

  public final View viewDividerAd;

  public final View viewDividerComment;

  private ItemPostDetailTopTwoVideoBinding(ConstraintLayout rootView,
      FrameLayout bannerContainer, TextView content, ImageView ivOne,
      ImageView ivPlayOne, ImageView ivPlayTwo, ImageView ivTwo,
      RecyclerView rvTopFunc, AppCompatTextView tvCommentNumber,
      AppCompatTextView tvHotComment, AppCompatTextView tvNewComment,
      AppCompatTextView tvRelativeComment, View viewDividerAd,
      View viewDividerComment) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.content = content;
    this.ivOne = ivOne;
    this.ivPlayOne = ivPlayOne;
    this.ivPlayTwo = ivPlayTwo;
    this.ivTwo = ivTwo;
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

  public static ItemPostDetailTopTwoVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostDetailTopTwoVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards only if requested.
    // Passing a null parent together with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_detail_top_two_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostDetailTopTwoVideoBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Thirteen lookups run in the order below, and each breaks out at its first null with id still
    // set. For example, if iv_two and rv_top_func are both absent, the message names iv_two, which
    // is checked earlier.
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

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_play_one;
      ImageView ivPlayOne = rootView.findViewById(id);
      if (ivPlayOne == null) {
        break missingId;
      }

      id = R.id.iv_play_two;
      ImageView ivPlayTwo = rootView.findViewById(id);
      if (ivPlayTwo == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rv_top_func;
      RecyclerView rvTopFunc = rootView.findViewById(id);
      if (rvTopFunc == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      AppCompatTextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      // The four comment text views are each required; removing any of them from the layout makes
      // bind throw.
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

      // viewDividerAd and view_divider_comment are two separate ids with different naming styles,
      // and each must exist under exactly its own name.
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

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new ItemPostDetailTopTwoVideoBinding((ConstraintLayout) rootView, bannerContainer,
          content, ivOne, ivPlayOne, ivPlayTwo, ivTwo, rvTopFunc, tvCommentNumber, tvHotComment,
          tvNewComment, tvRelativeComment, viewDividerAd, viewDividerComment);
    }
    // The id resolves to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
