/*
 * Binds the desk_template_25_item_style_2_small layout, which has a RelativeLayout root and four
 * required children: two background images, a text view and a text-back image. The inflate
 * overloads create the tree and delegate to bind. bind resolves the children in a fixed order and
 * either builds the binding or throws, naming the first child it could not find. After
 * construction the binding only exposes final view references and keeps no other state.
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

public final class DeskTemplate25ItemStyle2SmallBinding implements ViewBinding {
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
   * Refers to the same view as root, since both constructor arguments come from one cast of the
   * bound view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DeskTemplate25ItemStyle2SmallBinding(@NonNull RelativeLayout root,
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
  public static DeskTemplate25ItemStyle2SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate25ItemStyle2SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Adding the view is left to the step below, which needs a non-null parent whenever the flag
    // is set.
    View root = inflater.inflate(R.layout.desk_template_25_item_style_2_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked only after inflation, so a layout that lacks one of them fails here
    // rather than inside the inflater.
    return bind(root);
  }

  @NonNull
  public static DeskTemplate25ItemStyle2SmallBinding bind(@NonNull View rootView) {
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

      // A root of any other type throws ClassCastException, even though all four children were
      // found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new DeskTemplate25ItemStyle2SmallBinding((RelativeLayout) rootView, bgImage,
          borderImage, contentText, textBackImage, rootView_);
    }
    // id was last set just before the failed lookup. For example, if mContentTv is missing, the
    // message names mContentTv, not ivBg or ivBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
