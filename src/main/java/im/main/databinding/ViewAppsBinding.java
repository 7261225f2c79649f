/*
 * Binds the apps grid inside a layout that is merged straight into a given parent, so the parent
 * itself serves as the binding's root.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.main.R;

import java.util.Objects;

public final class ViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView appsGridView;

  private ViewAppsBinding(@NonNull View rootView, @NonNull GridView appsGridView) {
    this.rootView = rootView;
    this.appsGridView = appsGridView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to the
    // parent; binding then searches the parent, which becomes the root returned by getRoot.
    inflater.inflate(R.layout.view_apps, parent);
    return ViewAppsBinding.bind(parent);
  }

  @NonNull
  public static ViewAppsBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gv_apps;
      GridView appsGridView = (GridView) rootView.findViewById(id);
      if (appsGridView == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View type is accepted as long as the grid is
      // found inside it.
      return new ViewAppsBinding(rootView, appsGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
