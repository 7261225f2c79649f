/*
 * Binds the views of the fragment_search_result_post_with_circle layout to typed fields. Unlike
 * the ConstraintLayout bindings beside it, the root here is a CoordinatorLayout, and getRoot
 * returns that type. Both inflate methods end in bind, which looks up eleven required views in a
 * fixed order, from appbar_layout to view_pager_2, and builds the instance only if all are
 * present; otherwise it throws and names the first missing id.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import search.main.R;

/**
 * Every field is final and non-null, set only through the private constructor once bind has found
 * all eleven views.
 */
public final class FragmentSearchResultPostWithCircleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final CardView circleCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivCircleAvatar;

  /**
   * Declared as a TextView, so the view with id iv_circle_join must be a TextView or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCircleJoin;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentSearchResultPostWithCircleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnSort, @NonNull CardView circleCard,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivCircleAvatar,
      @NonNull TextView ivCircleJoin, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName, @NonNull TextView tvCircleNum,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSort = btnSort;
    this.circleCard = circleCard;
    this.collapsingToolbar = collapsingToolbar;
    this.ivCircleAvatar = ivCircleAvatar;
    this.ivCircleJoin = ivCircleJoin;
    this.magicIndicator = magicIndicator;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.tvCircleNum = tvCircleNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPostWithCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPostWithCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view, not parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_search_result_post_with_circle, parent, false);
    // Attaching happens before bind, so a missing view still leaves root inside parent; a non-null
    // parent is needed here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPostWithCircleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Lookups run in this order, and each one that fails breaks here with id still holding its id.
    // For example, if appbar_layout and btn_sort are found but circle_card is not, id is
    // R.id.circle_card at the break, the message names circle_card, and collapsingToolbar and the
    // later ids are never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.circle_card;
      CardView circleCard = rootView.findViewById(id);
      if (circleCard == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_circle_avatar;
      ImageView ivCircleAvatar = rootView.findViewById(id);
      if (ivCircleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_circle_join;
      // The variable's declared type decides the cast that findViewById performs, so a
      // non-TextView under this id throws here rather than returning null.
      TextView ivCircleJoin = rootView.findViewById(id);
      if (ivCircleJoin == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_num;
      TextView tvCircleNum = rootView.findViewById(id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the layout's top view is of
      // another type, even when every child was found.
      return new FragmentSearchResultPostWithCircleBinding((CoordinatorLayout) rootView,
          appBarLayout, btnSort, circleCard, collapsingToolbar, ivCircleAvatar, ivCircleJoin,
          magicIndicator, tvCircleDesc, tvCircleName, tvCircleNum, viewPager2);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
