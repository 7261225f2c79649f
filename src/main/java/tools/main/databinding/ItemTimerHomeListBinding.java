/*
 * Binds the item_timer_home_list layout, giving a list row typed references to its root
 * ConstraintLayout, a nested ConstraintLayout, two ImageViews, four TextViews and two plain Views.
 * bind works through eight IDs in a fixed order and assigns id before each findViewById. It stops
 * at the first miss and turns that ID into a NullPointerException whose message carries the
 * resource name. The inflate overloads only create the tree and then delegate to bind.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_timer_home_list.xml'.
 */
public final class ItemTimerHomeListBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView background;

  /**
   * Looked up by the ID constraint, whereas container is the root itself.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView categoryName;

  public final TextView eventTime;

  public final TextView time;

  public final TextView tipTitle;

  public final View bottomLine;

  public final View leftLine;

  private ItemTimerHomeListBinding(ConstraintLayout root, ImageView background,
                                   ConstraintLayout contentLayout, ImageView icon,
                                   ConstraintLayout container,
                                   TextView categoryName, TextView eventTime,
                                   TextView time, TextView tipTitle,
                                   View bottomLine, View leftLine) {
    this.root = root;
    this.background = background;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.container = container;
    this.categoryName = categoryName;
    this.eventTime = eventTime;
    this.time = time;
    this.tipTitle = tipTitle;
    this.bottomLine = bottomLine;
    this.leftLine = leftLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTimerHomeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimerHomeListBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timer_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimerHomeListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // findViewById searches the root and its descendants. Because the generic return type is
      // inferred from the variable, a view with this ID but of another class fails with
      // ClassCastException at the assignment rather than returning null.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Needs no lookup because the root itself serves as container, so this step can never
      // trigger the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCateName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      return new ItemTimerHomeListBinding((ConstraintLayout) rootView, background, contentLayout,
          icon, container, categoryName, eventTime, time, tipTitle, bottomLine, leftLine);
    }
    // For example, if tvTipTitle is absent, the first six lookups pass and id equals
    // R.id.tvTipTitle at the break. The thrown message is "Missing required view with ID: "
    // followed by the full name in package:id/tvTipTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
