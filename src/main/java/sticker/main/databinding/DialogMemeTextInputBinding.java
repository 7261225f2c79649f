/*
 * Binds the text input dialog layout, which has an edit field, a container and a send label, to
 * typed fields on a LinearLayout root. inflate creates the layout and passes the root to bind;
 * bind resolves three ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class DialogMemeTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvSend;

  /**
   * Only reachable through bind, so every instance has all three views set.
   */
  private DialogMemeTextInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull LinearLayout llComment, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edt = edt;
    this.llComment = llComment;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemeTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemeTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_meme_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks edt, ll_comment and tvSend in that order; the first absent one ends the search.
   */
  @NonNull
  public static DialogMemeTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      // The layout id ll_comment maps to the field llComment.
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new DialogMemeTextInputBinding((LinearLayout) rootView, edt, llComment, tvSend);
    }
    // id is the id of the failed lookup, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
