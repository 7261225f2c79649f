/*
 * Binds the dialog_timer_edt_createtype layout to an EditText, three TextViews and its
 * ConstraintLayout root. A binding exists only after bind has found all four children by id. The
 * final fields are references into that one view tree.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class DialogTimerEdtCreatetypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view here; the binding holds just the reference, so text is read from the
   * view itself.
   */
  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogTimerEdtCreatetypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edt, @NonNull TextView tv, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edt = edt;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerEdtCreatetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller must add it to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerEdtCreatetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timer_edt_createtype, parent, false);
    if (attachToParent) {
      // Called with a null parent this throws NullPointerException, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerEdtCreatetypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // id is assigned before each findViewById so the code after the block knows which lookup
    // failed; for example, a layout without tv breaks out with id set to R.id.tv once edt has been
    // found.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTimerEdtCreatetypeBinding((ConstraintLayout) rootView, edt, tv, tvCancel,
          tvOk);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
