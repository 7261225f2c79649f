/*
 * Gives typed access to the single TextView in the item_my_title_header layout and to its
 * ConstraintLayout root, with both inflate overloads passing the inflated root through bind, which
 * checks that view and builds the holder.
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

public final class ItemMyTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHonorGroupName;

  private ItemMyTitleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHonorGroupName) {
    this.rootView = rootView;
    this.tvHonorGroupName = tvHonorGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass a non-null parent when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_my_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTitleHeaderBinding bind(@NonNull View rootView) {
    // With only one view to check, no labelled block is needed, so the lookup and the error are
    // inline.
    int id = R.id.tv_honor_group_name;
    TextView tvHonorGroupName = rootView.findViewById(id);
    if (tvHonorGroupName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ItemMyTitleHeaderBinding((ConstraintLayout) rootView, tvHonorGroupName);
  }
}
