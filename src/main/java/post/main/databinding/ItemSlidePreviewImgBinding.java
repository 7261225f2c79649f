/*
 * Holds typed references to the views of the item_slide_preview_img layout, so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind, and bind can also be called
 * alone on a view inflated elsewhere. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent. Two children are included sub-layouts, and each is
 * wrapped by its own binding's bind.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;
import post.main.widget.FinishRecyclerView;
import post.main.widget.hotheart.HeartRelativeLayout;

/**
 * 预览 - 图片Item布局
 */
public final class ItemSlidePreviewImgBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given view to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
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
   * Bound to id tv_current_position.
   */
  @NonNull
  public final TextView positionText;

  /**
   * Bound to id view_pager, although its type is FinishRecyclerView.
   */
  @NonNull
  public final FinishRecyclerView viewPager;

  private ItemSlidePreviewImgBinding(@NonNull ConstraintLayout root,
      @NonNull HeartRelativeLayout heartLayout, @NonNull IncludeSlidePreviewBottomBinding bottomInclude,
      @NonNull IncludeSlideDescBinding descInclude, @NonNull TextView positionText,
      @NonNull FinishRecyclerView viewPager) {
    this.root = root;
    this.heartLayout = heartLayout;
    this.bottomInclude = bottomInclude;
    this.descInclude = descInclude;
    this.positionText = positionText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSlidePreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidePreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves the
    // attaching to the explicit addView below. If attachToParent is true and parent is null, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_slide_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidePreviewImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the view
    // that was missing. For example, if heart is found but include_bottom is not, the exception
    // message ends with include_bottom's resource name.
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
      // Only the included layout's root is found here; its inner views are resolved by the other
      // binding's bind.
      IncludeSlidePreviewBottomBinding bottomInclude = IncludeSlidePreviewBottomBinding.bind(includeBottom);

      id = R.id.include_desc;
      View includeDesc = rootView.findViewById(id);
      if (includeDesc == null) {
        break missingId;
      }
      IncludeSlideDescBinding descInclude = IncludeSlideDescBinding.bind(includeDesc);

      id = R.id.tv_current_position;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FinishRecyclerView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemSlidePreviewImgBinding((ConstraintLayout) rootView, heartLayout, bottomInclude,
          descInclude, positionText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
