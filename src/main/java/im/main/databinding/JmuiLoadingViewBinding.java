/*
 * Binds the jmui_loading_view layout: its RelativeLayout root, one ImageView and one TextView. The
 * inflate overloads create the tree and pass its root to bind. bind casts that root, looks up the
 * two children, and builds the binding only if both are found.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class JmuiLoadingViewBinding implements ViewBinding {
  /**
   * rootView and rootLayout below end up referencing the same RelativeLayout, since bind passes
   * the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID; it is the root itself, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  private JmuiLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView loadingImage,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.jmui_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiLoadingViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any missing ID is checked.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // If jmui_loading_img is found but jmui_loading_txt is not, id holds R.id.jmui_loading_txt on
    // exit and that ID is the one reported.
    missingId: {
      id = R.id.jmui_loading_img;
      ImageView loadingImage = (ImageView) rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.jmui_loading_txt;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      return new JmuiLoadingViewBinding((RelativeLayout) rootView, rootLayout, loadingImage,
          loadingText);
    }
    // The failed ID is resolved to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
