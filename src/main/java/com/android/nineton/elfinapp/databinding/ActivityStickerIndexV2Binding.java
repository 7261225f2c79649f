package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.valmevik.bubble.weight.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_sticker_index_v2: the root and each view with an id, found once in bind. */
public class ActivityStickerIndexV2Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnRotate0;

  @NonNull
  public final View bubbleBgLayout;

  @NonNull
  public final View bubbleContentView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView ivTab0;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ImageView ivJiaocheng;

  @NonNull
  public final ImageView ivJiaochengClose;

  @NonNull
  public final ImageView ivResize;

  @NonNull
  public final ImageView ivStickViewBg;

  @NonNull
  public final View layoutRoot;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llBubblePanel;

  @NonNull
  public final LinearLayout llJiaocheng;

  @NonNull
  public final LinearLayout llStickerTool;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final View tab0Layout;

  @NonNull
  public final View tab1Layout;

  @NonNull
  public final View tab2Layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvBottomBackground;

  @NonNull
  public final TextView tvBottomBubble;

  @NonNull
  public final TextView tvBottomPhoto;

  @NonNull
  public final TextView tvBottomSticker;

  @NonNull
  public final TextView tvCancel;

  private ActivityStickerIndexV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy, @NonNull TextView btnRotate0, @NonNull View bubbleBgLayout, @NonNull View bubbleContentView, @NonNull TextView content, @NonNull FrameLayout flRender, @NonNull ImageView ivTab0, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivBack, @NonNull TextView ivDownload, @NonNull ImageView ivJiaocheng, @NonNull ImageView ivJiaochengClose, @NonNull ImageView ivResize, @NonNull ImageView ivStickViewBg, @NonNull View layoutRoot, @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llBubblePanel, @NonNull LinearLayout llJiaocheng, @NonNull LinearLayout llStickerTool, @NonNull ConstraintLayout llTitle, @NonNull StickerView stickerView, @NonNull View tab0Layout, @NonNull View tab1Layout, @NonNull View tab2Layout, @NonNull TextView time, @NonNull TextView tvTab0, @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvBottomBackground, @NonNull TextView tvBottomBubble, @NonNull TextView tvBottomPhoto, @NonNull TextView tvBottomSticker, @NonNull TextView tvCancel) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRotate0 = btnRotate0;
    this.bubbleBgLayout = bubbleBgLayout;
    this.bubbleContentView = bubbleContentView;
    this.content = content;
    this.flRender = flRender;
    this.ivTab0 = ivTab0;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivJiaocheng = ivJiaocheng;
    this.ivJiaochengClose = ivJiaochengClose;
    this.ivResize = ivResize;
    this.ivStickViewBg = ivStickViewBg;
    this.layoutRoot = layoutRoot;
    this.llBottomMenu = llBottomMenu;
    this.llBubblePanel = llBubblePanel;
    this.llJiaocheng = llJiaocheng;
    this.llStickerTool = llStickerTool;
    this.llTitle = llTitle;
    this.stickerView = stickerView;
    this.tab0Layout = tab0Layout;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.time = time;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvBottomBackground = tvBottomBackground;
    this.tvBottomBubble = tvBottomBubble;
    this.tvBottomPhoto = tvBottomPhoto;
    this.tvBottomSticker = tvBottomSticker;
    this.tvCancel = tvCancel;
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
  public static ActivityStickerIndexV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerIndexV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_index_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityStickerIndexV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }
      id = R.id.btn_rotate_0;
      TextView btnRotate0 = rootView.findViewById(id);
      if (btnRotate0 == null) {
        break missingId;
      }
      id = R.id.bubble_bg_layout;
      View bubbleBgLayout = rootView.findViewById(id);
      if (bubbleBgLayout == null) {
        break missingId;
      }
      id = R.id.bubble_content_view;
      View bubbleContentView = rootView.findViewById(id);
      if (bubbleContentView == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.flRender;
      FrameLayout flRender = rootView.findViewById(id);
      if (flRender == null) {
        break missingId;
      }
      id = R.id.ivTab0;
      ImageView ivTab0 = rootView.findViewById(id);
      if (ivTab0 == null) {
        break missingId;
      }
      id = R.id.ivTab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }
      id = R.id.ivTab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_download;
      TextView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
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
      id = R.id.iv_resize;
      ImageView ivResize = rootView.findViewById(id);
      if (ivResize == null) {
        break missingId;
      }
      id = R.id.iv_stickView_bg;
      ImageView ivStickViewBg = rootView.findViewById(id);
      if (ivStickViewBg == null) {
        break missingId;
      }
      id = R.id.layoutRoot;
      View layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }
      id = R.id.llBubblePanel;
      LinearLayout llBubblePanel = rootView.findViewById(id);
      if (llBubblePanel == null) {
        break missingId;
      }
      id = R.id.llJiaocheng;
      LinearLayout llJiaocheng = rootView.findViewById(id);
      if (llJiaocheng == null) {
        break missingId;
      }
      id = R.id.llStickerTool;
      LinearLayout llStickerTool = rootView.findViewById(id);
      if (llStickerTool == null) {
        break missingId;
      }
      id = R.id.llTitle;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }
      id = R.id.tab0_layout;
      View tab0Layout = rootView.findViewById(id);
      if (tab0Layout == null) {
        break missingId;
      }
      id = R.id.tab1_layout;
      View tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }
      id = R.id.tab2_layout;
      View tab2Layout = rootView.findViewById(id);
      if (tab2Layout == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      id = R.id.tvTab0;
      TextView tvTab0 = rootView.findViewById(id);
      if (tvTab0 == null) {
        break missingId;
      }
      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }
      id = R.id.tvTab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }
      id = R.id.tv_bottom_background;
      TextView tvBottomBackground = rootView.findViewById(id);
      if (tvBottomBackground == null) {
        break missingId;
      }
      id = R.id.tv_bottom_bubble;
      TextView tvBottomBubble = rootView.findViewById(id);
      if (tvBottomBubble == null) {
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
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      return new ActivityStickerIndexV2Binding((LinearLayout) rootView, btnCopy, btnRotate0, bubbleBgLayout, bubbleContentView, content, flRender, ivTab0, ivTab1, ivTab2, ivBack, ivDownload, ivJiaocheng, ivJiaochengClose, ivResize, ivStickViewBg, layoutRoot, llBottomMenu, llBubblePanel, llJiaocheng, llStickerTool, llTitle, stickerView, tab0Layout, tab1Layout, tab2Layout, time, tvTab0, tvTab1, tvTab2, tvBottomBackground, tvBottomBubble, tvBottomPhoto, tvBottomSticker, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
