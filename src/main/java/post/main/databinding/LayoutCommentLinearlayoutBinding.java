/*
 * Binds layout_comment_linearlayout, a ConstraintLayout holding an ImageView, a LinearLayout, a
 * RecyclerView and three text views. bind resolves the six children by id in a fixed order and
 * builds the binding only when every one is present. Otherwise the first absent id is reported
 * through a NullPointerException. inflate always ends in bind, so both entry points share the same
 * checks.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

/**
 * 评论
 */
public final class LayoutCommentLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to id iv_choose_img.
   */
  @NonNull
  public final ImageView chooseImage;

  /**
   * Bound to id ll_input.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to id replay_someone.
   */
  @NonNull
  public final TextView replyText;

  /**
   * Bound to id tv_comment_content.
   */
  @NonNull
  public final TextView commentContent;

  /**
   * Bound to id tv_send.
   */
  @NonNull
  public final TextView sendText;

  private LayoutCommentLinearlayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView chooseImage, @NonNull LinearLayout inputLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView replyText,
      @NonNull TextView commentContent, @NonNull TextView sendText) {
    this.root = root;
    this.chooseImage = chooseImage;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.replyText = replyText;
    this.commentContent = commentContent;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommentLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params without attaching it. addView
    // below attaches it only on request, and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.layout_comment_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.iv_choose_img;
      ImageView chooseImage = rootView.findViewById(id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The same id is used in layout_comment_like_linearlayout. The lookup is limited to
      // rootView's own subtree, so the two layouts do not interfere.
      id = R.id.recyclerView_iv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_someone;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      // All six views were found. The cast requires the top element to be a ConstraintLayout.
      return new LayoutCommentLinearlayoutBinding((ConstraintLayout) rootView, chooseImage,
          inputLayout, recyclerView, replyText, commentContent, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
