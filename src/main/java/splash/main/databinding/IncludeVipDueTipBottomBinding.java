/*
 * Wraps the include_vip_due_tip_bottom layout so callers reach its root and two image views
 * through typed fields. The inflate overloads build the view tree and pass it to bind, or a caller
 * can hand an already inflated view straight to bind. bind resolves every child before the object
 * is built, so a returned instance never holds a null view and a layout mismatch fails at bind
 * time rather than on first use.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class IncludeVipDueTipBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one root view and passes it for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView renewBgView;

  @NonNull
  public final ImageView renewCloseView;

  private IncludeVipDueTipBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView renewBgView,
      @NonNull ImageView renewCloseView) {
    this.rootView = rootView;
    this.layout = layout;
    this.renewBgView = renewBgView;
    this.renewCloseView = renewCloseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipDueTipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipDueTipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply fitting layout params
    // while inflate still returns the new view itself. The add that follows runs only when asked,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_vip_due_tip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipDueTipBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. For example, if ivRenewBg is found but ivRenewClose is not, id
    // holds R.id.ivRenewClose when control reaches the throw below.
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's top view is not a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivRenewBg;
      ImageView renewBgView = rootView.findViewById(id);
      if (renewBgView == null) {
        break missingId;
      }

      id = R.id.ivRenewClose;
      ImageView renewCloseView = rootView.findViewById(id);
      if (renewCloseView == null) {
        break missingId;
      }

      return new IncludeVipDueTipBottomBinding((ConstraintLayout) rootView, layout, renewBgView,
          renewCloseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
