/*
 * Binds the dialog_privacy_update layout, a ConstraintLayout with five TextViews for a title,
 * tips, content, a pin label and a confirm action. inflate builds the tree and calls bind, which
 * finds each TextView by id in a set order and throws with the first missing id's name. A returned
 * binding holds all five views non-null.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class DialogPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  private DialogPrivacyUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvPin,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTips) {
    this.root = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPin = tvPin;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_privacy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception below names the view that was missing, not the
    // last one in the list.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // All five children are assigned as TextView, so a layout that uses an unrelated View type
      // for one of these ids fails with ClassCastException at the assignment.
      id = R.id.tvPin;
      TextView tvPin = rootView.findViewById(id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new DialogPrivacyUpdateBinding((ConstraintLayout) rootView, tvConfirm, tvContent,
          tvPin, tvTipTitle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
