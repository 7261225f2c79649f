/*
 * Binds the activity_user_setting_icon layout. bind resolves a FragmentContainerView, a Guideline,
 * a plain View and a LinearLayoutCompat, each under an id that differs from its field name, and
 * keeps them with the ConstraintLayout root. inflate only creates the tree; bind is the step that
 * can fail, throwing a NullPointerException for the first id not found.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ActivityUserSettingIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A ConstraintLayout Guideline is a layout helper that is never drawn; moving it at run time
   * shifts the views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View spacer;

  /**
   * Bound from id mToLookThemTv but typed LinearLayoutCompat; the cast in bind follows the type,
   * so the element under that id must be a LinearLayoutCompat or subclass.
   */
  @NonNull
  public final LinearLayoutCompat toLookThemLayout;

  private ActivityUserSettingIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guideline,
      @NonNull View spacer, @NonNull LinearLayoutCompat toLookThemLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.spacer = spacer;
    this.toLookThemLayout = toLookThemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_setting_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingIconBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Example: if mFCV is present but mLine is missing, the second check breaks with id equal to
      // R.id.mLine, and mSp and mToLookThemTv are never looked up.
      id = R.id.mFCV;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mLine;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mSp;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.mToLookThemTv;
      LinearLayoutCompat toLookThemLayout = rootView.findViewById(id);
      if (toLookThemLayout == null) {
        break missingId;
      }

      // Each local is passed to the field matching its type position; the root cast needs a
      // ConstraintLayout top element.
      return new ActivityUserSettingIconBinding((ConstraintLayout) rootView, fragmentContainer,
          guideline, spacer, toLookThemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
