/*
 * Collects the eight child views of the include_slide_preview_bottom layout, four image views and
 * four text views under a ConstraintLayout root, into typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up every child by id and calls the private constructor only
 * when all eight are found. A returned binding therefore never holds a null field, and each field
 * keeps pointing at the view object it was bound to.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class IncludeSlidePreviewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final TextView praiseNumText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView setWallpaperText;

  /**
   * The parameter order differs from the field and lookup order, and bind passes its locals in
   * this order, so a new view must be added consistently in both places.
   */
  private IncludeSlidePreviewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectionIcon, @NonNull ImageView commentIcon,
      @NonNull TextView commentNumText, @NonNull TextView downloadText,
      @NonNull ImageView praiseIcon, @NonNull TextView praiseNumText,
      @NonNull ImageView shareIcon, @NonNull TextView setWallpaperText) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.commentIcon = commentIcon;
    this.commentNumText = commentNumText;
    this.downloadText = downloadText;
    this.praiseIcon = praiseIcon;
    this.praiseNumText = praiseNumText;
    this.shareIcon = shareIcon;
    this.setWallpaperText = setWallpaperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSlidePreviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSlidePreviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so parent only supplies layout params for the root,
    // and the return value is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.include_slide_preview_bottom, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // one-argument overload passes null and false and never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSlidePreviewBottomBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    // The lookups run in the order written, and id is set before each findViewById, so after a
    // break id names the first absent view and later ids are never checked; findViewById also
    // matches rootView itself.
    missingId: {
      id = R.id.iv_collection;
      // The cast is checked at runtime: a view under this id that is not an ImageView raises
      // ClassCastException rather than the missing-view exception.
      ImageView collectionIcon = (ImageView) rootView.findViewById(id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView commentIcon = (ImageView) rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView downloadText = (TextView) rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseIcon = (ImageView) rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIcon = (ImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNumText = (TextView) rootView.findViewById(id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView praiseNumText = (TextView) rootView.findViewById(id);
      if (praiseNumText == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaper;
      TextView setWallpaperText = (TextView) rootView.findViewById(id);
      if (setWallpaperText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new IncludeSlidePreviewBottomBinding((ConstraintLayout) rootView, collectionIcon,
          commentIcon, commentNumText, downloadText, praiseIcon, praiseNumText, shareIcon,
          setWallpaperText);
    }
    // Example: if ivShare is absent but the four views before it exist, id still holds
    // R.id.ivShare when the block exits, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
