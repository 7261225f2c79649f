/*
 * Turns the activity_guardian_list layout, whose root is a RelativeLayout, into a typed holder of
 * nineteen views. These include an app bar with a collapsing toolbar, a SmartRefreshLayout with a
 * RecyclerView, several text and image views, and one included section wrapped in its own
 * ItemContributionOwnerBinding. inflate builds the tree and passes it to bind, which fetches each
 * view by ID in a fixed order. bind wraps the included section as soon as its view is found, and
 * calls the private constructor only when every lookup has succeeded.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mine.main.R;

public final class ActivityGuardianListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constarintSelf;

  @NonNull
  public final View dividerLayoutSendGift;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSelfAvatar;

  /**
   * This field holds a nested binding rather than a view, so the included section's children are
   * reached through it and are not looked up in this class.
   */
  @NonNull
  public final ItemContributionOwnerBinding layoutSendGift;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvSelfRank;

  @NonNull
  public final TextView tvSelfSugerNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopSenGift;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is private, so every instance comes from bind with all nineteen views already
   * checked non-null.
   */
  private ActivityGuardianListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constarintSelf, @NonNull View dividerLayoutSendGift,
      @NonNull ClassicsHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivLeft,
      @NonNull ImageView ivSelfAvatar, @NonNull ItemContributionOwnerBinding layoutSendGift,
      @NonNull ImageView parallax, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull Toolbar toolbar, @NonNull TextView tvSelfName,
      @NonNull TextView tvSelfRank, @NonNull TextView tvSelfSugerNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTopSenGift, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constarintSelf = constarintSelf;
    this.dividerLayoutSendGift = dividerLayoutSendGift;
    this.header = header;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivSelfAvatar = ivSelfAvatar;
    this.layoutSendGift = layoutSendGift;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
    this.tvSelfSugerNum = tvSelfSugerNum;
    this.tvTitle = tvTitle;
    this.tvTopSenGift = tvTopSenGift;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_guardian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuardianListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first of the nineteen views not
    // found, and later views are not searched. For example, a missing toolbar stops the scan after
    // rv_content and reports toolbar.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constarintSelf;
      ConstraintLayout constarintSelf = rootView.findViewById(id);
      if (constarintSelf == null) {
        break missingId;
      }

      id = R.id.dividerLayoutSendGift;
      View dividerLayoutSendGift = rootView.findViewById(id);
      if (dividerLayoutSendGift == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The view is looked up as iv_back, while the field is named ivBack.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivSelfAvatar;
      ImageView ivSelfAvatar = rootView.findViewById(id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      // The included section is first fetched as a plain View and checked for null like the
      // others. Only then is it wrapped, so an absent include is reported under layoutSendGift
      // like any other missing view.
      id = R.id.layoutSendGift;
      View layoutSendGift = rootView.findViewById(id);
      if (layoutSendGift == null) {
        break missingId;
      }
      // This runs as soon as the include is found, before parallax and the rest are looked up.
      // Anything ItemContributionOwnerBinding.bind throws propagates from here, and the remaining
      // lookups are skipped.
      ItemContributionOwnerBinding binding_layoutSendGift = ItemContributionOwnerBinding.bind(layoutSendGift);

      id = R.id.parallax;
      ImageView parallax = rootView.findViewById(id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelfName;
      TextView tvSelfName = rootView.findViewById(id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tvSelfRank;
      TextView tvSelfRank = rootView.findViewById(id);
      if (tvSelfRank == null) {
        break missingId;
      }

      id = R.id.tvSelfSugerNum;
      TextView tvSelfSugerNum = rootView.findViewById(id);
      if (tvSelfSugerNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopSenGift;
      TextView tvTopSenGift = rootView.findViewById(id);
      if (tvTopSenGift == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The constructor receives the wrapped binding rather than the raw layoutSendGift view,
      // which is not kept.
      return new ActivityGuardianListBinding((RelativeLayout) rootView, appbarLayout,
          collapsingToolbar, constarintSelf, dividerLayoutSendGift, header, ivBack, ivLeft,
          ivSelfAvatar, binding_layoutSendGift, parallax, refreshLayout, rvContent, toolbar,
          tvSelfName, tvSelfRank, tvSelfSugerNum, tvTitle, tvTopSenGift, viewBottom);
    }
    // getResourceName turns the numeric ID left by the break into a name of the form
    // package:id/entry, such as package:id/refresh_layout, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
