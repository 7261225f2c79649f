package com.android.nineton.elfinapp.databinding;

import lordador.ui.widget.StatusViewLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_choose_sticker: the root and each view with an id, found once in bind. */
public class ActivityChooseStickerBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnOpenAlbum;

  @NonNull
  public final ImageView ivStickerManager;

  @NonNull
  public final View layoutAddSticker;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityChooseStickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnOpenAlbum, @NonNull ImageView ivStickerManager, @NonNull View layoutAddSticker, @NonNull MagicIndicator magicIndicator, @NonNull StatusViewLayout statusView, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenAlbum = btnOpenAlbum;
    this.ivStickerManager = ivStickerManager;
    this.layoutAddSticker = layoutAddSticker;
    this.magicIndicator = magicIndicator;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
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
  public static ActivityChooseStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityChooseStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btn_open_album;
      TextView btnOpenAlbum = rootView.findViewById(id);
      if (btnOpenAlbum == null) {
        break missingId;
      }
      id = R.id.iv_sticker_manager;
      ImageView ivStickerManager = rootView.findViewById(id);
      if (ivStickerManager == null) {
        break missingId;
      }
      id = R.id.layout_add_sticker;
      View layoutAddSticker = rootView.findViewById(id);
      if (layoutAddSticker == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityChooseStickerBinding((LinearLayout) rootView, btnBack, btnOpenAlbum, ivStickerManager, layoutAddSticker, magicIndicator, statusView, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
