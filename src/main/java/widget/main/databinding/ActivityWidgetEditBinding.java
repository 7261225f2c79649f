/*
 * Holds typed references to the eleven views of the activity_widget_edit layout plus its
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes it to bind,
 * and bind can also be called directly on an existing tree. bind resolves each view by id in a
 * fixed order and throws with that id's resource name at the first one not found. Since the
 * private constructor is only reached after every check passes, an instance always has every field
 * set.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;
import widget.main.widget.DetailTopView;

public final class ActivityWidgetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToDeskTv;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DetailTopView template;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View looked up by R.id.view, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  private ActivityWidgetEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToDeskTv, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull DetailTopView template, @NonNull TextView tvCourse, @NonNull TextView tvSave,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.addToDeskTv = addToDeskTv;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.template = template;
    this.tvCourse = tvCourse;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * parent null, the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported,
    // e.g. tvSave ahead of tvTips. id is set before each lookup so a break leaves it naming the
    // failing view.
    missingId: {
      id = R.id.addToDeskTv;
      TextView addToDeskTv = rootView.findViewById(id);
      if (addToDeskTv == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.template;
      // findViewById's generic result is cast to DetailTopView here, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      DetailTopView template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityWidgetEditBinding((ConstraintLayout) rootView, addToDeskTv,
          constraintTop, ivBack, recyclerView, template, tvCourse, tvSave, tvTips, tvTitle, view,
          viewTop);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which layout
    // id went missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
