/*
 * Binds fragment_circle_rank, a ConstraintLayout root holding a MagicIndicator and a ViewPager2.
 * inflate creates the tree detached and passes the root to bind, which finds both by id and stores
 * them with the root in final fields.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_circle_rank. The field viewPager is bound from id view_pager and
 * titleIndicator from id title_indicator.
 */
public final class FragmentCircleRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator titleIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCircleRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator titleIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleIndicator = titleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root. The addView below attaches
    // it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRankBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // title_indicator is tried before view_pager, so if both are missing the message names
    // title_indicator.
    missingId: {
      id = R.id.title_indicator;
      MagicIndicator titleIndicator = rootView.findViewById(id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException.
      return new FragmentCircleRankBinding((ConstraintLayout) rootView, titleIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
