/*
 * Binds the activity_slide_preview layout: a ConstraintLayout root, a FrameLayout, two ImageViews,
 * a RelativeLayout and a RecyclerView. bind resolves the child ids in order and throws on the
 * first one absent. The container field is not looked up; it is the root itself, so getRoot() and
 * container return the same object.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ActivitySlidePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * The same object as rootView. No id lookup backs it, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySlidePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull RelativeLayout layoutAd,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutAd = layoutAd;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_slide_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Cast rather than found: the layout's root fills this field, and id is left unchanged
      // because nothing here can break out of the block. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, before any later lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ActivitySlidePreviewBinding((ConstraintLayout) rootView, bannerContainer,
          container, ivBack, ivMenu, layoutAd, recyclerView);
    }
    // id holds the last lookup tried, for example iv_menu when the menu icon is absent, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
