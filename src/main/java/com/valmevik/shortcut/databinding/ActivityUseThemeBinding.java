/*
 * Binds the activity_use_theme layout. inflate creates the tree, and bind looks up ten children
 * under the ConstraintLayout root: a nested ConstraintLayout, an ImageView, a RecyclerView, five
 * text views, a plain View and a ViewPager2. Lookups run in field order, and the first missing id
 * aborts with a NullPointerException naming it, so every stored field is non-null.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.shortcut.R;

public final class ActivityUseThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed RecyclerView, so the element under id magicIndicator must be a RecyclerView or subclass,
   * not the MagicIndicator widget type bound in ActivityLauncherBeautyBinding.
   */
  @NonNull
  public final RecyclerView magicIndicator;

  @NonNull
  public final TextView tvLeftOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTipsOne;

  /**
   * AppCompatTextView rather than TextView, so the view under tvTitle must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUseCourse;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Four plain TextView parameters sit together, so swapping two of them in bind would compile and
   * bind the wrong views.
   */
  private ActivityUseThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView magicIndicator, @NonNull TextView tvLeftOne, @NonNull TextView tvOne,
      @NonNull TextView tvTipsOne, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUseCourse,
      @NonNull View viewDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvLeftOne = tvLeftOne;
    this.tvOne = tvOne;
    this.tvTipsOne = tvTipsOne;
    this.tvTitle = tvTitle;
    this.tvUseCourse = tvUseCourse;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseThemeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Example: a layout lacking both ivBack and tvTitle fails at ivBack, the second lookup, so id
    // is R.id.ivBack and tvTitle is never checked.
    missingId: {
      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = rootView.findViewById(id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      RecyclerView magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // tvLeftOne, tvTipsOne and viewDivider are also used by ActivityCreateShortCutBinding. R.id
      // values are shared across layouts, but each lookup searches only this root, so the two
      // layouts do not interfere.
      id = R.id.tvLeftOne;
      TextView tvLeftOne = rootView.findViewById(id);
      if (tvLeftOne == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTipsOne;
      TextView tvTipsOne = rootView.findViewById(id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseCourse;
      TextView tvUseCourse = rootView.findViewById(id);
      if (tvUseCourse == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Same id as in ActivityLauncherBeautyBinding, stored here under the field viewPager.
      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUseThemeBinding((ConstraintLayout) rootView, constraintTitle, ivBack,
          magicIndicator, tvLeftOne, tvOne, tvTipsOne, tvTitle, tvUseCourse, viewDivider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
