/*
 * Binds the item_tt_draw_feed_ad_slide layout, whose only exposed view is its root FrameLayout,
 * reachable both through getRoot and through frame.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemTtDrawFeedAdSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root, because bind looks up no child and reuses the root view for both fields.
   */
  @NonNull
  public final FrameLayout frame;

  private ItemTtDrawFeedAdSlideBinding(@NonNull FrameLayout root, @NonNull FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTtDrawFeedAdSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtDrawFeedAdSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tt_draw_feed_ad_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtDrawFeedAdSlideBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time. Casting null would succeed and produce a binding
    // holding nulls, so this check fails early with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frame = (FrameLayout) rootView;

    return new ItemTtDrawFeedAdSlideBinding((FrameLayout) rootView, frame);
  }
}
