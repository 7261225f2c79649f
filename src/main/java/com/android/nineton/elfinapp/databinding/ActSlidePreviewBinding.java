package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletia.library.widget.AvatarWidget;
import com.pelletia.library.widget.customMedia.SlideVideo;
import lordador.widget.CustomProgressBar;
import master.flame.danmaku.ui.widget.DanmakuView;
import post.main.widget.commentLayout.CommentLikeLineLayoutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_slide_preview: the root and each view with an id, found once in bind. */
public class ActSlidePreviewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final CommentLikeLineLayoutView commentLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView ivAttention;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDanMu;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ImageView ivMakeSame;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AvatarWidget ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View layoutUser;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDanMu;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final SlideVideo videoPlayer;

  @NonNull
  public final View viewBg;

  private ActSlidePreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull View bottomBar, @NonNull CommentLikeLineLayoutView commentLayout, @NonNull DanmakuView danmakuView, @NonNull TextView ivAttention, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivComment, @NonNull ImageView ivDanMu, @NonNull TextView ivDownload, @NonNull ImageView ivMakeSame, @NonNull ImageView ivMenu, @NonNull AppCompatImageView ivPraise, @NonNull AvatarWidget ivUserAvatar, @NonNull ImageView ivVip, @NonNull View layoutUser, @NonNull CustomProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancelBtn, @NonNull TextView tvComment, @NonNull TextView tvDanMu, @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull SlideVideo videoPlayer, @NonNull View viewBg) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomBar = bottomBar;
    this.commentLayout = commentLayout;
    this.danmakuView = danmakuView;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivDanMu = ivDanMu;
    this.ivDownload = ivDownload;
    this.ivMakeSame = ivMakeSame;
    this.ivMenu = ivMenu;
    this.ivPraise = ivPraise;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.layoutUser = layoutUser;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvComment = tvComment;
    this.tvDanMu = tvDanMu;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.videoPlayer = videoPlayer;
    this.viewBg = viewBg;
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
  public static ActSlidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSlidePreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_slide_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActSlidePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.bottomBar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.comment_layout;
      CommentLikeLineLayoutView commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }
      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }
      id = R.id.iv_attention;
      TextView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }
      id = R.id.iv_dan_mu;
      ImageView ivDanMu = rootView.findViewById(id);
      if (ivDanMu == null) {
        break missingId;
      }
      id = R.id.iv_download;
      TextView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }
      id = R.id.iv_make_same;
      ImageView ivMakeSame = rootView.findViewById(id);
      if (ivMakeSame == null) {
        break missingId;
      }
      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }
      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_user_avatar;
      AvatarWidget ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }
      id = R.id.layoutUser;
      View layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.tv_dan_mu;
      TextView tvDanMu = rootView.findViewById(id);
      if (tvDanMu == null) {
        break missingId;
      }
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.video_player;
      SlideVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }
      return new ActSlidePreviewBinding((LinearLayout) rootView, bannerContainer, bottomBar, commentLayout, danmakuView, ivAttention, ivAvatar, ivClose, ivComment, ivDanMu, ivDownload, ivMakeSame, ivMenu, ivPraise, ivUserAvatar, ivVip, layoutUser, progressBar, recyclerView, tvCancelBtn, tvComment, tvDanMu, tvDetail, tvName, tvProgress, videoPlayer, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
