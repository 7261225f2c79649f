/*
 * Binds the item_data_center layout, a ConstraintLayout holding three TextViews, to typed fields.
 * inflate builds the tree and delegates to bind, which casts the root and then resolves each
 * TextView by id, throwing if any is absent. The root is available both from getRoot and from the
 * public layout field, which hold the same object.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemDataCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDataNum;

  private ItemDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvChangeNum,
      @NonNull TextView tvDataName, @NonNull TextView tvDataNum) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvChangeNum = tvChangeNum;
    this.tvDataName = tvDataName;
    this.tvDataNum = tvDataNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only influences the root's layout parameters at this point. A true attachToParent
    // then adds the root to parent, so parent must be non-null for that call.
    View root = inflater.inflate(R.layout.item_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of the wrong class fails with ClassCastException before
      // any TextView is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_change_num;
      TextView tvChangeNum = rootView.findViewById(id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = rootView.findViewById(id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView tvDataNum = rootView.findViewById(id);
      if (tvDataNum == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layout, so the two fields refer to the same
      // instance.
      return new ItemDataCenterBinding((ConstraintLayout) rootView, layout, tvChangeNum,
          tvDataName, tvDataNum);
    }
    // id holds the last id tried; if only tv_data_num is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
