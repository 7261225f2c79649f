/*
 * Binds the views of the item_post_detail_top_sentence layout to typed public fields. inflate
 * creates the layout and passes its root to bind. bind checks eight required ids in order and
 * either returns the holder or throws NullPointerException naming the first id it could not find.
 * As in the other item bindings, the included section is exposed as an
 * IncludePostDetailTopBinding.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopSentenceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout
   * when the holder is built.
   */
  private final ConstraintLayout rootView;

  public final TextView content;

  /**
   * Reached through the nested binding's own fields, not through lookups made here.
   */
  public final IncludePostDetailTopBinding includeRelativeContent;

  public final ImageView ivSentenceTopImg;

  public final RecyclerView rvTopFunc;

  public final TextView tvSentence;

  public final TextView userNickname;

  public final View viewDivider;

  public final ConstraintLayout viewShare;

  private ItemPostDetailTopSentenceBinding(ConstraintLayout rootView,
      TextView content, IncludePostDetailTopBinding includeRelativeContent,
      ImageView ivSentenceTopImg, RecyclerView rvTopFunc,
      TextView tvSentence, TextView userNickname, View viewDivider,
      ConstraintLayout viewShare) {
    this.rootView = rootView;
    this.content = content;
    this.includeRelativeContent = includeRelativeContent;
    this.ivSentenceTopImg = ivSentenceTopImg;
    this.rvTopFunc = rvTopFunc;
    this.tvSentence = tvSentence;
    this.userNickname = userNickname;
    this.viewDivider = viewDivider;
    this.viewShare = viewShare;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPostDetailTopSentenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostDetailTopSentenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply, then adds the
    // view to the parent only when attachToParent is set. A null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_post_detail_top_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostDetailTopSentenceBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The labeled block keeps the success path flat. Any null breaks out to the shared error code
    // below, with id still holding the id that failed. If tv_sentence and view_share are both
    // missing, the message names tv_sentence.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_relative_content;
      View includeRelativeContent = rootView.findViewById(id);
      if (includeRelativeContent == null) {
        break missingId;
      }
      // The include's root is wrapped right away, before the remaining lookups run.
      IncludePostDetailTopBinding binding_includeRelativeContent = IncludePostDetailTopBinding.bind(includeRelativeContent);

      id = R.id.iv_sentence_top_img;
      ImageView ivSentenceTopImg = rootView.findViewById(id);
      if (ivSentenceTopImg == null) {
        break missingId;
      }

      id = R.id.rv_top_func;
      RecyclerView rvTopFunc = rootView.findViewById(id);
      if (rvTopFunc == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = rootView.findViewById(id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_share;
      ConstraintLayout viewShare = rootView.findViewById(id);
      if (viewShare == null) {
        break missingId;
      }

      return new ItemPostDetailTopSentenceBinding((ConstraintLayout) rootView, content,
          binding_includeRelativeContent, ivSentenceTopImg, rvTopFunc, tvSentence, userNickname,
          viewDivider, viewShare);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
