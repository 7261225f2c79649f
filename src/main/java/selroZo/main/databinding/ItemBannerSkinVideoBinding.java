/*
 * Wraps item_banner_skin_video, exposing two ImageViews, a SlideVideo player and a plain View
 * under a ConstraintLayout root. Both inflate overloads route through bind, which checks ivVideo,
 * ivWxBg, videoPlayer and view in that order. It builds the binding only when all four are
 * present, and otherwise throws with the first missing id.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.customMedia.SlideVideo;

import selroZo.main.R;

public final class ItemBannerSkinVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final SlideVideo videoPlayer;

  @NonNull
  public final View view;

  private ItemBannerSkinVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideo, @NonNull ImageView ivWxBg, @NonNull SlideVideo videoPlayer,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.ivWxBg = ivWxBg;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSkinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSkinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout attributes become layout params for that parent's
    // type even though attachToParent is false here, which matters when the view is added to that
    // parent later.
    View root = inflater.inflate(R.layout.item_banner_skin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSkinVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivWxBg;
      ImageView ivWxBg = (ImageView) rootView.findViewById(id);
      if (ivWxBg == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The cast requires the layout's view with the id videoPlayer to be a SlideVideo or a
      // subclass; any other class fails with ClassCastException before the null check.
      SlideVideo videoPlayer = (SlideVideo) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field is typed as plain View, so a view of any class with
      // the id view satisfies this lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemBannerSkinVideoBinding((ConstraintLayout) rootView, ivVideo, ivWxBg,
          videoPlayer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
