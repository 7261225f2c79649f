/*
 * Holds typed references to the ten children of the item_post_detail_top_article layout and to its
 * root ConstraintLayout: a banner FrameLayout, two RecyclerViews, four AppCompatTextViews, one
 * TextView and two divider Views. Either inflate overload ends in bind. bind looks up the children
 * in a fixed order and builds the binding only if all are found; otherwise it throws naming the
 * first missing id. No method here configures any view, so callers set content on the references
 * themselves.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Only the RecyclerView instance is bound. bind sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final RecyclerView rvTopFunc;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvHotComment;

  @NonNull
  public final AppCompatTextView tvNewComment;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvRelativeComment;

  @NonNull
  public final View viewDividerAd;

  @NonNull
  public final View viewDividerComment;

  private ItemPostDetailTopArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView rvArticleContent,
      @NonNull RecyclerView rvTopFunc, @NonNull AppCompatTextView tvCommentNumber,
      @NonNull AppCompatTextView tvHotComment, @NonNull AppCompatTextView tvNewComment,
      @NonNull TextView tvOriginal, @NonNull AppCompatTextView tvRelativeComment,
      @NonNull View viewDividerAd, @NonNull View viewDividerComment) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rvArticleContent = rvArticleContent;
    this.rvTopFunc = rvTopFunc;
    this.tvCommentNumber = tvCommentNumber;
    this.tvHotComment = tvHotComment;
    this.tvNewComment = tvNewComment;
    this.tvOriginal = tvOriginal;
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
  public static ItemPostDetailTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching happens only through parent.addView
    // below. The parent still shapes the root's layout params. Passing true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_post_detail_top_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailTopArticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Both RecyclerView lookups cast the result of the generic findViewById. A view under this
      // id with a different class throws ClassCastException rather than the missing-view error.
      id = R.id.rv_article_content;
      RecyclerView rvArticleContent = rootView.findViewById(id);
      if (rvArticleContent == null) {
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

      // tvOriginal is declared as a plain TextView while its neighbours are AppCompatTextView. The
      // layout's class for each id must be the declared type or a subclass of it.
      id = R.id.tv_original;
      TextView tvOriginal = rootView.findViewById(id);
      if (tvOriginal == null) {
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

      // Reached only when all ten lookups returned a view. The root cast comes last and fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPostDetailTopArticleBinding((ConstraintLayout) rootView, bannerContainer,
          rvArticleContent, rvTopFunc, tvCommentNumber, tvHotComment, tvNewComment, tvOriginal,
          tvRelativeComment, viewDividerAd, viewDividerComment);
    }
    // For a layout lacking only rv_top_func, the break leaves id at R.id.rv_top_func, and the
    // message ends with <package>:id/rv_top_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
