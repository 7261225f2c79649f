/*
 * Binds the dialog_create_short_icon_permission layout: a root ConstraintLayout with a checkbox, a
 * LinearLayout and four text views. Both inflate overloads route the root through bind, which
 * resolves six ids in a fixed order (btn_ok, cbAskAgain, ll_short_icon, tvNotAskAgain,
 * tv_open_top_show_permission, tv_title) and throws on the first that finds nothing. Field names
 * are camel case while several ids use underscores, so btnOk comes from R.id.btn_ok.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogCreateShortIconPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so whatever view carries btn_ok must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbAskAgain;

  @NonNull
  public final LinearLayout llShortIcon;

  @NonNull
  public final TextView tvNotAskAgain;

  @NonNull
  public final TextView tvOpenTopShowPermission;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs it, after all six lookups succeed.
   */
  private DialogCreateShortIconPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull CheckBox cbAskAgain, @NonNull LinearLayout llShortIcon,
      @NonNull TextView tvNotAskAgain, @NonNull TextView tvOpenTopShowPermission,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbAskAgain = cbAskAgain;
    this.llShortIcon = llShortIcon;
    this.tvNotAskAgain = tvNotAskAgain;
    this.tvOpenTopShowPermission = tvOpenTopShowPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateShortIconPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateShortIconPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_short_icon_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateShortIconPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbAskAgain;
      // If btn_ok is found but cbAskAgain is not, the break leaves id at R.id.cbAskAgain, and that
      // is the name reported.
      CheckBox cbAskAgain = rootView.findViewById(id);
      if (cbAskAgain == null) {
        break missingId;
      }

      id = R.id.ll_short_icon;
      LinearLayout llShortIcon = rootView.findViewById(id);
      if (llShortIcon == null) {
        break missingId;
      }

      id = R.id.tvNotAskAgain;
      TextView tvNotAskAgain = rootView.findViewById(id);
      if (tvNotAskAgain == null) {
        break missingId;
      }

      id = R.id.tv_open_top_show_permission;
      TextView tvOpenTopShowPermission = rootView.findViewById(id);
      if (tvOpenTopShowPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, else ClassCastException after every lookup has passed.
      return new DialogCreateShortIconPermissionBinding((ConstraintLayout) rootView, btnOk,
          cbAskAgain, llShortIcon, tvNotAskAgain, tvOpenTopShowPermission, tvTitle);
    }
    // getResourceName gives the full name, such as "com.valmevik.shortcut:id/tv_title" when only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
