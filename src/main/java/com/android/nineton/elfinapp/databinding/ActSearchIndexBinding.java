package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_search_index: the root and each view with an id, found once in bind. */
public class ActSearchIndexBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView hotKeywordsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView ivTextDelete;

  @NonNull
  public final RecyclerView rvAutoComplete;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSearch;

  private ActSearchIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView adIcon, @NonNull FrameLayout bannerContainer, @NonNull TextView etSearch, @NonNull RecyclerView hotKeywordsRecyclerView, @NonNull ImageView ivBack, @NonNull ImageView ivBannerClose, @NonNull ImageView ivDesc, @NonNull TextView ivTextDelete, @NonNull RecyclerView rvAutoComplete, @NonNull RecyclerView rvRecommend, @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitle, @NonNull TextView tvRecommendTitle, @NonNull TextView tvSearch) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.bannerContainer = bannerContainer;
    this.etSearch = etSearch;
    this.hotKeywordsRecyclerView = hotKeywordsRecyclerView;
    this.ivBack = ivBack;
    this.ivBannerClose = ivBannerClose;
    this.ivDesc = ivDesc;
    this.ivTextDelete = ivTextDelete;
    this.rvAutoComplete = rvAutoComplete;
    this.rvRecommend = rvRecommend;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSearch = tvSearch;
  }

  protected boolean mShowAutoComplete;

  public void setShowAutoComplete(boolean showAutoComplete) {
    this.mShowAutoComplete = showAutoComplete;
  }

  public boolean getShowAutoComplete() {
    return mShowAutoComplete;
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
  public static ActSearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchIndexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_search_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActSearchIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adIcon;
      TextView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.hot_keywords_recyclerView;
      RecyclerView hotKeywordsRecyclerView = rootView.findViewById(id);
      if (hotKeywordsRecyclerView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_banner_close;
      ImageView ivBannerClose = rootView.findViewById(id);
      if (ivBannerClose == null) {
        break missingId;
      }
      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }
      id = R.id.iv_text_delete;
      TextView ivTextDelete = rootView.findViewById(id);
      if (ivTextDelete == null) {
        break missingId;
      }
      id = R.id.rvAutoComplete;
      RecyclerView rvAutoComplete = rootView.findViewById(id);
      if (rvAutoComplete == null) {
        break missingId;
      }
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }
      id = R.id.tv_banner_desc;
      TextView tvBannerDesc = rootView.findViewById(id);
      if (tvBannerDesc == null) {
        break missingId;
      }
      id = R.id.tv_banner_title;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }
      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      return new ActSearchIndexBinding((LinearLayout) rootView, adIcon, bannerContainer, etSearch, hotKeywordsRecyclerView, ivBack, ivBannerClose, ivDesc, ivTextDelete, rvAutoComplete, rvRecommend, tvBannerDesc, tvBannerTitle, tvRecommendTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
