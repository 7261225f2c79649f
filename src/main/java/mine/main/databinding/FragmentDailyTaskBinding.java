/*
 * Binds the fragment_daily_task layout: a ConstraintLayout root holding an included share section
 * and a RecyclerView. inflate builds the view tree and forwards it to bind. bind looks up each
 * child by ID in a fixed order. It either returns a binding holding all of them or throws, naming
 * the first ID it could not find.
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

public final class FragmentDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding created from the included view, not the raw view itself.
   */
  @NonNull
  public final IncludeXjlShareBinding includeShare;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeXjlShareBinding includeShare, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeShare = includeShare;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentDailyTaskBinding.bind(root);
  }

  @NonNull
  public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_share;
      View includeShare = rootView.findViewById(id);
      if (includeShare == null) {
        break missingId;
      }
      // The included view is wrapped before the list lookup. Any exception thrown by
      // IncludeXjlShareBinding.bind therefore surfaces before a missing rv could be reported.
      IncludeXjlShareBinding binding_includeShare = IncludeXjlShareBinding.bind(includeShare);

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDailyTaskBinding((ConstraintLayout) rootView, binding_includeShare,
          recyclerView);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if include_share was found but the list was not, id is R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
