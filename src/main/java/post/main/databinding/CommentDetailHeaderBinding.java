/*
 * Holds typed references to the eleven child views of the comment_detail_header layout (mostly
 * AppCompat image and text views, plus a NineGridImageView) under a ConstraintLayout root. inflate
 * creates the tree from the resource and passes the root to bind. bind looks up each id in the
 * order the fields are declared and throws a NullPointerException naming the first id with no
 * view, so a returned binding has all eleven fields non-null.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belviria.widget.postgrid.NineGridImageView;

import post.main.R;

public final class CommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, while the other two image fields are AppCompatImageView. Each
   * field's type is what the lookup casts to, so a layout view of an unrelated class fails in
   * bind.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final NineGridImageView nineGrid;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentPraise;

  @NonNull
  public final AppCompatTextView tvHotComment;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The only plain TextView among the text fields. Each AppCompatTextView field requires that
   * class or a subclass in the layout.
   */
  @NonNull
  public final TextView tvToTopic;

  private CommentDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivPraise,
      @NonNull AppCompatImageView ivReport, @NonNull NineGridImageView nineGrid,
      @NonNull AppCompatTextView tvCommentContent, @NonNull AppCompatTextView tvCommentPraise,
      @NonNull AppCompatTextView tvHotComment, @NonNull AppCompatTextView tvNewComment,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvToTopic) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPraise = ivPraise;
    this.ivReport = ivReport;
    this.nineGrid = nineGrid;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentPraise = tvCommentPraise;
    this.tvHotComment = tvHotComment;
    this.tvNewComment = tvNewComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvToTopic = tvToTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is bound. Attaching happens by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message after the block.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.nine_grid;
      // The result is cast to NineGridImageView on assignment. Any other view type under nine_grid
      // throws ClassCastException rather than the missing-view error.
      NineGridImageView nineGrid = rootView.findViewById(id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      AppCompatTextView tvCommentPraise = rootView.findViewById(id);
      if (tvCommentPraise == null) {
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

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_topic;
      TextView tvToTopic = rootView.findViewById(id);
      if (tvToTopic == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two AppCompatTextView
      // arguments would still compile but would bind the wrong views.
      return new CommentDetailHeaderBinding((ConstraintLayout) rootView, ivAvatar, ivPraise,
          ivReport, nineGrid, tvCommentContent, tvCommentPraise, tvHotComment, tvNewComment,
          tvNickName, tvTime, tvToTopic);
    }
    // If the layout lacks only tv_to_topic, every earlier lookup succeeds, id ends as tv_to_topic,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
