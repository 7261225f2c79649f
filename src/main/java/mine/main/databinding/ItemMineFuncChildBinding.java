/*
 * Binds item_mine_func_child: a ConstraintLayout root with an icon ImageView and a TextView.
 * inflate creates the tree, and bind resolves iv_mine_func_icon then tv_mine_func. bind returns an
 * instance holding both views or throws with the first missing one's resource name.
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
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemMineFuncChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineFuncIcon;

  @NonNull
  public final TextView tvMineFunc;

  private ItemMineFuncChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineFuncIcon, @NonNull TextView tvMineFunc) {
    this.rootView = rootView;
    this.ivMineFuncIcon = ivMineFuncIcon;
    this.tvMineFunc = tvMineFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFuncChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFuncChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps its layout params on the inflated root;
    // addView is only called when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_func_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFuncChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so at a break id always names the view that was
    // not found.
    missingId: {
      id = R.id.iv_mine_func_icon;
      ImageView ivMineFuncIcon = rootView.findViewById(id);
      if (ivMineFuncIcon == null) {
        break missingId;
      }

      id = R.id.tv_mine_func;
      TextView tvMineFunc = rootView.findViewById(id);
      if (tvMineFunc == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; another root type throws ClassCastException
      // instead of the missing-id error.
      return new ItemMineFuncChildBinding((ConstraintLayout) rootView, ivMineFuncIcon, tvMineFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
