/*
 * Binds the admin dialog layout by holding its root together with a close image, a RecyclerView
 * and a background image as final fields. The caller either inflates the layout through inflate,
 * which passes the new root to bind, or hands an existing root straight to bind. bind checks that
 * each view exists and has the expected type before the constructor stores the references.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogShowAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView viewBg;

  private DialogShowAdminBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ImageView viewBg) {
    this.root = root;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShowAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it, and attaching is
    // done by hand just below. Calling with attachToParent true and a null parent therefore fails
    // on addView.
    View root = inflater.inflate(R.layout.dialog_show_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAdminBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // id is set before each lookup. If this view is missing, the break leaves id at
      // R.id.recyclerView, so the error names that view and view_bg is never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogShowAdminBinding((ConstraintLayout) rootView, ivClose, recyclerView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
