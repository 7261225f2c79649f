package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import talvilia.lib.widget.flowlayout.FlowLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_topic_select_or_create: the root and each view with an id, found once in bind. */
public class ActivityTopicSelectOrCreateBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View labelContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final View searchBar;

  @NonNull
  public final FlowLayout tagContainer;

  private ActivityTopicSelectOrCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull TextView etSearch, @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull View labelContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchResult, @NonNull View searchBar, @NonNull FlowLayout tagContainer) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.labelContainer = labelContainer;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.tagContainer = tagContainer;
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
  public static ActivityTopicSelectOrCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSelectOrCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_select_or_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityTopicSelectOrCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.labelContainer;
      View labelContainer = rootView.findViewById(id);
      if (labelContainer == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }
      id = R.id.searchBar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.tagContainer;
      FlowLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }
      return new ActivityTopicSelectOrCreateBinding((LinearLayout) rootView, btnNext, etSearch, flContent, ivBack, labelContainer, refreshLayout, rvSearchResult, searchBar, tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
