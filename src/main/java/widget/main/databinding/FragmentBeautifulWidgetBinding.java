/*
 * Binds the fragment_beautiful_widget layout, a ConstraintLayout root with one required
 * RecyclerView. inflate inflates the layout and delegates to bind. bind finds the list once and
 * either returns the holder or throws with the missing id's resource name.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class FragmentBeautifulWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view whose layout id is recyclerView, not widgetList. If either name is changed, the
   * lookup in bind must be kept in step.
   */
  @NonNull
  public final RecyclerView widgetList;

  private FragmentBeautifulWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView widgetList) {
    this.rootView = rootView;
    this.widgetList = widgetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautifulWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautifulWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beautiful_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautifulWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // Because the field name and the id differ, a missing view is reported under recyclerView in
      // the exception message.
      id = R.id.recyclerView;
      RecyclerView widgetList = rootView.findViewById(id);
      if (widgetList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBeautifulWidgetBinding((ConstraintLayout) rootView, widgetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
