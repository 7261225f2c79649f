/*
 * Exposes the two text views of the item_permission layout through typed fields, after bind has
 * checked that both exist. Views can arrive through inflate, which creates and optionally attaches
 * the tree, or through an existing view given to bind.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView permissionNameView;

  @NonNull
  public final AppCompatTextView permissionTipsView;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView permissionNameView, @NonNull AppCompatTextView permissionTipsView) {
    this.rootView = rootView;
    this.permissionNameView = permissionNameView;
    this.permissionTipsView = permissionTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attach, so the flag check in the
    // three-argument overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the item
    // root. A true flag then adds it by hand, and a null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The ids use underscores while the fields use camel case. Keep both lookups in sync with the
    // layout ids, not with the field names.
    missingId: {
      id = R.id.tv_permission_name;
      AppCompatTextView permissionNameView = rootView.findViewById(id);
      if (permissionNameView == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      AppCompatTextView permissionTipsView = rootView.findViewById(id);
      if (permissionTipsView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemPermissionBinding((ConstraintLayout) rootView, permissionNameView,
          permissionTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
