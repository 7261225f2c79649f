/*
 * Binds the dialog_timer_edt_type layout to two ImageViews, a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which checks each child in
 * the order ivEdt, rv, tv, tvAdd and throws on the first one not found.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class DialogTimerEdtTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdt;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  /**
   * Declared and looked up as an ImageView; the result of findViewById is assigned without a type
   * check, so a different widget type under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  private DialogTimerEdtTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdt,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull ImageView tvAdd) {
    this.rootView = rootView;
    this.ivEdt = ivEdt;
    this.rv = rv;
    this.tv = tv;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerEdtTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerEdtTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the layout root itself, which bind requires; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_timer_edt_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerEdtTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: if rv is absent, ivEdt is found first, then id becomes R.id.rv, the lookup returns
    // null, and the block ends before tv and tvAdd are searched.
    missingId: {
      id = R.id.ivEdt;
      ImageView ivEdt = rootView.findViewById(id);
      if (ivEdt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // All four checks passed, so every argument is non-null, and the private constructor stores
      // them unchanged.
      return new DialogTimerEdtTypeBinding((ConstraintLayout) rootView, ivEdt, rv, tv, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
