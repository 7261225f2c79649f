/*
 * Binds the dialog_pat_pat_cast_emoji_layout layout to a MagicIndicator, a plain top View and a
 * ViewPager2. inflate creates the views and passes the root to bind. bind finds each view by id
 * and builds the binding only when all three are present. The root ConstraintLayout is kept
 * privately and handed out through getRoot.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogPatPatCastEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogPatPatCastEmojiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull View topView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topView = topView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatPatCastEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatPatCastEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pat_pat_cast_emoji_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatPatCastEmojiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Field names drop the leading m of their ids: indicator comes from mIndicator, topView from
      // mTopView and viewPager2 from mViewPager2.
      id = R.id.mIndicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mTopView;
      // topView needs no cast because it is bound as a plain View.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPatPatCastEmojiLayoutBinding((ConstraintLayout) rootView, indicator, topView,
          viewPager2);
    }
    // If mIndicator is found but mTopView is not, id is R.id.mTopView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
