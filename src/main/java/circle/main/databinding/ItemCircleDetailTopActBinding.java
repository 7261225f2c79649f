/*
 * Binds the item_circle_detail_top_act layout to its ConstraintLayout root plus one ImageView and
 * one TextView. The inflate overloads inflate the layout and pass it to bind, and bind can also
 * take an existing tree. It returns a holder only when both ids resolve; otherwise it throws,
 * naming the missing one.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleDetailTopActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTop;

  private ItemCircleDetailTopActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailTopActBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailTopActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then calls addView, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_circle_detail_top_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailTopActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // ivTop is checked first, so if both views are absent only ivTop is named.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemCircleDetailTopActBinding((ConstraintLayout) rootView, ivTop, tvTop);
    }
    // id is the lookup that failed; its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
