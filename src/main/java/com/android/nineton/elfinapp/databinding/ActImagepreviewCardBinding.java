package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_imagepreview_card: the root and each view with an id, found once in bind. */
public class ActImagepreviewCardBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvQuickDown;

  @NonNull
  public final TextView tvShare;

  private ActImagepreviewCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull TextView btnBack, @NonNull ImageView ivPreview, @NonNull ImageView ivCloseAd, @NonNull LinearLayout llAd, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCards, @NonNull TextView tvExplain, @NonNull TextView tvIndex, @NonNull TextView tvCopyText, @NonNull TextView tvDown, @NonNull TextView tvQuickDown, @NonNull TextView tvShare) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.ivPreview = ivPreview;
    this.ivCloseAd = ivCloseAd;
    this.llAd = llAd;
    this.rlTop = rlTop;
    this.rvCards = rvCards;
    this.tvExplain = tvExplain;
    this.tvIndex = tvIndex;
    this.tvCopyText = tvCopyText;
    this.tvDown = tvDown;
    this.tvQuickDown = tvQuickDown;
    this.tvShare = tvShare;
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
  public static ActImagepreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagepreviewCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_imagepreview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActImagepreviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.iv_close_ad;
      ImageView ivCloseAd = rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }
      id = R.id.llAd;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }
      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }
      id = R.id.rvCards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }
      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }
      id = R.id.tv_copy_text;
      TextView tvCopyText = rootView.findViewById(id);
      if (tvCopyText == null) {
        break missingId;
      }
      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }
      id = R.id.tv_quick_down;
      TextView tvQuickDown = rootView.findViewById(id);
      if (tvQuickDown == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      return new ActImagepreviewCardBinding((LinearLayout) rootView, bannerContainer, btnBack, ivPreview, ivCloseAd, llAd, rlTop, rvCards, tvExplain, tvIndex, tvCopyText, tvDown, tvQuickDown, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
