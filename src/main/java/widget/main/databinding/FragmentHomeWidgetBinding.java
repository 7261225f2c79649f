/*
 * Holds the views of the fragment_home_widget layout: a MagicIndicator, two TextViews and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads funnel into bind, which can
 * also wrap a root inflated elsewhere. bind resolves the four children in a fixed order and throws
 * on the first missing one, so every field is set once the constructor runs.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import widget.main.R;

public final class FragmentHomeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator and viewPage2 are only stored here; this class does not connect them to each
   * other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvGoMyWidget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  private FragmentHomeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvGoMyWidget,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvGoMyWidget = tvGoMyWidget;
    this.tvTitle = tvTitle;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in the order magicIndicator, tvGoMyWidget, tvTitle, viewPage2. For example, with
    // only tvTitle missing, the first two lookups succeed and the exception names tvTitle.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvGoMyWidget;
      TextView tvGoMyWidget = rootView.findViewById(id);
      if (tvGoMyWidget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = rootView.findViewById(id);
      if (viewPage2 == null) {
        break missingId;
      }

      // This cast always runs and requires the layout root to be a ConstraintLayout.
      return new FragmentHomeWidgetBinding((ConstraintLayout) rootView, magicIndicator, tvGoMyWidget,
          tvTitle, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
