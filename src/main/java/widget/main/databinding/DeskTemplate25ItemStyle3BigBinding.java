/*
 * Wraps the desk_template_25_item_style_3_big layout: a RelativeLayout root with three required
 * children, namely a background image, a border image and a content text view. The inflate
 * overloads produce the tree, and bind checks the children. bind resolves the children in the
 * order ivBg, ivBorder, mContentTv and throws at the first one missing. The constructor is
 * private, so every instance has passed that check.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate25ItemStyle3BigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView contentText;

  /**
   * Aliases root; both fields receive the same cast view in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DeskTemplate25ItemStyle3BigBinding(@NonNull RelativeLayout root,
      @NonNull ImageView bgImage, @NonNull ImageView borderImage, @NonNull TextView contentText,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.contentText = contentText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeskTemplate25ItemStyle3BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate25ItemStyle3BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, when given, only shapes the layout
    // parameters. addView below runs only if attachToParent is true, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.desk_template_25_item_style_3_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate25ItemStyle3BigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a wrong root type throws ClassCastException,
      // not the missing-view exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new DeskTemplate25ItemStyle3BigBinding((RelativeLayout) rootView, bgImage, borderImage,
          contentText, rootView_);
    }
    // Only a break reaches this line, so id names the lookup that failed. For example, if only
    // mContentTv is absent, the message names mContentTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
