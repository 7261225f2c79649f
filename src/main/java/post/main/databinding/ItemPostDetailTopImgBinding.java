/*
 * Holds typed references to the item_post_detail_top_img layout: its root ConstraintLayout, a
 * TextView, a NineGridImageView, a RecyclerView, a divider View and a nested
 * IncludePostDetailTopBinding. bind resolves the children in order. For the included sub-layout,
 * it passes the found view to IncludePostDetailTopBinding.bind and stores the resulting binding.
 * Callers therefore reach the included part through that nested binding rather than through a raw
 * View.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.belviria.widget.postgrid.NineGridImageView;

import post.main.R;

public final class ItemPostDetailTopImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as the nested binding that bind builds from the view found under
   * include_relative_content.
   */
  @NonNull
  public final IncludePostDetailTopBinding includeRelativeContent;

  @NonNull
  public final NineGridImageView nineGrid;

  @NonNull
  public final RecyclerView rvTopFunc;

  @NonNull
  public final View viewDivider;

  private ItemPostDetailTopImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content,
      @NonNull IncludePostDetailTopBinding includeRelativeContent,
      @NonNull NineGridImageView nineGrid, @NonNull RecyclerView rvTopFunc,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.content = content;
    this.includeRelativeContent = includeRelativeContent;
    this.nineGrid = nineGrid;
    this.rvTopFunc = rvTopFunc;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailTopImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailTopImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail_top_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailTopImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_relative_content;
      // Only the include's own view is checked here. It is then handed to
      // IncludePostDetailTopBinding.bind before nine_grid is looked up, so anything that call
      // throws surfaces ahead of any later missing-id error.
      View includeRelativeContent = rootView.findViewById(id);
      if (includeRelativeContent == null) {
        break missingId;
      }
      IncludePostDetailTopBinding binding_includeRelativeContent = IncludePostDetailTopBinding.bind(includeRelativeContent);

      id = R.id.nine_grid;
      NineGridImageView nineGrid = rootView.findViewById(id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.rv_top_func;
      RecyclerView rvTopFunc = rootView.findViewById(id);
      if (rvTopFunc == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is passed to the constructor. The root cast
      // runs last.
      return new ItemPostDetailTopImgBinding((ConstraintLayout) rootView, content,
          binding_includeRelativeContent, nineGrid, rvTopFunc, viewDivider);
    }
    // view_divider is the last lookup, so it is reported only when content, the include, nine_grid
    // and rv_top_func are all present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
