/*
 * Binds the activity_user_creative_center layout, whose root is a SmartRefreshLayout, to a
 * LineChart, a plain View, two RecyclerViews and eight TextViews. inflate creates the tree and
 * hands it to bind. bind looks each view up by id in a fixed order, stops at the first one
 * missing, and otherwise builds the binding through the private constructor. The root is stored
 * twice, as rootView for getRoot and as the public refreshLayout field, so both name the same
 * object.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mine.main.R;

public final class ActivityUserCreativeCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Typed as View, so bind accepts any kind of view under divider_3, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView recyclerViewCreateClass;

  @NonNull
  public final RecyclerView recyclerViewDataCenter;

  /**
   * Not looked up by id: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateClass;

  @NonNull
  public final TextView tvDataCenter;

  @NonNull
  public final TextView tvDataCenterTips;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeAllRight;

  @NonNull
  public final TextView tvSwitch30;

  @NonNull
  public final TextView tvSwitch7;

  @NonNull
  public final TextView tvTrend;

  private ActivityUserCreativeCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LineChart chart, @NonNull View divider3,
      @NonNull RecyclerView recyclerViewCreateClass, @NonNull RecyclerView recyclerViewDataCenter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCreateClass,
      @NonNull TextView tvDataCenter, @NonNull TextView tvDataCenterTips,
      @NonNull TextView tvSeeAll, @NonNull TextView tvSeeAllRight, @NonNull TextView tvSwitch30,
      @NonNull TextView tvSwitch7, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.chart = chart;
    this.divider3 = divider3;
    this.recyclerViewCreateClass = recyclerViewCreateClass;
    this.recyclerViewDataCenter = recyclerViewDataCenter;
    this.refreshLayout = refreshLayout;
    this.tvCreateClass = tvCreateClass;
    this.tvDataCenter = tvDataCenter;
    this.tvDataCenterTips = tvDataCenterTips;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllRight = tvSeeAllRight;
    this.tvSwitch30 = tvSwitch30;
    this.tvSwitch7 = tvSwitch7;
    this.tvTrend = tvTrend;
  }

  /**
   * Narrowed to SmartRefreshLayout, so callers can use refresh-layout methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws before bind runs.
   */
  @NonNull
  public static ActivityUserCreativeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix naming styles, such as divider_3, recyclerView_create_class and tvSwitch30, so
   * each lookup uses the exact name from the layout rather than a form taken from the field name.
   */
  @NonNull
  public static ActivityUserCreativeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.recyclerView_create_class;
      RecyclerView recyclerViewCreateClass = rootView.findViewById(id);
      if (recyclerViewCreateClass == null) {
        break missingId;
      }

      id = R.id.recyclerView_data_center;
      RecyclerView recyclerViewDataCenter = rootView.findViewById(id);
      if (recyclerViewDataCenter == null) {
        break missingId;
      }

      // This cast runs partway through the sequence. A root that is not a SmartRefreshLayout
      // throws a ClassCastException after the first four lookups succeed and before the text views
      // are checked. It needs no null check, because rootView is required to be non-null.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_create_class;
      TextView tvCreateClass = rootView.findViewById(id);
      if (tvCreateClass == null) {
        break missingId;
      }

      id = R.id.tv_data_center;
      TextView tvDataCenter = rootView.findViewById(id);
      if (tvDataCenter == null) {
        break missingId;
      }

      id = R.id.tv_data_center_tips;
      TextView tvDataCenterTips = rootView.findViewById(id);
      if (tvDataCenterTips == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_see_all_right;
      TextView tvSeeAllRight = rootView.findViewById(id);
      if (tvSeeAllRight == null) {
        break missingId;
      }

      id = R.id.tvSwitch30;
      TextView tvSwitch30 = rootView.findViewById(id);
      if (tvSwitch30 == null) {
        break missingId;
      }

      id = R.id.tvSwitch7;
      TextView tvSwitch7 = rootView.findViewById(id);
      if (tvSwitch7 == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as refreshLayout.
      return new ActivityUserCreativeCenterBinding((SmartRefreshLayout) rootView, chart, divider3,
          recyclerViewCreateClass, recyclerViewDataCenter, refreshLayout, tvCreateClass,
          tvDataCenter, tvDataCenterTips, tvSeeAll, tvSeeAllRight, tvSwitch30, tvSwitch7, tvTrend);
    }
    // id always holds the last lookup attempted, never the root's, because the refreshLayout step
    // sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
