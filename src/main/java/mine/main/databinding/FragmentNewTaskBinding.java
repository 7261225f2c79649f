/*
 * Binds the fragment_new_task layout, a ConstraintLayout root holding a single RecyclerView.
 * Either inflate overload builds the view, and bind then resolves the list by ID.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class FragmentNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attributes that depend on a container's layout parameters are not
    // applied, and the view is not attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentNewTaskBinding.bind(root);
  }

  @NonNull
  public static FragmentNewTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // With only one child lookup, reaching the throw below always means no view with ID rv was
    // found.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewTaskBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The error names the ID through the view's Resources, so the message ends in id/rv rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
