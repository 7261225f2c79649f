/*
 * Binds the desk_template_29_item layout, whose root is itself a single ImageView, so there are no
 * child lookups. inflate builds the view and bind wraps it.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate29ItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Points at the root itself: bind passes the cast root for both parameters.
   */
  @NonNull
  public final ImageView contentImage;

  private DeskTemplate29ItemBinding(@NonNull ImageView rootView, @NonNull ImageView contentImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate29ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate29ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desk_template_29_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate29ItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind could return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView contentImage = (ImageView) rootView;

    return new DeskTemplate29ItemBinding((ImageView) rootView, contentImage);
  }
}
