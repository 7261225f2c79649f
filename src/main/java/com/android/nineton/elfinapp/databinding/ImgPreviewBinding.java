package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_imgpreview: the root and each view with an id, found once in bind. */
public class ImgPreviewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final View layoutAd;

  @NonNull
  public final LayoutImgPreviewUserBinding layoutUser;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvBeautifyImg;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvOneKeySetQqAvatar;

  @NonNull
  public final TextView tvOneKeySetWallpaper;

  @NonNull
  public final TextView tvQuickDown;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPager;

  private ImgPreviewBinding(@NonNull LinearLayout rootView, @NonNull View adLayout, @NonNull FrameLayout bannerContainer, @NonNull TextView btnBack, @NonNull FrameLayout flBanner, @NonNull ImageView ivBack, @NonNull ImageView ivCloseAd, @NonNull View layoutAd, @NonNull LayoutImgPreviewUserBinding layoutUser, @NonNull TextView tvIndex, @NonNull TextView tvBeautifyImg, @NonNull TextView tvDown, @NonNull TextView tvFavorite, @NonNull TextView tvOneKeySetQqAvatar, @NonNull TextView tvOneKeySetWallpaper, @NonNull TextView tvQuickDown, @NonNull TextView tvSeeAll, @NonNull TextView tvShare, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivCloseAd = ivCloseAd;
    this.layoutAd = layoutAd;
    this.layoutUser = layoutUser;
    this.tvIndex = tvIndex;
    this.tvBeautifyImg = tvBeautifyImg;
    this.tvDown = tvDown;
    this.tvFavorite = tvFavorite;
    this.tvOneKeySetQqAvatar = tvOneKeySetQqAvatar;
    this.tvOneKeySetWallpaper = tvOneKeySetWallpaper;
    this.tvQuickDown = tvQuickDown;
    this.tvSeeAll = tvSeeAll;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_imgpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ImgPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.flBanner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_close_ad;
      ImageView ivCloseAd = rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }
      id = R.id.layoutAd;
      View layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }
      id = R.id.layoutUser;
      View layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }
      LayoutImgPreviewUserBinding layoutUserBinding = LayoutImgPreviewUserBinding.bind(layoutUser);
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }
      id = R.id.tv_beautify_img;
      TextView tvBeautifyImg = rootView.findViewById(id);
      if (tvBeautifyImg == null) {
        break missingId;
      }
      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }
      id = R.id.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }
      id = R.id.tv_one_key_set_qq_avatar;
      TextView tvOneKeySetQqAvatar = rootView.findViewById(id);
      if (tvOneKeySetQqAvatar == null) {
        break missingId;
      }
      id = R.id.tv_one_key_set_wallpaper;
      TextView tvOneKeySetWallpaper = rootView.findViewById(id);
      if (tvOneKeySetWallpaper == null) {
        break missingId;
      }
      id = R.id.tv_quick_down;
      TextView tvQuickDown = rootView.findViewById(id);
      if (tvQuickDown == null) {
        break missingId;
      }
      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ImgPreviewBinding((LinearLayout) rootView, adLayout, bannerContainer, btnBack, flBanner, ivBack, ivCloseAd, layoutAd, layoutUserBinding, tvIndex, tvBeautifyImg, tvDown, tvFavorite, tvOneKeySetQqAvatar, tvOneKeySetWallpaper, tvQuickDown, tvSeeAll, tvShare, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
