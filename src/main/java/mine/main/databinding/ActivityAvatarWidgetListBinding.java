/*
 * Binds the activity_avatar_widget_list layout, exposing its ConstraintLayout root and its single
 * RecyclerView. Both inflate overloads end in bind, which throws a NullPointerException naming
 * recyclerView if that id is not in the tree.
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

/**
 * A view Binding class for the layout "activity_avatar_widget_list.xml".
 */
public final class ActivityAvatarWidgetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A RecyclerView view for id "recyclerView".
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAvatarWidgetListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAvatarWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent. Attaching is done below by hand and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_avatar_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarWidgetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is the camel-case recyclerView, so the layout must declare exactly that name. After
      // a failed lookup, id still holds it for the message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new ActivityAvatarWidgetListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
