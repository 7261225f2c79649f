/*
 * Binds the item_widget_detail_input_and_time layout, keeping its ConstraintLayout root and
 * thirteen child views as final fields. Either inflate overload inflates the layout and delegates
 * to bind. bind resolves each child id in declaration order and calls the private constructor only
 * when every child was found, and a missing id ends in a NullPointerException that names it. Two
 * of the children are ConstraintLayout Group helpers rather than views that draw anything.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailInputAndTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edt2;

  /**
   * Group is a ConstraintLayout helper: visibility set on it is applied to the views listed in its
   * referenced ids, not to anything it draws itself.
   */
  @NonNull
  public final Group groupAddTime2;

  @NonNull
  public final Group groupTime1;

  @NonNull
  public final ImageView ivArrowOne;

  @NonNull
  public final ImageView ivArrowTwo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddTime1;

  @NonNull
  public final TextView tvAddTimeTitle;

  @NonNull
  public final TextView tvAddTimeTitle1;

  @NonNull
  public final TextView tvChooseTime;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, but no
   * widget-specific methods are available through the field.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  private ItemWidgetDetailInputAndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edt2, @NonNull Group groupAddTime2, @NonNull Group groupTime1,
      @NonNull ImageView ivArrowOne, @NonNull ImageView ivArrowTwo, @NonNull TextView tv1,
      @NonNull TextView tvAddTime, @NonNull TextView tvAddTime1, @NonNull TextView tvAddTimeTitle,
      @NonNull TextView tvAddTimeTitle1, @NonNull TextView tvChooseTime, @NonNull View viewSpace1,
      @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.edt2 = edt2;
    this.groupAddTime2 = groupAddTime2;
    this.groupTime1 = groupTime1;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowTwo = ivArrowTwo;
    this.tv1 = tv1;
    this.tvAddTime = tvAddTime;
    this.tvAddTime1 = tvAddTime1;
    this.tvAddTimeTitle = tvAddTimeTitle;
    this.tvAddTimeTitle1 = tvAddTimeTitle1;
    this.tvChooseTime = tvChooseTime;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailInputAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailInputAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so LayoutParams come from parent; the addView below then does the
    // attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_detail_input_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailInputAndTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If edt2 is present but groupTime1 is absent, id ends at groupTime1 after the third lookup
      // and the remaining ten lookups are skipped.
      id = R.id.edt2;
      EditText edt2 = rootView.findViewById(id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.groupAddTime2;
      // Group is a View subclass, so findViewById returns it like any other child; a different
      // view class with this id would fail the assignment with ClassCastException.
      Group groupAddTime2 = rootView.findViewById(id);
      if (groupAddTime2 == null) {
        break missingId;
      }

      id = R.id.groupTime1;
      Group groupTime1 = rootView.findViewById(id);
      if (groupTime1 == null) {
        break missingId;
      }

      id = R.id.ivArrowOne;
      ImageView ivArrowOne = rootView.findViewById(id);
      if (ivArrowOne == null) {
        break missingId;
      }

      id = R.id.ivArrowTwo;
      ImageView ivArrowTwo = rootView.findViewById(id);
      if (ivArrowTwo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvAddTime1;
      TextView tvAddTime1 = rootView.findViewById(id);
      if (tvAddTime1 == null) {
        break missingId;
      }

      id = R.id.tvAddTimeTitle;
      TextView tvAddTimeTitle = rootView.findViewById(id);
      if (tvAddTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvAddTimeTitle1;
      TextView tvAddTimeTitle1 = rootView.findViewById(id);
      if (tvAddTimeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      TextView tvChooseTime = rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      View viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what keeps the @NonNull
      // annotations on the fields true.
      return new ItemWidgetDetailInputAndTimeBinding((ConstraintLayout) rootView, edt2,
          groupAddTime2, groupTime1, ivArrowOne, ivArrowTwo, tv1, tvAddTime, tvAddTime1,
          tvAddTimeTitle, tvAddTimeTitle1, tvChooseTime, viewSpace1, viewSpace2);
    }
    // Reached only via break; the id left from the failed lookup is converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
