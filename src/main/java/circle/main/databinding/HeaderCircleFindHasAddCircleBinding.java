/*
 * Binds the header_circle_find_has_add_circle layout to typed references: its ConstraintLayout
 * root and eight child views. Callers can inflate the layout through either inflate overload, and
 * both always end in bind. Callers can also pass an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order. It either builds the holder with every reference set
 * or throws, naming the first id it could not find. All references are final, so a holder always
 * reflects the one view tree it was built from.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class HeaderCircleFindHasAddCircleBinding implements ViewBinding {
  /**
   * The same ConstraintLayout given to bind. getRoot returns this object itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNoJoinCircle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHotCircle;

  @NonNull
  public final TextView tvJoinCircle;

  private HeaderCircleFindHasAddCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNoJoinCircle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAll, @NonNull TextView tvHotCircle, @NonNull TextView tvJoinCircle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivNoJoinCircle = ivNoJoinCircle;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvHotCircle = tvHotCircle;
    this.tvJoinCircle = tvJoinCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCircleFindHasAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCircleFindHasAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done separately by addView below, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_circle_find_has_add_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCircleFindHasAddCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so
    // reaching the return means all eight views were found. For example, if barrier is found but
    // divider is not, id is R.id.divider and tvAll and later ids are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivNoJoinCircle;
      ImageView ivNoJoinCircle = rootView.findViewById(id);
      if (ivNoJoinCircle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvHotCircle;
      TextView tvHotCircle = rootView.findViewById(id);
      if (tvHotCircle == null) {
        break missingId;
      }

      id = R.id.tvJoinCircle;
      TextView tvJoinCircle = rootView.findViewById(id);
      if (tvJoinCircle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even after every child was found.
      return new HeaderCircleFindHasAddCircleBinding((ConstraintLayout) rootView, barrier, divider,
          ivArrow, ivNoJoinCircle, recyclerView, tvAll, tvHotCircle, tvJoinCircle);
    }
    // Only reached after a break, so id is the failed lookup's id. getResourceName turns it back
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
