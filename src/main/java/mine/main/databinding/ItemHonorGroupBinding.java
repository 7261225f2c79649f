/*
 * Binds item_honor_group: a ConstraintLayout root holding a group-name TextView and a RecyclerView
 * for the group's content. inflate delegates to bind, which resolves rv_honor_content and then
 * tv_honor_group_name and throws on the first one missing. The binding only holds the
 * RecyclerView; it sets no adapter or layout manager on it.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemHonorGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHonorContent;

  @NonNull
  public final TextView tvHonorGroupName;

  private ItemHonorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHonorContent, @NonNull TextView tvHonorGroupName) {
    this.rootView = rootView;
    this.rvHonorContent = rvHonorContent;
    this.tvHonorGroupName = tvHonorGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and addView attaches the root only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_honor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The RecyclerView is checked before the title, so if both are absent the exception names
    // rv_honor_content.
    missingId: {
      id = R.id.rv_honor_content;
      RecyclerView rvHonorContent = rootView.findViewById(id);
      if (rvHonorContent == null) {
        break missingId;
      }

      id = R.id.tv_honor_group_name;
      TextView tvHonorGroupName = rootView.findViewById(id);
      if (tvHonorGroupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHonorGroupBinding((ConstraintLayout) rootView, rvHonorContent,
          tvHonorGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
