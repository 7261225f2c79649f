package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_collection_detail: the root and each view with an id, found once in bind. */
public class ActCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEditDesc;

  @NonNull
  public final ImageView ivSecret;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentImage1;

  @NonNull
  public final ImageView ivContentImage2;

  @NonNull
  public final ImageView ivContentImage3;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLinkImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTaoTu;

  @NonNull
  public final ImageView ivZanState;

  @NonNull
  public final View layoutAuthor;

  @NonNull
  public final View layoutDesc;

  @NonNull
  public final View layoutHeaderBg;

  @NonNull
  public final View layoutToolbar;

  @NonNull
  public final View layoutZan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stateLayout;

  @NonNull
  public final TextView tvCareNum;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvAlbumStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteBox;

  @NonNull
  public final TextView tvDeletePost;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescLink;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvRemoveCollection;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View vUser;

  private ActCollectionDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivEditDesc, @NonNull ImageView ivSecret, @NonNull ImageView ivBack, @NonNull ImageView ivContentImage1, @NonNull ImageView ivContentImage2, @NonNull ImageView ivContentImage3, @NonNull ImageView ivFollow, @NonNull ImageView ivLinkImg, @NonNull ImageView ivMore, @NonNull ImageView ivTaoTu, @NonNull ImageView ivZanState, @NonNull View layoutAuthor, @NonNull View layoutDesc, @NonNull View layoutHeaderBg, @NonNull View layoutToolbar, @NonNull View layoutZan, @NonNull RecyclerView recyclerView, @NonNull View stateLayout, @NonNull TextView tvCareNum, @NonNull TextView tvContentNum, @NonNull TextView tvNickname, @NonNull TextView tvTitle, @NonNull TextView tvToolbarNum, @NonNull TextView tvToolbarTitle, @NonNull TextView tvAlbumStatus, @NonNull TextView tvCancel, @NonNull TextView tvCommentNumber, @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvDeleteBox, @NonNull TextView tvDeletePost, @NonNull TextView tvDesc, @NonNull TextView tvDescLink, @NonNull AppCompatTextView tvEdit, @NonNull TextView tvFollowNumber, @NonNull TextView tvRemoveCollection, @NonNull TextView tvShare, @NonNull TextView tvZan, @NonNull ImageView userAvatar, @NonNull View vUser) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivEditDesc = ivEditDesc;
    this.ivSecret = ivSecret;
    this.ivBack = ivBack;
    this.ivContentImage1 = ivContentImage1;
    this.ivContentImage2 = ivContentImage2;
    this.ivContentImage3 = ivContentImage3;
    this.ivFollow = ivFollow;
    this.ivLinkImg = ivLinkImg;
    this.ivMore = ivMore;
    this.ivTaoTu = ivTaoTu;
    this.ivZanState = ivZanState;
    this.layoutAuthor = layoutAuthor;
    this.layoutDesc = layoutDesc;
    this.layoutHeaderBg = layoutHeaderBg;
    this.layoutToolbar = layoutToolbar;
    this.layoutZan = layoutZan;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvCareNum = tvCareNum;
    this.tvContentNum = tvContentNum;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvToolbarNum = tvToolbarNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvAlbumStatus = tvAlbumStatus;
    this.tvCancel = tvCancel;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDeleteBox = tvDeleteBox;
    this.tvDeletePost = tvDeletePost;
    this.tvDesc = tvDesc;
    this.tvDescLink = tvDescLink;
    this.tvEdit = tvEdit;
    this.tvFollowNumber = tvFollowNumber;
    this.tvRemoveCollection = tvRemoveCollection;
    this.tvShare = tvShare;
    this.tvZan = tvZan;
    this.userAvatar = userAvatar;
    this.vUser = vUser;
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
  public static ActCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ivEditDesc;
      ImageView ivEditDesc = rootView.findViewById(id);
      if (ivEditDesc == null) {
        break missingId;
      }
      id = R.id.ivSecret;
      ImageView ivSecret = rootView.findViewById(id);
      if (ivSecret == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_content_image_1;
      ImageView ivContentImage1 = rootView.findViewById(id);
      if (ivContentImage1 == null) {
        break missingId;
      }
      id = R.id.iv_content_image_2;
      ImageView ivContentImage2 = rootView.findViewById(id);
      if (ivContentImage2 == null) {
        break missingId;
      }
      id = R.id.iv_content_image_3;
      ImageView ivContentImage3 = rootView.findViewById(id);
      if (ivContentImage3 == null) {
        break missingId;
      }
      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }
      id = R.id.iv_link_img;
      ImageView ivLinkImg = rootView.findViewById(id);
      if (ivLinkImg == null) {
        break missingId;
      }
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }
      id = R.id.iv_tao_tu;
      ImageView ivTaoTu = rootView.findViewById(id);
      if (ivTaoTu == null) {
        break missingId;
      }
      id = R.id.iv_zan_state;
      ImageView ivZanState = rootView.findViewById(id);
      if (ivZanState == null) {
        break missingId;
      }
      id = R.id.layoutAuthor;
      View layoutAuthor = rootView.findViewById(id);
      if (layoutAuthor == null) {
        break missingId;
      }
      id = R.id.layoutDesc;
      View layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }
      id = R.id.layoutHeaderBg;
      View layoutHeaderBg = rootView.findViewById(id);
      if (layoutHeaderBg == null) {
        break missingId;
      }
      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      id = R.id.layout_zan;
      View layoutZan = rootView.findViewById(id);
      if (layoutZan == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      View stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tvCareNum;
      TextView tvCareNum = rootView.findViewById(id);
      if (tvCareNum == null) {
        break missingId;
      }
      id = R.id.tvContentNum;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvToolbarNum;
      TextView tvToolbarNum = rootView.findViewById(id);
      if (tvToolbarNum == null) {
        break missingId;
      }
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }
      id = R.id.tv_album_status;
      TextView tvAlbumStatus = rootView.findViewById(id);
      if (tvAlbumStatus == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_delete_box;
      TextView tvDeleteBox = rootView.findViewById(id);
      if (tvDeleteBox == null) {
        break missingId;
      }
      id = R.id.tv_delete_post;
      TextView tvDeletePost = rootView.findViewById(id);
      if (tvDeletePost == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_desc_link;
      TextView tvDescLink = rootView.findViewById(id);
      if (tvDescLink == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.tv_follow_number;
      TextView tvFollowNumber = rootView.findViewById(id);
      if (tvFollowNumber == null) {
        break missingId;
      }
      id = R.id.tv_remove_collection;
      TextView tvRemoveCollection = rootView.findViewById(id);
      if (tvRemoveCollection == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }
      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }
      id = R.id.v_user;
      View vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }
      return new ActCollectionDetailBinding((LinearLayout) rootView, appBarLayout, ivAvatar, ivCover, ivEditDesc, ivSecret, ivBack, ivContentImage1, ivContentImage2, ivContentImage3, ivFollow, ivLinkImg, ivMore, ivTaoTu, ivZanState, layoutAuthor, layoutDesc, layoutHeaderBg, layoutToolbar, layoutZan, recyclerView, stateLayout, tvCareNum, tvContentNum, tvNickname, tvTitle, tvToolbarNum, tvToolbarTitle, tvAlbumStatus, tvCancel, tvCommentNumber, tvContent, tvDelete, tvDeleteBox, tvDeletePost, tvDesc, tvDescLink, tvEdit, tvFollowNumber, tvRemoveCollection, tvShare, tvZan, userAvatar, vUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
