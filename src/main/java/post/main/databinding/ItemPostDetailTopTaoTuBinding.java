/*
 * Binds the four required views of the item_post_detail_top_tao_tu layout to public fields,
 * including the included section as an IncludePostDetailTopBinding. Inflation delegates to bind,
 * which checks each id in order and throws NullPointerException naming the first one it cannot
 * find.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopTaoTuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  /**
   * Nested binding for the included section, built inside bind from the found include root.
   */
  public final IncludePostDetailTopBinding includeRelativeContent;

  public final RecyclerView rvTaoTu;

  public final View viewDivider;

  private ItemPostDetailTopTaoTuBinding(ConstraintLayout rootView,
      TextView content, IncludePostDetailTopBinding includeRelativeContent,
      RecyclerView rvTaoTu, View viewDivider) {
    this.rootView = rootView;
    this.content = content;
    this.includeRelativeContent = includeRelativeContent;
    this.rvTaoTu = rvTaoTu;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPostDetailTopTaoTuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostDetailTopTaoTuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_post_detail_top_tao_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostDetailTopTaoTuBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in the order content, include_relative_content, rv_tao_tu, view_divider; the
    // first that returns null ends the block.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_relative_content;
      View includeRelativeContent = rootView.findViewById(id);
      if (includeRelativeContent == null) {
        break missingId;
      }
      // Wrapping happens only after the include root is known to be non-null.
      IncludePostDetailTopBinding binding_includeRelativeContent = IncludePostDetailTopBinding.bind(includeRelativeContent);

      id = R.id.rv_tao_tu;
      RecyclerView rvTaoTu = rootView.findViewById(id);
      if (rvTaoTu == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemPostDetailTopTaoTuBinding((ConstraintLayout) rootView, content,
          binding_includeRelativeContent, rvTaoTu, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resolved resource name, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
