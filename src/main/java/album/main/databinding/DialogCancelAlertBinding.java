/*
 * Holds typed references to the views of the dialog_cancel_alert layout, which has a
 * ConstraintLayout root and three TextViews. Both inflate overloads build the view tree from
 * R.layout.dialog_cancel_alert and pass it to bind. bind looks up each child by ID and calls the
 * private constructor only when all three are found. getRoot returns the same root that bind
 * received, so callers use it as the dialog's content view.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCancelAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogCancelAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlertMsg, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvAlertMsg = tvAlertMsg;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params, and
    // attaching happens below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID just tried. For example, if tvCancel and tvSure are both absent, the message names
    // tvCancel because it is checked first.
    missingId: {
      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = rootView.findViewById(id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new DialogCancelAlertBinding((ConstraintLayout) rootView, tvAlertMsg, tvCancel,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
