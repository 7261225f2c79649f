/*
 * Binds the fragment_beauty_create_short layout, exposing its RecyclerView and a TextView under a
 * ConstraintLayout root. The inflate overloads route the root through bind, which checks
 * recyclerView then tvComplete and throws a NullPointerException with the first missing name. The
 * holder exists only when both are found.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class FragmentBeautyCreateShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private; bind is its only caller, after both lookups succeed.
   */
  private FragmentBeautyCreateShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyCreateShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyCreateShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beauty_create_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyCreateShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the whole subtree, so recyclerView may be nested at any depth.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentBeautyCreateShortBinding((ConstraintLayout) rootView, recyclerView,
          tvComplete);
    }
    // The name reflects the first missing view in lookup order. If recyclerView is present but
    // tvComplete is not, it reads "com.valmevik.shortcut:id/tvComplete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
