/*
 * Gives typed access to three child views of the activity_choose_icon layout. inflate creates the
 * view tree and always routes it through bind. bind resolves mCustomizeTv, magic_indicator and
 * viewPager2 by id in that order. The first unresolved id is reported by resource name in a
 * NullPointerException, and only full success yields a binding.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChooseIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCustomizeTv;

  /**
   * Declared as MagicIndicator, so the view at magic_indicator must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityChooseIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mCustomizeTv, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mCustomizeTv = mCustomizeTv;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_icon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The attach happens before bind
      // checks the ids.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIconBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id behind for the error message.
    int id;
    missingId: {
      id = R.id.mCustomizeTv;
      AppCompatTextView mCustomizeTv = rootView.findViewById(id);
      if (mCustomizeTv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityChooseIconBinding((ConstraintLayout) rootView, mCustomizeTv,
          magicIndicator, viewPager2);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
