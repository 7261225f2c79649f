/*
 * Wraps the layout_search_no_result layout, whose root is a ConstraintLayout, and exposes its
 * single Guideline child. inflate creates the view tree and passes it to bind, which looks up the
 * guideline by id. bind returns the binding if the guideline is found and throws an exception
 * naming the id if it is not.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import search.main.R;

public final class LayoutSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  private LayoutSearchNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoResultBinding bind(@NonNull View rootView) {
    // The id is stored first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideLine;
      // The layout's id is spelled guideLine, but it is stored in the field named guideline.
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // fails here.
      return new LayoutSearchNoResultBinding((ConstraintLayout) rootView, guideLine);
    }
    // Only one lookup exists, so any failure names guideLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
