/*
 * Holds typed references to the four child views of the activity_choose_interest layout, under a
 * ConstraintLayout root. inflate() creates the tree and hands it to bind(), which looks up each
 * view by ID in a fixed order. bind() either returns a binding with every field set or throws, so
 * no field is ever null. Callers use getRoot() as the content view and the public fields to reach
 * the list and the three text views.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ActivityChooseInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNext;

  private ActivityChooseInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInterest, @NonNull TextView tvInterestNum, @NonNull TextView tvJump,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvInterest = rvInterest;
    this.tvInterestNum = tvInterestNum;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseInterestBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup, so when a lookup returns null the break leaves it
    // naming the missing view for the code after the block.
    int id;
    missingId: {
      // The list is looked up as rvInterestRv, not rvInterest, so this ID must match the layout
      // even though the field name differs.
      id = R.id.rvInterestRv;
      RecyclerView rvInterest = rootView.findViewById(id);
      if (rvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestNum;
      TextView tvInterestNum = rootView.findViewById(id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here even when all four IDs are found.
      return new ActivityChooseInterestBinding((ConstraintLayout) rootView, rvInterest,
          tvInterestNum, tvJump, tvNext);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message. For example, if tvJump is missing, the exception
    // names tvJump, and tvNext is never checked because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
