/*
 * Binds the tab bar and page pager of main_home_layout_copy, inflated straight into a caller's
 * container. inflate requires a parent, attaches the layout's views to it, then binds against that
 * parent, so getRoot returns the container.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import splash.main.R;

public final class MainHomeLayoutCopyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MainHomeLayoutCopyBinding(@NonNull View rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeLayoutCopyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" when no container is given.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.main_home_layout_copy, parent);
    // Binding the parent keeps the root equal to the container that now holds the tab bar and
    // pager.
    return bind(parent);
  }

  @NonNull
  public static MainHomeLayoutCopyBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked before the pager, so if both are absent only mTabLayout is named
    // in the exception.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any view containing both ids can be
      // bound.
      return new MainHomeLayoutCopyBinding(rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
