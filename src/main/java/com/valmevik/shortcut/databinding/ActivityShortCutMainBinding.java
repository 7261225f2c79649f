/*
 * Binds the activity_short_cut_main layout, which has sixteen child views under a ConstraintLayout
 * root. They are a nested ConstraintLayout, an EditText, a Group, six ImageViews, two plain Views,
 * a Space and four TextViews. inflate produces the tree, and bind looks the children up in field
 * order, constructing the binding only once all sixteen are found. A single missing id ends the
 * search and is reported by name, so code holding an instance can rely on every field being
 * non-null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ActivityShortCutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById searches the whole subtree under the root, so this nested ConstraintLayout is
   * found at any depth.
   */
  @NonNull
  public final ConstraintLayout appIconLayout;

  /**
   * EditText.getText() returns an Editable, so its contents need toString() before use as a plain
   * String.
   */
  @NonNull
  public final EditText etAppName;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation is applied
   * to every view it references, which may include several of the fields here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppIconEdit;

  @NonNull
  public final ImageView ivChooseApp;

  @NonNull
  public final ImageView ivChooseIcon;

  @NonNull
  public final ImageView ivOriAppIcon;

  @NonNull
  public final ImageView ivOriAppIconEdit;

  /**
   * Typed as plain View, so any view class under oriAppLayout binds, but callers get only View
   * methods without a further cast.
   */
  @NonNull
  public final View oriAppLayout;

  /**
   * This is androidx.legacy Space, not android.widget.Space; the element under id space must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvChooseApp;

  @NonNull
  public final TextView tvChooseIcon;

  @NonNull
  public final TextView tvCreateShortCut;

  @NonNull
  public final TextView tvSetAppName;

  @NonNull
  public final View viewDivider;

  /**
   * Six ImageView and four TextView parameters sit side by side, so two same-typed arguments
   * swapped in bind would compile and silently bind the wrong views.
   */
  private ActivityShortCutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appIconLayout, @NonNull EditText etAppName, @NonNull Group group,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppIconEdit, @NonNull ImageView ivChooseApp,
      @NonNull ImageView ivChooseIcon, @NonNull ImageView ivOriAppIcon,
      @NonNull ImageView ivOriAppIconEdit, @NonNull View oriAppLayout, @NonNull Space space,
      @NonNull TextView tvChooseApp, @NonNull TextView tvChooseIcon,
      @NonNull TextView tvCreateShortCut, @NonNull TextView tvSetAppName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appIconLayout = appIconLayout;
    this.etAppName = etAppName;
    this.group = group;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconEdit = ivAppIconEdit;
    this.ivChooseApp = ivChooseApp;
    this.ivChooseIcon = ivChooseIcon;
    this.ivOriAppIcon = ivOriAppIcon;
    this.ivOriAppIconEdit = ivOriAppIconEdit;
    this.oriAppLayout = oriAppLayout;
    this.space = space;
    this.tvChooseApp = tvChooseApp;
    this.tvChooseIcon = tvChooseIcon;
    this.tvCreateShortCut = tvCreateShortCut;
    this.tvSetAppName = tvSetAppName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortCutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortCutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_short_cut_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortCutMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Sixteen lookups precede the constructor call. Example: if only viewDivider is missing, the
    // first fifteen succeed and the last check breaks with id equal to R.id.viewDivider. The
    // exception then names that resource.
    missingId: {
      id = R.id.appIconLayout;
      ConstraintLayout appIconLayout = rootView.findViewById(id);
      if (appIconLayout == null) {
        break missingId;
      }

      id = R.id.etAppName;
      EditText etAppName = rootView.findViewById(id);
      if (etAppName == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconEdit;
      ImageView ivAppIconEdit = rootView.findViewById(id);
      if (ivAppIconEdit == null) {
        break missingId;
      }

      id = R.id.ivChooseApp;
      ImageView ivChooseApp = rootView.findViewById(id);
      if (ivChooseApp == null) {
        break missingId;
      }

      id = R.id.ivChooseIcon;
      ImageView ivChooseIcon = rootView.findViewById(id);
      if (ivChooseIcon == null) {
        break missingId;
      }

      id = R.id.ivOriAppIcon;
      ImageView ivOriAppIcon = rootView.findViewById(id);
      if (ivOriAppIcon == null) {
        break missingId;
      }

      id = R.id.ivOriAppIconEdit;
      ImageView ivOriAppIconEdit = rootView.findViewById(id);
      if (ivOriAppIconEdit == null) {
        break missingId;
      }

      id = R.id.oriAppLayout;
      View oriAppLayout = rootView.findViewById(id);
      if (oriAppLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvChooseApp;
      TextView tvChooseApp = rootView.findViewById(id);
      if (tvChooseApp == null) {
        break missingId;
      }

      id = R.id.tvChooseIcon;
      TextView tvChooseIcon = rootView.findViewById(id);
      if (tvChooseIcon == null) {
        break missingId;
      }

      id = R.id.tvCreateShortCut;
      TextView tvCreateShortCut = rootView.findViewById(id);
      if (tvCreateShortCut == null) {
        break missingId;
      }

      id = R.id.tvSetAppName;
      TextView tvSetAppName = rootView.findViewById(id);
      if (tvSetAppName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // root cast needs a ConstraintLayout top element.
      return new ActivityShortCutMainBinding((ConstraintLayout) rootView, appIconLayout, etAppName,
          group, ivAppIcon, ivAppIconEdit, ivChooseApp, ivChooseIcon, ivOriAppIcon,
          ivOriAppIconEdit, oriAppLayout, space, tvChooseApp, tvChooseIcon, tvCreateShortCut,
          tvSetAppName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
