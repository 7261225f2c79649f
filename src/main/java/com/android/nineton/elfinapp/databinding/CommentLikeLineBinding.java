package com.android.nineton.elfinapp.databinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of comment_like_line: the root and each view with an id, found once in bind. */
public class CommentLikeLineBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final View layoutComment;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final RecyclerView rvCommentImg;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSend;

  private CommentLikeLineBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComment, @NonNull ImageView btnLike, @NonNull TextView btnShare, @NonNull ImageView ivChooseImg, @NonNull View layoutComment, @NonNull LottieAnimationView lottieLike, @NonNull RecyclerView rvCommentImg, @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull TextView tvReplay, @NonNull TextView tvSend) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.ivChooseImg = ivChooseImg;
    this.layoutComment = layoutComment;
    this.lottieLike = lottieLike;
    this.rvCommentImg = rvCommentImg;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReplay = tvReplay;
    this.tvSend = tvSend;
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
  public static CommentLikeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLikeLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_like_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CommentLikeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }
      id = R.id.btnShare;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.ivChooseImg;
      ImageView ivChooseImg = rootView.findViewById(id);
      if (ivChooseImg == null) {
        break missingId;
      }
      id = R.id.layoutComment;
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      id = R.id.lottieLike;
      LottieAnimationView lottieLike = rootView.findViewById(id);
      if (lottieLike == null) {
        break missingId;
      }
      id = R.id.rvCommentImg;
      RecyclerView rvCommentImg = rootView.findViewById(id);
      if (rvCommentImg == null) {
        break missingId;
      }
      id = R.id.tvCommentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }
      id = R.id.tvCommentNum;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }
      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }
      id = R.id.tvReplay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }
      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }
      return new CommentLikeLineBinding((LinearLayout) rootView, btnComment, btnLike, btnShare, ivChooseImg, layoutComment, lottieLike, rvCommentImg, tvCommentContent, tvCommentNum, tvLikeNum, tvReplay, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
