/*
 * Binds item_mine_func: a ConstraintLayout root with a title TextView and a RecyclerView. Both
 * inflate overloads reach bind, which finds rv_mine_func and then tv_title and returns an instance
 * only if both exist. It does not configure the RecyclerView.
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

public final class ItemMineFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMineFunc;

  @NonNull
  public final TextView tvTitle;

  private ItemMineFuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMineFunc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMineFunc = rvMineFunc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through addView and so needs a non-null parent; with
    // false, the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_mine_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFuncBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // rv_mine_func is searched first, so when both views are missing the message names it and
    // tv_title is not looked up.
    missingId: {
      id = R.id.rv_mine_func;
      RecyclerView rvMineFunc = rootView.findViewById(id);
      if (rvMineFunc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ItemMineFuncBinding((ConstraintLayout) rootView, rvMineFunc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
