/*
 * Binds the item_view_pager_img layout: a RelativeLayout root that holds a CircleProgressView and
 * an ImageView. bind checks the progress view first, then takes the root itself as container
 * without any lookup, then checks the image. Only those two children can be reported as missing,
 * and a root of the wrong type surfaces as ClassCastException instead.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belviria.widget.CircleProgressView;

import post.main.R;

/**
 * 图片滑动切换item
 */
public final class ItemViewPagerImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound to id circleProgressView.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  /**
   * Same object as root; both fields refer to the inflated top view.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Bound to id iv_img.
   */
  @NonNull
  public final ImageView image;

  private ItemViewPagerImgBinding(@NonNull RelativeLayout root,
      @NonNull CircleProgressView circleProgress, @NonNull RelativeLayout container,
      @NonNull ImageView image) {
    this.root = root;
    this.circleProgress = circleProgress;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewPagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      // The root doubles as container. This cast cannot cause a missing-view error, but a root
      // that is not a RelativeLayout throws ClassCastException before the image is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_img;
      // If this lookup fails, the message names iv_img, because id was reassigned just above.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemViewPagerImgBinding((RelativeLayout) rootView, circleProgress, container, image
          );
    }
    // Reached only through a break, so id is definitely assigned and identifies the child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
