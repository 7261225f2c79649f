/*
 * Binds the tourist-login dialog layout, whose eight children under a ConstraintLayout root are
 * all TextViews stored in final public fields. A root comes either from inflate, which inflates
 * the layout and then calls bind, or from a caller passing one straight to bind. bind checks the
 * ids one by one and builds the object only when none is missing.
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

public final class DialogTouristLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteApp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceChange;

  @NonNull
  public final TextView tvServiceUp;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTourist;

  private DialogTouristLoginBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteApp, @NonNull TextView tvDesc, @NonNull TextView tvDeviceChange,
      @NonNull TextView tvServiceUp, @NonNull TextView tvTipTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTourist) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvDeleteApp = tvDeleteApp;
    this.tvDesc = tvDesc;
    this.tvDeviceChange = tvDeviceChange;
    this.tvServiceUp = tvServiceUp;
    this.tvTipTitle = tvTipTitle;
    this.tvTips = tvTips;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTouristLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouristLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape the layout parameters without
    // adding the view yet. Adding happens next only on request, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_tourist_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouristLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // tvCancel is the first id checked. If several views are missing, the error reports the
      // earliest one in this order, not all of them.
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteApp;
      TextView tvDeleteApp = (TextView) rootView.findViewById(id);
      if (tvDeleteApp == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDeviceChange;
      TextView tvDeviceChange = (TextView) rootView.findViewById(id);
      if (tvDeviceChange == null) {
        break missingId;
      }

      id = R.id.tvServiceUp;
      TextView tvServiceUp = (TextView) rootView.findViewById(id);
      if (tvServiceUp == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // When only tvTourist is missing, all seven earlier lookups succeed, the block breaks with
      // id at R.id.tvTourist, and the error names it.
      id = R.id.tvTourist;
      TextView tvTourist = (TextView) rootView.findViewById(id);
      if (tvTourist == null) {
        break missingId;
      }

      // Each of the eight views was cast to TextView during its lookup. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogTouristLoginBinding((ConstraintLayout) rootView, tvCancel, tvDeleteApp,
          tvDesc, tvDeviceChange, tvServiceUp, tvTipTitle, tvTips, tvTourist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
