/*
 * Binds layout_comment_like_linearlayout: four icons, five text views (two of them
 * AppCompatTextView), a RecyclerView and three plain views under a ConstraintLayout root. bind
 * looks up all thirteen children one after another, in alphabetical order of their ids. The first
 * absent child ends the search and its resource name goes into a NullPointerException, so children
 * after it are never checked. Once built, the binding exposes each child through a public final
 * field and the root through getRoot.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class LayoutCommentLikeLinearlayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView praiseIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Bound to id rainbow, kept as a plain View.
   */
  @NonNull
  public final View rainbow;

  /**
   * Bound to id recyclerView_iv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to id replay_someone; the field name differs from the id.
   */
  @NonNull
  public final TextView replySomeone;

  @NonNull
  public final TextView commentText;

  /**
   * editText and wowText are AppCompatTextView, while the other texts are plain TextView.
   * findViewById's generic result is cast to each local's type, so a view of a different type in
   * the XML throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final AppCompatTextView wowText;

  /**
   * Bound to id view_divider.
   */
  @NonNull
  public final View divider;

  /**
   * Bound to id view_text_bg.
   */
  @NonNull
  public final View textBackground;

  private LayoutCommentLikeLinearlayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView commentIcon, @NonNull AppCompatImageView editIcon,
      @NonNull AppCompatImageView praiseIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull View rainbow, @NonNull RecyclerView recyclerView, @NonNull TextView replySomeone,
      @NonNull TextView commentText, @NonNull AppCompatTextView editText,
      @NonNull TextView praiseText, @NonNull AppCompatTextView wowText, @NonNull View divider,
      @NonNull View textBackground) {
    this.root = root;
    this.commentIcon = commentIcon;
    this.editIcon = editIcon;
    this.praiseIcon = praiseIcon;
    this.shareIcon = shareIcon;
    this.rainbow = rainbow;
    this.recyclerView = recyclerView;
    this.replySomeone = replySomeone;
    this.commentText = commentText;
    this.editText = editText;
    this.praiseText = praiseText;
    this.wowText = wowText;
    this.divider = divider;
    this.textBackground = textBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommentLikeLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentLikeLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by addView below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_comment_like_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentLikeLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.iv_comment;
      AppCompatImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView praiseIcon = rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.rainbow;
      View rainbow = rootView.findViewById(id);
      if (rainbow == null) {
        break missingId;
      }

      id = R.id.recyclerView_iv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_someone;
      TextView replySomeone = rootView.findViewById(id);
      if (replySomeone == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView praiseText = rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_wow;
      AppCompatTextView wowText = rootView.findViewById(id);
      if (wowText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_text_bg;
      View textBackground = rootView.findViewById(id);
      if (textBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new LayoutCommentLikeLinearlayoutBinding((ConstraintLayout) rootView, commentIcon,
          editIcon, praiseIcon, shareIcon, rainbow, recyclerView, replySomeone, commentText,
          editText, praiseText, wowText, divider, textBackground);
    }
    // For example, a layout that lacks tv_wow but has every earlier id fails here with a name
    // ending in id/tv_wow, and view_divider and view_text_bg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
