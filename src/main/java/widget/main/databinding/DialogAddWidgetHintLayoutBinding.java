/*
 * Wraps the dialog_add_widget_hint_layout layout, whose root LinearLayoutCompat is the only view
 * it exposes. inflate builds the tree, and bind only casts its root, with no child lookups.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DialogAddWidgetHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  private DialogAddWidgetHintLayoutBinding(@NonNull LinearLayoutCompat rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAddWidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_widget_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWidgetHintLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects a
    // null root; there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new DialogAddWidgetHintLayoutBinding((LinearLayoutCompat) rootView);
  }
}
