/*
 * Exposes the chat-with-service dialog's cancel and OK text views, its content text and its root
 * container. contentLayout is not searched for: bind assigns the root itself to it, so
 * contentLayout and getRoot() return the same ConstraintLayout. The other three children are found
 * in the order btn_cancel, btn_ok, tv_content, and the first one missing aborts with an exception.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogChatWithServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnCancel;

  public final TextView btnOk;

  /**
   * Always the same object as rootView, so changes made through either reference affect one view.
   */
  public final ConstraintLayout contentLayout;

  public final TextView tvContent;

  private DialogChatWithServiceBinding(ConstraintLayout rootView,
      TextView btnCancel, TextView btnOk,
      ConstraintLayout contentLayout, TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChatWithServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChatWithServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the return value; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(circle.main.R.layout.dialog_chat_with_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChatWithServiceBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step cannot take the missing-id path; a
      // root that is not a ConstraintLayout throws ClassCastException at this point, before
      // tv_content is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogChatWithServiceBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          contentLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
