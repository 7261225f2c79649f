/*
 * Gives typed access to the seven child views of the original-question layout: a divider, two
 * image views and four text views. inflate builds the tree and passes it to bind. bind finds each
 * child by id in declaration order and either returns an instance with every field set or throws,
 * so a caller never receives a partly filled binding.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ActivityOriginalQuestionBinding implements ViewBinding {
  /**
   * bind casts the view it is given, so a tree whose top element is not a ConstraintLayout fails
   * with ClassCastException, but only after all seven lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView ivNoResolveQuestion;

  public final ImageView ivResolveQuestion;

  public final TextView tvDesc;

  public final TextView tvNoResolveQuestion;

  public final TextView tvResolveQuestion;

  public final TextView tvTitle;

  private ActivityOriginalQuestionBinding(ConstraintLayout rootView,
      View divider, ImageView ivNoResolveQuestion,
      ImageView ivResolveQuestion, TextView tvDesc,
      TextView tvNoResolveQuestion, TextView tvResolveQuestion,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNoResolveQuestion = ivNoResolveQuestion;
    this.ivResolveQuestion = ivResolveQuestion;
    this.tvDesc = tvDesc;
    this.tvNoResolveQuestion = tvNoResolveQuestion;
    this.tvResolveQuestion = tvResolveQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOriginalQuestionBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityOriginalQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which bind needs; attachToParent is
    // honored by the addView below, which requires a non-null parent.
    View root = inflater.inflate(circle.main.R.layout.activity_original_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOriginalQuestionBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the failing id; if the divider and both image views are found but
    // tvDesc is not, the message reports tvDesc and the three later text views are not searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_no_resolve_question;
      ImageView ivNoResolveQuestion = rootView.findViewById(id);
      if (ivNoResolveQuestion == null) {
        break missingId;
      }

      id = R.id.iv_resolve_question;
      ImageView ivResolveQuestion = rootView.findViewById(id);
      if (ivResolveQuestion == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_resolve_question;
      TextView tvNoResolveQuestion = rootView.findViewById(id);
      if (tvNoResolveQuestion == null) {
        break missingId;
      }

      id = R.id.tv_resolve_question;
      TextView tvResolveQuestion = rootView.findViewById(id);
      if (tvResolveQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOriginalQuestionBinding((ConstraintLayout) rootView, divider,
          ivNoResolveQuestion, ivResolveQuestion, tvDesc, tvNoResolveQuestion, tvResolveQuestion,
          tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
