/*
 * Holds typed references to the four required children of the desk_template_25_item_style_2_middle
 * layout, whose root is a RelativeLayout. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id, stops at the first one that is absent, and hands the rest
 * to the private constructor. The object keeps only these final references, so callers change the
 * views directly through its public fields.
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

public final class DeskTemplate25ItemStyle2MiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView textBackImage;

  /**
   * Holds the same object as root, because bind passes the one cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DeskTemplate25ItemStyle2MiddleBinding(@NonNull RelativeLayout root,
      @NonNull ImageView bgImage, @NonNull ImageView borderImage, @NonNull TextView contentText,
      @NonNull ImageView textBackImage, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.contentText = contentText;
    this.textBackImage = textBackImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeskTemplate25ItemStyle2MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate25ItemStyle2MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the parent only supplies layout
    // parameters. Attachment happens below, and only when it is asked for. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.desk_template_25_item_style_2_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate25ItemStyle2MiddleBinding bind(@NonNull View rootView) {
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

      id = R.id.mTextBackIv;
      ImageView textBackImage = rootView.findViewById(id);
      if (textBackImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new DeskTemplate25ItemStyle2MiddleBinding((RelativeLayout) rootView, bgImage,
          borderImage, contentText, textBackImage, rootView_);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // a layout without ivBorder reports that name even though ivBg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
