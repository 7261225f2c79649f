/*
 * Binds the point image and the two text views of the custom_marker_view layout under a
 * ConstraintLayout root. Both inflate overloads go through bind. bind either returns the binding
 * or throws a NullPointerException naming the first missing id, in the order point, time, value.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class CustomMarkerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPoint;

  public final TextView tvTime;

  public final TextView tvValue;

  private CustomMarkerViewBinding(ConstraintLayout rootView, ImageView ivPoint,
      TextView tvTime, TextView tvValue) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomMarkerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomMarkerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; it is attached to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMarkerViewBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // If tv_time and tv_value are both missing, only tv_time is reported, because the block is
      // left at its null.
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // tvTime and tvValue are both TextView, so swapping them here would compile yet put each
      // view in the other's field.
      return new CustomMarkerViewBinding((ConstraintLayout) rootView, ivPoint, tvTime, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
