/*
 * Binds include_bind_bottom, a ConstraintLayout root with three image views and two text views.
 * rootLayout is the root itself, taken by cast before any lookup, while the five children are
 * found by id in declaration order. The first missing child raises an exception naming its id, so
 * a returned binding holds every view non-null.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class IncludeBindBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBindClose;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvTips;

  private IncludeBindBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBindClose, @NonNull ImageView ivPhone, @NonNull TextView tvGoBind,
      @NonNull TextView tvTips) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivBindClose = ivBindClose;
    this.ivPhone = ivPhone;
    this.tvGoBind = tvGoBind;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBindBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBindBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView attaches, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.include_bind_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBindBottomBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of the wrong type fails with ClassCastException
    // even when every child exists; the same object later fills both root and rootLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBindClose;
      ImageView ivBindClose = rootView.findViewById(id);
      if (ivBindClose == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvGoBind;
      TextView tvGoBind = rootView.findViewById(id);
      if (tvGoBind == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as the already cast rootLayout.
      return new IncludeBindBottomBinding((ConstraintLayout) rootView, rootLayout, ivBg,
          ivBindClose, ivPhone, tvGoBind, tvTips);
    }
    // If tvGoBind is absent, for example, the first three lookups succeed and the message names
    // tvGoBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
