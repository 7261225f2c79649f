package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import talvilia.lib.widget.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_sentence: the root and each view with an id, found once in bind. */
public class ItemSentenceBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardWordGenerator;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TagFlowLayout flTopic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final TextView ivCopyName;

  @NonNull
  public final ImageView ivCopySign;

  @NonNull
  public final ImageView ivDownTaoTu;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LayoutDynamicBottomBinding layoutBottom;

  @NonNull
  public final View layoutNetName;

  @NonNull
  public final View layoutSentence;

  @NonNull
  public final LayoutDynamicTopBinding layoutTop;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final RecyclerView rvNetContent;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  private ItemSentenceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardWordGenerator, @NonNull FrameLayout flContent, @NonNull TagFlowLayout flTopic, @NonNull ImageView ivBg, @NonNull ImageView ivCenter, @NonNull ImageView ivCollection, @NonNull TextView ivCopyName, @NonNull ImageView ivCopySign, @NonNull ImageView ivDownTaoTu, @NonNull ImageView ivEmptyHint, @NonNull ImageView ivMask, @NonNull ImageView ivOne, @NonNull ImageView ivShare, @NonNull ImageView ivTwo, @NonNull LayoutDynamicBottomBinding layoutBottom, @NonNull View layoutNetName, @NonNull View layoutSentence, @NonNull LayoutDynamicTopBinding layoutTop, @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvArticleContent, @NonNull RecyclerView rvNetContent, @NonNull TextView tvSentence, @NonNull TextView tvDownAll, @NonNull TextView tvNickname, @NonNull TextView tvPraise, @NonNull TextView tvRecommend, @NonNull TextView tvSignature, @NonNull TextView tvTips, @NonNull TextView tvUserName) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cardWordGenerator = cardWordGenerator;
    this.flContent = flContent;
    this.flTopic = flTopic;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivCollection = ivCollection;
    this.ivCopyName = ivCopyName;
    this.ivCopySign = ivCopySign;
    this.ivDownTaoTu = ivDownTaoTu;
    this.ivEmptyHint = ivEmptyHint;
    this.ivMask = ivMask;
    this.ivOne = ivOne;
    this.ivShare = ivShare;
    this.ivTwo = ivTwo;
    this.layoutBottom = layoutBottom;
    this.layoutNetName = layoutNetName;
    this.layoutSentence = layoutSentence;
    this.layoutTop = layoutTop;
    this.rvHeader = rvHeader;
    this.rvArticleContent = rvArticleContent;
    this.rvNetContent = rvNetContent;
    this.tvSentence = tvSentence;
    this.tvDownAll = tvDownAll;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvRecommend = tvRecommend;
    this.tvSignature = tvSignature;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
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
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemSentenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_word_generator;
      ConstraintLayout cardWordGenerator = rootView.findViewById(id);
      if (cardWordGenerator == null) {
        break missingId;
      }
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.fl_topic;
      TagFlowLayout flTopic = rootView.findViewById(id);
      if (flTopic == null) {
        break missingId;
      }
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }
      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }
      id = R.id.iv_copy_name;
      TextView ivCopyName = rootView.findViewById(id);
      if (ivCopyName == null) {
        break missingId;
      }
      id = R.id.iv_copy_sign;
      ImageView ivCopySign = rootView.findViewById(id);
      if (ivCopySign == null) {
        break missingId;
      }
      id = R.id.iv_down_tao_tu;
      ImageView ivDownTaoTu = rootView.findViewById(id);
      if (ivDownTaoTu == null) {
        break missingId;
      }
      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = rootView.findViewById(id);
      if (ivEmptyHint == null) {
        break missingId;
      }
      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }
      id = R.id.layoutBottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutDynamicBottomBinding binding_layoutBottom = LayoutDynamicBottomBinding.bind(layoutBottom);
      id = R.id.layoutNetName;
      View layoutNetName = rootView.findViewById(id);
      if (layoutNetName == null) {
        break missingId;
      }
      id = R.id.layoutSentence;
      View layoutSentence = rootView.findViewById(id);
      if (layoutSentence == null) {
        break missingId;
      }
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutDynamicTopBinding binding_layoutTop = LayoutDynamicTopBinding.bind(layoutTop);
      id = R.id.rvHeader;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }
      id = R.id.rv_article_content;
      RecyclerView rvArticleContent = rootView.findViewById(id);
      if (rvArticleContent == null) {
        break missingId;
      }
      id = R.id.rv_net_content;
      RecyclerView rvNetContent = rootView.findViewById(id);
      if (rvNetContent == null) {
        break missingId;
      }
      id = R.id.tvSentence;
      TextView tvSentence = rootView.findViewById(id);
      if (tvSentence == null) {
        break missingId;
      }
      id = R.id.tv_down_all;
      TextView tvDownAll = rootView.findViewById(id);
      if (tvDownAll == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }
      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }
      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }
      return new ItemSentenceBinding((LinearLayout) rootView, cardWordGenerator, flContent, flTopic, ivBg, ivCenter, ivCollection, ivCopyName, ivCopySign, ivDownTaoTu, ivEmptyHint, ivMask, ivOne, ivShare, ivTwo, binding_layoutBottom, layoutNetName, layoutSentence, binding_layoutTop, rvHeader, rvArticleContent, rvNetContent, tvSentence, tvDownAll, tvNickname, tvPraise, tvRecommend, tvSignature, tvTips, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
