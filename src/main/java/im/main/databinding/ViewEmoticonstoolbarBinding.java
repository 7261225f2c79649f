/*
 * Wraps the emoticon toolbar row: a horizontally scrolling root that holds a linear layout of tool
 * items. Inflation goes through bind, which exposes the root both through getRoot and as
 * toolbarScrollView, and requires the inner layout to be present.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ViewEmoticonstoolbarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView toolbarScrollView;

  @NonNull
  public final LinearLayout toolLayout;

  private ViewEmoticonstoolbarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView toolbarScrollView, @NonNull LinearLayout toolLayout) {
    this.rootView = rootView;
    this.toolbarScrollView = toolbarScrollView;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emoticonstoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmoticonstoolbarBinding bind(@NonNull View rootView) {
    // The root itself is the scroll view; the tool layout must be found inside it.
    int id;
    missingId: {
      // No lookup is needed because the root is the scroll view; the cast throws
      // ClassCastException if the layout's root is some other view type, before any ID check runs.
      HorizontalScrollView toolbarScrollView = (HorizontalScrollView) rootView;

      id = R.id.ly_tool;
      LinearLayout toolLayout = (LinearLayout) rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      // toolbarScrollView and rootView are the same object, so changes made through either field
      // affect one view.
      return new ViewEmoticonstoolbarBinding((HorizontalScrollView) rootView, toolbarScrollView,
          toolLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
