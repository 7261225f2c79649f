/*
 * Wraps the fragment_memorial_day_dialog layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. The inflate overloads inflate it and delegate to bind. bind looks
 * up the three children by id and throws on the first absent one instead of returning a partial
 * holder.
 */
package widget.main.databinding;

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

import widget.main.R;

public final class FragmentMemorialDayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  private FragmentMemorialDayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rv, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemorialDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemorialDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_memorial_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemorialDayDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each step sets id before calling findViewById. After a break, id names the first view not
    // found, in the order ivCancel, rv, tvOk.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all three children are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentMemorialDayDialogBinding((ConstraintLayout) rootView, ivCancel, rv, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
