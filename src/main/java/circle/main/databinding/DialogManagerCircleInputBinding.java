/*
 * Exposes the dialog_manager_circle_input layout's cancel and OK text views, an input field, a
 * title and its root container. bind looks up btn_cancel, btn_ok and et_content, reuses the root
 * as containerLayout without a search, then looks up tv_title. It throws on the first lookup that
 * returns null.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogManagerCircleInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnCancel;

  public final TextView btnOk;

  public final EditText etContent;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching a
   * child id.
   */
  public final ConstraintLayout containerLayout;

  public final TextView tvTitle;

  private DialogManagerCircleInputBinding(ConstraintLayout rootView,
      TextView btnCancel, TextView btnOk, EditText etContent,
      ConstraintLayout containerLayout, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.containerLayout = containerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogManagerCircleInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogManagerCircleInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(circle.main.R.layout.dialog_manager_circle_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogManagerCircleInputBinding bind(View rootView) {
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

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // This cast runs before tv_title is searched, so a root of the wrong type throws
      // ClassCastException even when tv_title is also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogManagerCircleInputBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          etContent, containerLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
