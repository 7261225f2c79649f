/*
 * Wraps one banner layout: inflate builds the tree from its layout resource, and bind finds the
 * single Banner child by ID. If that child is absent, bind throws a NullPointerException naming
 * the ID. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.youth.banner.Banner;

public final class PatPatTutorialBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the layout ID mBannerView, so the field name and the ID differ.
   */
  @NonNull
  public final Banner banner;

  private PatPatTutorialBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatPatTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatPatTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done explicitly so bind always
    // gets the inflated root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.pat_pat_tutorial_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatPatTutorialBannerLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.mBannerView;
    Banner banner = rootView.findViewById(id);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PatPatTutorialBannerLayoutBinding((ConstraintLayout) rootView, banner);
  }
}
