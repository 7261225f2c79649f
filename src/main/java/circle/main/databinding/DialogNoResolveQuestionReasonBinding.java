/*
 * Gives typed access to a RecyclerView and a title text view of the
 * dialog_no_resolve_question_reason layout, rooted in a ConstraintLayout. inflate passes the new
 * tree to bind, which looks up recyclerView and then tv_title. bind returns a binding only when
 * both are present and otherwise throws with the missing view's resource name.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogNoResolveQuestionReasonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  private DialogNoResolveQuestionReasonBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNoResolveQuestionReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoResolveQuestionReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself; adding it to parent is done below and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(circle.main.R.layout.dialog_no_resolve_question_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoResolveQuestionReasonBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recyclerView is searched first, so a layout missing both children reports recyclerView and
    // tv_title is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNoResolveQuestionReasonBinding((ConstraintLayout) rootView, recyclerView,
          tvTitle);
    }
    // Converting the stored id to its resource name makes the exception message name the missing
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
