/*
 * Wraps the activity_my_title layout: a back image, a RecyclerView, an inner ConstraintLayout and
 * two text views, kept alongside the root. inflate builds the view tree and bind resolves each
 * child once, failing fast with the resource name of the first id it cannot find.
 */
package mine.main.databinding;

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

import mine.main.R;

public final class ActivityMyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ivTitleBack; the field name differs from the id.
   */
  @NonNull
  public final ImageView titleBack;

  /**
   * Bound from the id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested ConstraintLayout found by the id title, held apart from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvShareHonor;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleBack, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvShareHonor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvShareHonor = tvShareHonor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the result is not attached, and the root's layout_ attributes are
    // dropped because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_title, parent, false);
    if (attachToParent) {
      // Only runs when the caller asks to attach, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If the id belongs to a view that is
      // not an ImageView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.ivTitleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_honor;
      TextView tvShareHonor = rootView.findViewById(id);
      if (tvShareHonor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyTitleBinding((ConstraintLayout) rootView, titleBack, recyclerView,
          titleLayout, tvShareHonor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
