/*
 * Binds the four required views of the dialog_draft_more layout, one ImageView, two TextViews and
 * a plain View, to final fields. inflate builds the tree, attaches it only when asked, and passes
 * it to bind. bind checks each id in order and throws on the first one absent, so an instance is
 * created only once all four are found.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class DialogDraftMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueEdit;

  @NonNull
  public final TextView tvDeleteDraft;

  @NonNull
  public final View viewDivider;

  /**
   * Private and reached only from bind after every argument has been found, so each field is
   * non-null for the binding's whole lifetime.
   */
  private DialogDraftMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContinueEdit, @NonNull TextView tvDeleteDraft,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinueEdit = tvContinueEdit;
    this.tvDeleteDraft = tvDeleteDraft;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_draft_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already in the parent when bind runs, so a missing
    // view throws after the view has been added.
    return bind(root);
  }

  @NonNull
  public static DialogDraftMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContinueEdit;
      TextView tvContinueEdit = rootView.findViewById(id);
      if (tvContinueEdit == null) {
        break missingId;
      }

      id = R.id.tvDeleteDraft;
      TextView tvDeleteDraft = rootView.findViewById(id);
      if (tvDeleteDraft == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new DialogDraftMoreBinding((ConstraintLayout) rootView, ivClose, tvContinueEdit,
          tvDeleteDraft, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
