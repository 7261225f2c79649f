/*
 * Binds the one TextView with id test in the activity_search_test layout to a typed field. inflate
 * always ends in bind, which casts the root to ConstraintLayout and throws naming the id when the
 * view is absent.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import search.main.R;

public final class ActivitySearchTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testView;

  /**
   * Private, so a binding is only built by bind once testView is known to be non-null.
   */
  private ActivitySearchTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView testView) {
    this.rootView = rootView;
    this.testView = testView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_test, parent, false);
    // Attaching comes before bind and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTestBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the throw below can name is R.id.test.
    missingId: {
      id = R.id.test;
      TextView testView = rootView.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivitySearchTestBinding((ConstraintLayout) rootView, testView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
