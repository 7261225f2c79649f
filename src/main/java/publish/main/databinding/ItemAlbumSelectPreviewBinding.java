/*
 * Binds the item_album_select_preview layout: a ConstraintLayout root with a divider, three
 * ImageViews and a duration TextView, all held in final public fields. inflate builds the view
 * tree and delegates to bind, which checks each child in order and throws, naming the first
 * missing ID.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemAlbumSelectPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView videoDuration;

  private ItemAlbumSelectPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView gif, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.divider = divider;
    this.gif = gif;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSelectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_select_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, unlike the lookups that follow, so only a null result can stop binding at
      // this step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = (ImageView) rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The resource ID is video_duration while the field is videoDuration, so renaming either one
      // means changing this lookup as well.
      id = R.id.video_duration;
      TextView videoDuration = (TextView) rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type fails only after all five children
      // were found.
      return new ItemAlbumSelectPreviewBinding((ConstraintLayout) rootView, divider, gif, ivClose,
          ivImg, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
