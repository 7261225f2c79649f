/*
 * Wraps the member-list screen's view tree so callers reach its search field, content frame,
 * refresh layout, list and one plain view through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child once, in a fixed order, and throws if
 * any is absent. Once built, the fields only hold references and do no further work.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belviria.widget.ClearEditText;

public final class ActivityCircleMemberListBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, so the layout's top element
   * must be one.
   */
  private final ConstraintLayout rootView;

  public final ClearEditText etSearch;

  public final FrameLayout flContent;

  public final SmartRefreshLayout refresh;

  public final RecyclerView rv;

  /**
   * Found under the id view, not an id matching the field name, so search the layout for that id.
   */
  public final View viewSlot;

  private ActivityCircleMemberListBinding(ConstraintLayout rootView,
      ClearEditText etSearch, FrameLayout flContent,
      SmartRefreshLayout refresh, RecyclerView rv, View viewSlot) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.refresh = refresh;
    this.rv = rv;
    this.viewSlot = viewSlot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCircleMemberListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleMemberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent; the parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(circle.main.R.layout.activity_circle_member_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleMemberListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first id not found;
    // if et_search and flContent exist but refresh does not, the message names refresh and rv is
    // never searched.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.view;
      View viewSlot = rootView.findViewById(id);
      if (viewSlot == null) {
        break missingId;
      }

      return new ActivityCircleMemberListBinding((ConstraintLayout) rootView, etSearch, flContent,
          refresh, rv, viewSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
