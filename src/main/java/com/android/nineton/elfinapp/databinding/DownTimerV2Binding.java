package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.valmevik.bubble.weight.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_downtimer_v2: the root and each view with an id, found once in bind. */
public class DownTimerV2Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCenterHorizontal;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCopyOther;

  @NonNull
  public final TextView btnRotate0;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivJiaocheng;

  @NonNull
  public final ImageView ivJiaochengClose;

  @NonNull
  public final View layoutJiaocheng;

  @NonNull
  public final View layoutShare;

  @NonNull
  public final View layoutStickerControls;

  @NonNull
  public final View layoutTimerControls;

  @NonNull
  public final View layoutTimerRender;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvBottomBackground;

  @NonNull
  public final TextView tvBottomDowntimer;

  @NonNull
  public final TextView tvBottomPhoto;

  @NonNull
  public final TextView tvBottomSticker;

  @NonNull
  public final TextView tvBottomTemplate;

  private DownTimerV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnCenterHorizontal, @NonNull TextView btnCopy, @NonNull TextView btnCopyOther, @NonNull TextView btnRotate0, @NonNull TextView btnSetWallpaper, @NonNull ImageView ivBackground, @NonNull ImageView ivShareBg, @NonNull ImageView ivJiaocheng, @NonNull ImageView ivJiaochengClose, @NonNull View layoutJiaocheng, @NonNull View layoutShare, @NonNull View layoutStickerControls, @NonNull View layoutTimerControls, @NonNull View layoutTimerRender, @NonNull View layoutTop, @NonNull StickerView stickerView, @NonNull TextView tvBottomBackground, @NonNull TextView tvBottomDowntimer, @NonNull TextView tvBottomPhoto, @NonNull TextView tvBottomSticker, @NonNull TextView tvBottomTemplate) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCenterHorizontal = btnCenterHorizontal;
    this.btnCopy = btnCopy;
    this.btnCopyOther = btnCopyOther;
    this.btnRotate0 = btnRotate0;
    this.btnSetWallpaper = btnSetWallpaper;
    this.ivBackground = ivBackground;
    this.ivShareBg = ivShareBg;
    this.ivJiaocheng = ivJiaocheng;
    this.ivJiaochengClose = ivJiaochengClose;
    this.layoutJiaocheng = layoutJiaocheng;
    this.layoutShare = layoutShare;
    this.layoutStickerControls = layoutStickerControls;
    this.layoutTimerControls = layoutTimerControls;
    this.layoutTimerRender = layoutTimerRender;
    this.layoutTop = layoutTop;
    this.stickerView = stickerView;
    this.tvBottomBackground = tvBottomBackground;
    this.tvBottomDowntimer = tvBottomDowntimer;
    this.tvBottomPhoto = tvBottomPhoto;
    this.tvBottomSticker = tvBottomSticker;
    this.tvBottomTemplate = tvBottomTemplate;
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
  public static DownTimerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTimerV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_downtimer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static DownTimerV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btn_center_horizontal;
      TextView btnCenterHorizontal = rootView.findViewById(id);
      if (btnCenterHorizontal == null) {
        break missingId;
      }
      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }
      id = R.id.btn_copy_other;
      TextView btnCopyOther = rootView.findViewById(id);
      if (btnCopyOther == null) {
        break missingId;
      }
      id = R.id.btn_rotate_0;
      TextView btnRotate0 = rootView.findViewById(id);
      if (btnRotate0 == null) {
        break missingId;
      }
      id = R.id.btn_set_wallpaper;
      TextView btnSetWallpaper = rootView.findViewById(id);
      if (btnSetWallpaper == null) {
        break missingId;
      }
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivShareBg;
      ImageView ivShareBg = rootView.findViewById(id);
      if (ivShareBg == null) {
        break missingId;
      }
      id = R.id.iv_jiaocheng;
      ImageView ivJiaocheng = rootView.findViewById(id);
      if (ivJiaocheng == null) {
        break missingId;
      }
      id = R.id.iv_jiaocheng_close;
      ImageView ivJiaochengClose = rootView.findViewById(id);
      if (ivJiaochengClose == null) {
        break missingId;
      }
      id = R.id.layoutJiaocheng;
      View layoutJiaocheng = rootView.findViewById(id);
      if (layoutJiaocheng == null) {
        break missingId;
      }
      id = R.id.layoutShare;
      View layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }
      id = R.id.layoutStickerControls;
      View layoutStickerControls = rootView.findViewById(id);
      if (layoutStickerControls == null) {
        break missingId;
      }
      id = R.id.layoutTimerControls;
      View layoutTimerControls = rootView.findViewById(id);
      if (layoutTimerControls == null) {
        break missingId;
      }
      id = R.id.layoutTimerRender;
      View layoutTimerRender = rootView.findViewById(id);
      if (layoutTimerRender == null) {
        break missingId;
      }
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }
      id = R.id.tv_bottom_background;
      TextView tvBottomBackground = rootView.findViewById(id);
      if (tvBottomBackground == null) {
        break missingId;
      }
      id = R.id.tv_bottom_downtimer;
      TextView tvBottomDowntimer = rootView.findViewById(id);
      if (tvBottomDowntimer == null) {
        break missingId;
      }
      id = R.id.tv_bottom_photo;
      TextView tvBottomPhoto = rootView.findViewById(id);
      if (tvBottomPhoto == null) {
        break missingId;
      }
      id = R.id.tv_bottom_sticker;
      TextView tvBottomSticker = rootView.findViewById(id);
      if (tvBottomSticker == null) {
        break missingId;
      }
      id = R.id.tv_bottom_template;
      TextView tvBottomTemplate = rootView.findViewById(id);
      if (tvBottomTemplate == null) {
        break missingId;
      }
      return new DownTimerV2Binding((LinearLayout) rootView, btnBack, btnCenterHorizontal, btnCopy, btnCopyOther, btnRotate0, btnSetWallpaper, ivBackground, ivShareBg, ivJiaocheng, ivJiaochengClose, layoutJiaocheng, layoutShare, layoutStickerControls, layoutTimerControls, layoutTimerRender, layoutTop, stickerView, tvBottomBackground, tvBottomDowntimer, tvBottomPhoto, tvBottomSticker, tvBottomTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
