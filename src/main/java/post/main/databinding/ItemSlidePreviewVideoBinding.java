/*
 * Wraps the item_slide_preview_video layout in one object that exposes the root and its six
 * required children. bind resolves, in this order, the like layout, two included sub-layouts, a
 * plain long_view, the seek bar and the video player. The first child not found stops the lookup
 * and raises NullPointerException carrying its resource name. inflate always finishes by calling
 * bind on the freshly inflated root.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.customMedia.SlideVideo;

import post.main.R;
import post.main.widget.hotheart.HeartRelativeLayout;

/**
 * 预览 - 视频Item布局
 */
public final class ItemSlidePreviewVideoBinding implements ViewBinding {
  /**
   * Inflated root. bind casts it to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeartRelativeLayout heartLayout;

  @NonNull
  public final IncludeSlidePreviewBottomBinding bottomInclude;

  @NonNull
  public final IncludeSlideDescBinding descInclude;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View longView;

  /**
   * Bound to id seek_progress.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SlideVideo videoPlayer;

  private ItemSlidePreviewVideoBinding(@NonNull ConstraintLayout root,
      @NonNull HeartRelativeLayout heartLayout, @NonNull IncludeSlidePreviewBottomBinding bottomInclude,
      @NonNull IncludeSlideDescBinding descInclude, @NonNull View longView,
      @NonNull SeekBar seekBar, @NonNull SlideVideo videoPlayer) {
    this.root = root;
    this.heartLayout = heartLayout;
    this.bottomInclude = bottomInclude;
    this.descInclude = descInclude;
    this.longView = longView;
    this.seekBar = seekBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSlidePreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root become no layout params, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidePreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.item_slide_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidePreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps past the return to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.heart;
      HeartRelativeLayout heartLayout = rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      IncludeSlidePreviewBottomBinding bottomInclude = IncludeSlidePreviewBottomBinding.bind(includeBottom);

      id = R.id.include_desc;
      View includeDesc = rootView.findViewById(id);
      if (includeDesc == null) {
        break missingId;
      }
      IncludeSlideDescBinding descInclude = IncludeSlideDescBinding.bind(includeDesc);

      id = R.id.long_view;
      View longView = rootView.findViewById(id);
      if (longView == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      SlideVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemSlidePreviewVideoBinding((ConstraintLayout) rootView, heartLayout, bottomInclude,
          descInclude, longView, seekBar, videoPlayer);
    }
    // getResourceName gives a package:type/entry form. For example, a missing player yields a
    // message ending in id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
