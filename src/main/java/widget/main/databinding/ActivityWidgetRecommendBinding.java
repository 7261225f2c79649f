/*
 * Binds the activity_widget_recommend layout: a ConstraintLayout root with a back ImageView, a
 * MagicIndicator, a TextView and a ViewPager2. inflate turns the layout resource into views and
 * delegates to bind. bind finds the four children by id in order and throws, naming the first
 * absent id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import widget.main.R;

public final class ActivityWidgetRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvGoMyWidget;

  /**
   * Set from the view with id viewPage2, not an id matching the field name; renaming either side
   * must keep the lookup in bind in step.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWidgetRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvGoMyWidget, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvGoMyWidget = tvGoMyWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when asked, so the value handed to
    // bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_widget_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      // If this id is absent the error reports viewPage2, which is the name to search for in the
      // layout.
      id = R.id.viewPage2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout.
      return new ActivityWidgetRecommendBinding((ConstraintLayout) rootView, ivBack,
          magicIndicator, tvGoMyWidget, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
