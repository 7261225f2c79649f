/*
 * Holds typed references to the views of the fragment_promotion layout, whose root is a
 * FrameLayout. Callers inflate through either inflate overload, and both end in bind, or they pass
 * an already inflated tree straight to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. Only when every child is found does it
 * build the immutable binding through the private constructor. getRoot then returns the top view
 * for the fragment to use as its content.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import home.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * The top view of the layout. It is also exposed publicly as frameLayout, because bind passes
   * the same object for both.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout constraintIndicator;

  public final LinearLayout container;

  public final CoordinatorLayout contentLayout;

  public final LinearLayoutCompat emptyPage;

  public final AppCompatTextView retryText;

  /**
   * Not a child view: bind assigns it the root view itself, so it is identical to what getRoot
   * returns.
   */
  public final FrameLayout frameLayout;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  private FragmentPromotionBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintIndicator, LinearLayout container,
      CoordinatorLayout contentLayout, LinearLayoutCompat emptyPage,
      AppCompatTextView retryText, FrameLayout frameLayout,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintIndicator = constraintIndicator;
    this.container = container;
    this.contentLayout = contentLayout;
    this.emptyPage = emptyPage;
    this.retryText = retryText;
    this.frameLayout = frameLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPromotionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflated root comes back rather than the parent,
    // and bind can run on it. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested. If attachToParent is true and parent is null, this
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPromotionBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintIndicator;
      ConstraintLayout constraintIndicator = rootView.findViewById(id);
      if (constraintIndicator == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      CoordinatorLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyPage;
      LinearLayoutCompat emptyPage = rootView.findViewById(id);
      if (emptyPage == null) {
        break missingId;
      }

      id = R.id.mRetryTv;
      AppCompatTextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      // This cast of the root sits between lookups. A root that is not a FrameLayout throws
      // ClassCastException here, before magic_indicator and viewPager2 are checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPromotionBinding((FrameLayout) rootView, appBarLayout, collapsingToolbar,
          constraintIndicator, container, contentLayout, emptyPage, retryText, frameLayout,
          magicIndicator, viewPager);
    }
    // getResourceName returns the full package:type/entry name, which makes the message readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
