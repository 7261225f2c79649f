/*
 * Binds the include_post_detail_top layout. It exposes the ConstraintLayout root and eleven
 * required children: a FrameLayout, two RecyclerViews, six AppCompatTextViews and two plain views.
 * Control enters through inflate, which inflates the layout and delegates to bind, or directly
 * through bind for a root inflated elsewhere. bind checks the children in the order the fields are
 * declared. It either returns a fully populated holder or throws a NullPointerException naming the
 * first absent ID. As a result, code using a returned holder never sees a null field.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class IncludePostDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvPostTags;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvHotComment;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final AppCompatTextView tvRelative;

  @NonNull
  public final AppCompatTextView tvRelativeComment;

  @NonNull
  public final AppCompatTextView tvSourceFrom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerComment;

  private IncludePostDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView rvCircle,
      @NonNull RecyclerView rvPostTags, @NonNull AppCompatTextView tvCommentNumber,
      @NonNull AppCompatTextView tvHotComment, @NonNull AppCompatTextView tvNewComment,
      @NonNull AppCompatTextView tvRelative, @NonNull AppCompatTextView tvRelativeComment,
      @NonNull AppCompatTextView tvSourceFrom, @NonNull View viewDivider,
      @NonNull View viewDividerComment) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rvCircle = rvCircle;
    this.rvPostTags = rvPostTags;
    this.tvCommentNumber = tvCommentNumber;
    this.tvHotComment = tvHotComment;
    this.tvNewComment = tvNewComment;
    this.tvRelative = tvRelative;
    this.tvRelativeComment = tvRelativeComment;
    this.tvSourceFrom = tvSourceFrom;
    this.viewDivider = viewDivider;
    this.viewDividerComment = viewDividerComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; addView attaches it separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_post_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostDetailTopBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The block exits at the first failed check. For example, if bannerContainer, rv_circle and
    // rv_post_tags are present but tvCommentNumber is not, the exit happens at the fourth check,
    // the message names tvCommentNumber, and the remaining seven lookups never run.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView rvCircle = rootView.findViewById(id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.rv_post_tags;
      RecyclerView rvPostTags = rootView.findViewById(id);
      if (rvPostTags == null) {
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

      id = R.id.tv_new_comment;
      AppCompatTextView tvNewComment = rootView.findViewById(id);
      if (tvNewComment == null) {
        break missingId;
      }

      id = R.id.tv_relative;
      AppCompatTextView tvRelative = rootView.findViewById(id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tv_relative_comment;
      AppCompatTextView tvRelativeComment = rootView.findViewById(id);
      if (tvRelativeComment == null) {
        break missingId;
      }

      id = R.id.tv_source_from;
      AppCompatTextView tvSourceFrom = rootView.findViewById(id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      // The IDs mix styles: viewDivider is looked up as R.id.viewDivider, while viewDividerComment
      // uses R.id.view_divider_comment. Renaming either ID in the layout must be mirrored here, or
      // binding fails.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_comment;
      View viewDividerComment = rootView.findViewById(id);
      if (viewDividerComment == null) {
        break missingId;
      }

      // Only after all eleven lookups succeed is the root cast; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new IncludePostDetailTopBinding((ConstraintLayout) rootView, bannerContainer,
          rvCircle, rvPostTags, tvCommentNumber, tvHotComment, tvNewComment, tvRelative,
          tvRelativeComment, tvSourceFrom, viewDivider, viewDividerComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
