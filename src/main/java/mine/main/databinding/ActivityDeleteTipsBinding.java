/*
 * Turns the activity_delete_tips layout into a typed holder of its views. Either inflate call
 * builds the view tree and hands its root to bind, which looks up five child views by ID in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * bind can also be called on a tree inflated elsewhere. Every public field is final and set once,
 * and bind throws instead of returning a holder with a missing view.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ActivityDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteFlow;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvDeleteDate;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvRevert;

  private ActivityDeleteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteFlow, @NonNull TextView tvApplyDate,
      @NonNull TextView tvDeleteDate, @NonNull TextView tvLoginOther, @NonNull TextView tvRevert) {
    this.rootView = rootView;
    this.ivDeleteFlow = ivDeleteFlow;
    this.tvApplyDate = tvApplyDate;
    this.tvDeleteDate = tvDeleteDate;
    this.tvLoginOther = tvLoginOther;
    this.tvRevert = tvRevert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only lends layout parameters
    // and the addView below does the attaching. A null parent with attachToParent true therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it on the first view not
    // found. If tvDeleteDate is absent, ivDeleteFlow and tvApplyDate are found first and the
    // exception names tvDeleteDate.
    missingId: {
      id = R.id.ivDeleteFlow;
      AppCompatImageView ivDeleteFlow = rootView.findViewById(id);
      if (ivDeleteFlow == null) {
        break missingId;
      }

      id = R.id.tvApplyDate;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tvDeleteDate;
      TextView tvDeleteDate = rootView.findViewById(id);
      if (tvDeleteDate == null) {
        break missingId;
      }

      id = R.id.tvLoginOther;
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tvRevert;
      TextView tvRevert = rootView.findViewById(id);
      if (tvRevert == null) {
        break missingId;
      }

      return new ActivityDeleteTipsBinding((ConstraintLayout) rootView, ivDeleteFlow, tvApplyDate,
          tvDeleteDate, tvLoginOther, tvRevert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
