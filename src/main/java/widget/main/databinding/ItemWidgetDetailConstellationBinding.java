/*
 * Binds the item_widget_detail_constellation layout: two text views and an untyped view under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind fetches
 * tvChooseConstellation, tvConstellationResult and viewConstellation in that order. A holder is
 * returned only when all three exist; otherwise bind throws a NullPointerException naming the
 * first missing id. Fields are final, so a binding stays tied to one view tree for its lifetime.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailConstellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChooseConstellation;

  @NonNull
  public final TextView tvConstellationResult;

  /**
   * Declared as View, so the layout may use any view class under this id without risk of a cast
   * failure.
   */
  @NonNull
  public final View viewConstellation;

  private ItemWidgetDetailConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChooseConstellation, @NonNull TextView tvConstellationResult,
      @NonNull View viewConstellation) {
    this.rootView = rootView;
    this.tvChooseConstellation = tvChooseConstellation;
    this.tvConstellationResult = tvConstellationResult;
    this.viewConstellation = viewConstellation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches below only if asked; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_widget_detail_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailConstellationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvChooseConstellation;
      TextView tvChooseConstellation = rootView.findViewById(id);
      if (tvChooseConstellation == null) {
        break missingId;
      }

      id = R.id.tvConstellationResult;
      // Checked second, so with both text views missing the message names tvChooseConstellation,
      // not this one.
      TextView tvConstellationResult = rootView.findViewById(id);
      if (tvConstellationResult == null) {
        break missingId;
      }

      id = R.id.viewConstellation;
      // No cast is involved for a plain View, so the only way this step fails is a missing id.
      View viewConstellation = rootView.findViewById(id);
      if (viewConstellation == null) {
        break missingId;
      }

      return new ItemWidgetDetailConstellationBinding((ConstraintLayout) rootView,
          tvChooseConstellation, tvConstellationResult, viewConstellation);
    }
    // Looks up the resource name of the id that failed, giving a readable name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
