/*
 * Binds the dialog_pat_input_xjl_id layout, exposing an AppCompatEditText and two TextViews. The
 * inflate overloads build the tree and delegate to bind. bind looks up the three ids, stores the
 * found views with the root ConstraintLayout, and throws naming the first id it cannot find.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class DialogPatInputXjlIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText idEt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogPatInputXjlIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText idEt, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idEt = idEt;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatInputXjlIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatInputXjlIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the return value the layout root.
    View root = inflater.inflate(R.layout.dialog_pat_input_xjl_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatInputXjlIdBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The field is idEt, but the id looked up is mIdEt, so searching the layout for idEt finds
      // nothing.
      id = R.id.mIdEt;
      AppCompatEditText idEt = (AppCompatEditText) rootView.findViewById(id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast makes a ConstraintLayout root a precondition of bind.
      return new DialogPatInputXjlIdBinding((ConstraintLayout) rootView, idEt, tvSure, tvTitle);
    }
    // For example, if mIdEt and tvSure exist but tvTitle is absent, id is R.id.tvTitle and the
    // message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
