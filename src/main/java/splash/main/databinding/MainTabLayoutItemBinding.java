/*
 * Binds the icon and title views of main_tab_layout_item, one tab entry, to typed fields. The
 * inflate overloads create the tree and route it into bind, which finds both children before
 * casting the root. This means a returned binding always has a non-null icon, title and
 * LinearLayoutCompat root.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import splash.main.R;

public final class MainTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GifImageView tabIconView;

  @NonNull
  public final AppCompatTextView tabTitleView;

  private MainTabLayoutItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GifImageView tabIconView, @NonNull AppCompatTextView tabTitleView) {
    this.rootView = rootView;
    this.tabIconView = tabIconView;
    this.tabTitleView = tabTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attach stays false so the tab view
    // itself is returned. A true flag adds it by hand afterwards and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the title, and id tracks the current lookup so the exception
    // below names the first absent one.
    missingId: {
      id = R.id.mTabIconIv;
      GifImageView tabIconView = rootView.findViewById(id);
      if (tabIconView == null) {
        break missingId;
      }

      id = R.id.mTabTitleTv;
      AppCompatTextView tabTitleView = rootView.findViewById(id);
      if (tabTitleView == null) {
        break missingId;
      }

      // The cast runs after both children are found. If the layout's top view is not a
      // LinearLayoutCompat, this line throws ClassCastException rather than the missing-view
      // message.
      return new MainTabLayoutItemBinding((LinearLayoutCompat) rootView, tabIconView, tabTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
