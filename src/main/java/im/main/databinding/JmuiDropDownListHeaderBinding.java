/*
 * Binds the jmui_drop_down_list_header layout, whose root is a RelativeLayout. The binding holds
 * an ImageView and a TextView, both looked up by the same IDs that JmuiLoadingViewBinding uses,
 * plus a LinearLayout with the ID loading_view. The inflate overloads produce the tree and pass
 * its root to bind. bind checks the three IDs in order and either builds the binding or throws,
 * naming the first one missing.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class JmuiDropDownListHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. Any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Only bind constructs this, after all three lookups returned non-null views.
   */
  private JmuiDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is not attached and gets no
   * container LayoutParams.
   */
  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than the parent. The attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jmui_drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDropDownListHeaderBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still holds the failing ID for the
    // message.
    int id;
    // Lookups stop at the first null. For example, if jmui_loading_img and jmui_loading_txt are
    // found but loading_view is not, the block exits with id equal to R.id.loading_view.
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

      id = R.id.loading_view;
      // Fetched as a LinearLayout. A view with this ID of another class fails the cast with
      // ClassCastException instead of reaching the null check.
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new JmuiDropDownListHeaderBinding((RelativeLayout) rootView, loadingImage, loadingText,
          loadingLayout);
    }
    // Turns the failed ID into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
