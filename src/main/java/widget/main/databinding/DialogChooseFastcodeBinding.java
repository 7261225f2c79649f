/*
 * Wraps the dialog_choose_fastcode layout: an EditText, two image views, a RecyclerView and two
 * text views under a ConstraintLayout root. Both inflate overloads create the tree and pass its
 * root to bind. bind finds the six children by id in declaration order and throws for the first
 * absent one. The constructor is private and every field final, so a binding is fixed once bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DialogChooseFastcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOk;

  private DialogChooseFastcodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText edt,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSearch, @NonNull RecyclerView rv,
      @NonNull TextView tv, @NonNull TextView tvOk) {
    this.rootLayout = rootLayout;
    this.edt = edt;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.tv = tv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogChooseFastcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing to attach to and no parent-generated layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFastcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps the returned view the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_fastcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFastcodeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChooseFastcodeBinding((ConstraintLayout) rootView, edt, ivCancel, ivSearch,
          rv, tv, tvOk);
    }
    // id holds the lookup that broke out. E.g. if edt through rv exist but tv does not, the
    // message names tv and tvOk is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
