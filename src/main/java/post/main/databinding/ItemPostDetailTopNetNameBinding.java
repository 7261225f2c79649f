/*
 * Binds the views of the item_post_detail_top_net_name layout to typed public fields, so callers
 * never look them up by id themselves. Either inflate overload creates the layout and hands its
 * root to bind, which finds every required view in a fixed order and then builds the holder. bind
 * can also be called on a view inflated elsewhere. One included section is wrapped in its own
 * IncludePostDetailTopBinding, so its children are reached through that nested binding and not
 * from this class.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTopNetNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot. bind casts the passed
   * view to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintNetName;

  public final TextView content;

  public final ImageView image;

  /**
   * Holds a nested binding built from the include's root view, not the raw include view itself.
   */
  public final IncludePostDetailTopBinding includeRelativeContent;

  public final LinearLayout llNetWortName;

  public final RecyclerView rvTopFunc;

  public final TextView tvCopyTips;

  public final View viewDivider;

  public final View viewImageBottom;

  private ItemPostDetailTopNetNameBinding(ConstraintLayout rootView,
      ConstraintLayout constraintNetName, TextView content,
      ImageView image, IncludePostDetailTopBinding includeRelativeContent,
      LinearLayout llNetWortName, RecyclerView rvTopFunc,
      TextView tvCopyTips, View viewDivider, View viewImageBottom) {
    this.rootView = rootView;
    this.constraintNetName = constraintNetName;
    this.content = content;
    this.image = image;
    this.includeRelativeContent = includeRelativeContent;
    this.llNetWortName = llNetWortName;
    this.rvTopFunc = rvTopFunc;
    this.tvCopyTips = tvCopyTips;
    this.viewDivider = viewDivider;
    this.viewImageBottom = viewImageBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPostDetailTopNetNameBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ItemPostDetailTopNetNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, which lets the inflater build layout params
    // from it without adding the view; the view is added just below, and only on request. If
    // attachToParent is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_detail_top_net_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostDetailTopNetNameBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null, leaving id set to that view's id;
    // the method returns only when all nine are found. For example, if both content and image are
    // absent, the error names content, because content is checked first.
    missingId: {
      id = R.id.constraintNetName;
      ConstraintLayout constraintNetName = rootView.findViewById(id);
      if (constraintNetName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_relative_content;
      View includeRelativeContent = rootView.findViewById(id);
      if (includeRelativeContent == null) {
        break missingId;
      }
      // The include's root has to be found before it can be wrapped; any checks on its children
      // happen inside that nested bind call.
      IncludePostDetailTopBinding binding_includeRelativeContent = IncludePostDetailTopBinding.bind(includeRelativeContent);

      id = R.id.llNetWortName;
      LinearLayout llNetWortName = rootView.findViewById(id);
      if (llNetWortName == null) {
        break missingId;
      }

      id = R.id.rv_top_func;
      RecyclerView rvTopFunc = rootView.findViewById(id);
      if (rvTopFunc == null) {
        break missingId;
      }

      id = R.id.tv_copy_tips;
      TextView tvCopyTips = rootView.findViewById(id);
      if (tvCopyTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_image_bottom;
      View viewImageBottom = rootView.findViewById(id);
      if (viewImageBottom == null) {
        break missingId;
      }

      return new ItemPostDetailTopNetNameBinding((ConstraintLayout) rootView, constraintNetName,
          content, image, binding_includeRelativeContent, llNetWortName, rvTopFunc, tvCopyTips,
          viewDivider, viewImageBottom);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
