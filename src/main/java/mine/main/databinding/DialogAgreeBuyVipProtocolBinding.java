/*
 * Binds the four text views of the dialog_agree_buy_vip_protocol layout under a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind. bind checks the ids in the order
 * cancel, ok, protocol, title and throws a NullPointerException naming the first one that finds no
 * view. A returned binding therefore has every field set.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogAgreeBuyVipProtocolBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCancel;

  public final TextView tvOk;

  public final TextView tvProtocol;

  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all four lookups are non-null.
   */
  private DialogAgreeBuyVipProtocolBinding(ConstraintLayout rootView,
      TextView tvCancel, TextView tvOk, TextView tvProtocol,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAgreeBuyVipProtocolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAgreeBuyVipProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view even when a parent is given;
    // attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_agree_buy_vip_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAgreeBuyVipProtocolBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views share the TextView type, so this argument order must match the
      // constructor's parameters by hand; a swap would compile.
      return new DialogAgreeBuyVipProtocolBinding((ConstraintLayout) rootView, tvCancel, tvOk,
          tvProtocol, tvTitle);
    }
    // id is the one that failed. A missing tvOk, for instance, yields a message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
