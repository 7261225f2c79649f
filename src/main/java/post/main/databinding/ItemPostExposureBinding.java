/*
 * Binds the views of the item_post_exposure layout to public fields. bind finds three required
 * children plus gold, and also exposes the root itself as layout. inflate creates the layout and
 * passes its root to bind, which throws NullPointerException naming the first missing id.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostExposureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView gold;

  /**
   * The same object as rootView. It is set from the root directly and is not looked up by id.
   */
  public final ConstraintLayout layout;

  public final ImageView ivValue;

  public final TextView tvName;

  public final TextView tvValue;

  private ItemPostExposureBinding(ConstraintLayout rootView, TextView gold,
      ConstraintLayout layout, ImageView ivValue, TextView tvName,
      TextView tvValue) {
    this.rootView = rootView;
    this.gold = gold;
    this.layout = layout;
    this.ivValue = ivValue;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPostExposureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostExposureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostExposureBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order gold, iv_value, tv_name, tv_value, and the first null breaks
    // out with id set to it.
    missingId: {
      id = R.id.gold;
      TextView gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never trigger the missing-view error. The
      // cast runs here, before the later lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException at this point.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_value;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layout.
      return new ItemPostExposureBinding((ConstraintLayout) rootView, gold, layout, ivValue, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
