/*
 * Binds the comment_input_layout layout, whose root is a ScrollView rather than a
 * ConstraintLayout, together with its single CommentEditLinearLayout child. bind fails with the
 * child's resource name when comment_layout is missing.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import post.main.R;
import post.main.widget.commentLayout.CommentEditLinearLayout;

public final class CommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommentEditLinearLayout commentLayout;

  private CommentInputLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CommentEditLinearLayout commentLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
  }

  /**
   * Returns ScrollView, which narrows ViewBinding's View return type, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_layout;
      CommentEditLinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is changed to another container
      // type.
      return new CommentInputLayoutBinding((ScrollView) rootView, commentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
