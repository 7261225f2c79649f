/*
 * Binds the activity_create_short_cut layout. inflate builds the tree, and bind resolves seven
 * child views by id: a FrameLayout, five TextViews and one plain View. It stores them with the
 * ConstraintLayout root. The lookups run in a fixed order and bind stops at the first one missing,
 * so an instance exists only when every view is present.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ActivityCreateShortCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvGotoSetting;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvLeftTwo;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Declared as plain View, so the element with id viewDivider may be of any view class without
   * failing the assignment in bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Five parameters share the TextView type, so swapping two of them at the call in bind would
   * still compile and wire the wrong views to these fields.
   */
  private ActivityCreateShortCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvGotoSetting, @NonNull TextView tvLeftOne,
      @NonNull TextView tvLeftTwo, @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvGotoSetting = tvGotoSetting;
    this.tvLeftOne = tvLeftOne;
    this.tvLeftTwo = tvLeftTwo;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-specific LayoutParams and leaves it detached; the
    // caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShortCutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Example: if tvLeftOne and tvLeftTwo are both absent, the break after the tvLeftOne lookup
    // leaves id equal to R.id.tvLeftOne. The later four lookups never run, and only that name
    // reaches the exception.
    missingId: {
      id = R.id.flContent;
      // findViewById is generic, so this assignment casts to FrameLayout; a view of another class
      // under flContent throws ClassCastException instead of breaking out.
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvGotoSetting;
      TextView tvGotoSetting = rootView.findViewById(id);
      if (tvGotoSetting == null) {
        break missingId;
      }

      id = R.id.tvLeftOne;
      TextView tvLeftOne = rootView.findViewById(id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tvLeftTwo;
      TextView tvLeftTwo = rootView.findViewById(id);
      if (tvLeftTwo == null) {
        break missingId;
      }

      id = R.id.tvTipsOne;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tvTipsTwo;
      TextView tvTipsTwo = rootView.findViewById(id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCreateShortCutBinding((ConstraintLayout) rootView, flContent,
          tvGotoSetting, tvLeftOne, tvLeftTwo, tvTipsOne, tvTipsTwo, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
