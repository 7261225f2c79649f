/*
 * Binds the item_widget_detail_book layout, which combines a SwitchButton toggle with two text
 * views, tv3 and tv4. inflate creates the tree and calls bind. bind fetches sbOpenAnimation, tv3
 * and tv4 in that order and throws a NullPointerException naming the first missing one. The
 * ConstraintLayout root stays private and is reachable only through getRoot.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import widget.main.R;

public final class ItemWidgetDetailBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toggle's type is the third-party SwitchButton class, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final SwitchButton sbOpenAnimation;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ItemWidgetDetailBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton sbOpenAnimation, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.sbOpenAnimation = sbOpenAnimation;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the manual addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_detail_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailBookBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sbOpenAnimation;
      // Assigning to SwitchButton casts the lookup result, so a different widget under this id
      // throws ClassCastException before the null check.
      SwitchButton sbOpenAnimation = rootView.findViewById(id);
      if (sbOpenAnimation == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemWidgetDetailBookBinding((ConstraintLayout) rootView, sbOpenAnimation, tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
