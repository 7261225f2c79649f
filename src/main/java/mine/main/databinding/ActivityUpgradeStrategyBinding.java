/*
 * Binds the activity_upgrade_strategy layout, whose ConstraintLayout root must contain a
 * RecyclerView with id recyclerView. inflate creates the tree and passes it to bind, which checks
 * that single view and builds the binding.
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

public final class ActivityUpgradeStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found anywhere under the root by findViewById, not only among its direct children.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUpgradeStrategyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUpgradeStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params; the root is added to it after inflation, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeStrategyBinding bind(@NonNull View rootView) {
    // The id is recorded so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUpgradeStrategyBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when recyclerView is missing, since that is the sole lookup, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
