/*
 * Binds the activity_small_widget layout into a holder for eight required children: a background
 * View, a content FrameLayout, a back ImageView, a nested ConstraintLayout named title and four
 * TextViews. inflate creates the tree and hands its root to bind, which checks the ids in field
 * order. bind returns a holder only when every one is present. The first missing id ends the
 * search and is reported by its resource name in a NullPointerException, so later ids are not
 * checked.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ActivitySmallWidgetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  public final View bgCourse;

  public final FrameLayout flContent;

  public final ImageView ivBack;

  /**
   * A ConstraintLayout container, not a text view, despite the field name.
   */
  public final ConstraintLayout title;

  public final TextView tvCourse;

  public final TextView tvCreate;

  public final TextView tvCreateTxt;

  public final TextView tvType;

  private ActivitySmallWidgetBinding(ConstraintLayout rootView, View bgCourse,
      FrameLayout flContent, ImageView ivBack,
      ConstraintLayout title, TextView tvCourse, TextView tvCreate,
      TextView tvCreateTxt, TextView tvType) {
    this.rootView = rootView;
    this.bgCourse = bgCourse;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.title = title;
    this.tvCourse = tvCourse;
    this.tvCreate = tvCreate;
    this.tvCreateTxt = tvCreateTxt;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySmallWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmallWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; the root is added afterwards only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_small_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySmallWidgetBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgCourse;
      View bgCourse = rootView.findViewById(id);
      if (bgCourse == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to ConstraintLayout means that a view with this id of another type throws
      // ClassCastException here.
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCreateTxt;
      TextView tvCreateTxt = rootView.findViewById(id);
      if (tvCreateTxt == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException even
      // after all children were found.
      return new ActivitySmallWidgetBinding((ConstraintLayout) rootView, bgCourse, flContent,
          ivBack, title, tvCourse, tvCreate, tvCreateTxt, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
