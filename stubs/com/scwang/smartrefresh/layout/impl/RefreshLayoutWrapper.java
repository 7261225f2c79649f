// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: lets a 2.x layout be handed to 1.x callbacks; every call goes to the 2.x layout.
package com.scwang.smartrefresh.layout.impl;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RefreshLayoutWrapper implements RefreshLayout {
    private final com.scwang.smart.refresh.layout.api.RefreshLayout layout;

    private RefreshLayoutWrapper(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        this.layout = layout;
    }

    /** The layout itself when it is already a 1.x one, else a wrapper around it. */
    public static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout == null || layout instanceof RefreshLayout) return (RefreshLayout) layout;
        return new RefreshLayoutWrapper(layout);
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterHeight(float a0) {
        layout.setFooterHeight(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterHeightPx(int a0) {
        layout.setFooterHeightPx(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderHeight(float a0) {
        layout.setHeaderHeight(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderHeightPx(int a0) {
        layout.setHeaderHeightPx(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderInsetStart(float a0) {
        layout.setHeaderInsetStart(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderInsetStartPx(int a0) {
        layout.setHeaderInsetStartPx(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterInsetStart(float a0) {
        layout.setFooterInsetStart(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterInsetStartPx(int a0) {
        layout.setFooterInsetStartPx(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDragRate(float a0) {
        layout.setDragRate(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderMaxDragRate(float a0) {
        layout.setHeaderMaxDragRate(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterMaxDragRate(float a0) {
        layout.setFooterMaxDragRate(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderTriggerRate(float a0) {
        layout.setHeaderTriggerRate(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterTriggerRate(float a0) {
        layout.setFooterTriggerRate(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setReboundInterpolator(android.view.animation.Interpolator a0) {
        layout.setReboundInterpolator(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setReboundDuration(int a0) {
        layout.setReboundDuration(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter a0) {
        layout.setRefreshFooter(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter a0, int a1, int a2) {
        layout.setRefreshFooter(a0, a1, a2);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader a0) {
        layout.setRefreshHeader(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader a0, int a1, int a2) {
        layout.setRefreshHeader(a0, a1, a2);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshContent(android.view.View a0) {
        layout.setRefreshContent(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshContent(android.view.View a0, int a1, int a2) {
        layout.setRefreshContent(a0, a1, a2);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableRefresh(boolean a0) {
        layout.setEnableRefresh(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableLoadMore(boolean a0) {
        layout.setEnableLoadMore(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableAutoLoadMore(boolean a0) {
        layout.setEnableAutoLoadMore(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableHeaderTranslationContent(boolean a0) {
        layout.setEnableHeaderTranslationContent(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableFooterTranslationContent(boolean a0) {
        layout.setEnableFooterTranslationContent(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableOverScrollBounce(boolean a0) {
        layout.setEnableOverScrollBounce(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnablePureScrollMode(boolean a0) {
        layout.setEnablePureScrollMode(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableScrollContentWhenLoaded(boolean a0) {
        layout.setEnableScrollContentWhenLoaded(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableScrollContentWhenRefreshed(boolean a0) {
        layout.setEnableScrollContentWhenRefreshed(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean a0) {
        layout.setEnableLoadMoreWhenContentNotFull(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableOverScrollDrag(boolean a0) {
        layout.setEnableOverScrollDrag(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean a0) {
        layout.setEnableFooterFollowWhenNoMoreData(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean a0) {
        layout.setEnableClipHeaderWhenFixedBehind(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableClipFooterWhenFixedBehind(boolean a0) {
        layout.setEnableClipFooterWhenFixedBehind(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableNestedScroll(boolean a0) {
        layout.setEnableNestedScroll(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFixedHeaderViewId(int a0) {
        layout.setFixedHeaderViewId(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFixedFooterViewId(int a0) {
        layout.setFixedFooterViewId(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderTranslationViewId(int a0) {
        layout.setHeaderTranslationViewId(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterTranslationViewId(int a0) {
        layout.setFooterTranslationViewId(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDisableContentWhenRefresh(boolean a0) {
        layout.setDisableContentWhenRefresh(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDisableContentWhenLoading(boolean a0) {
        layout.setDisableContentWhenLoading(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener a0) {
        layout.setOnRefreshListener(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener a0) {
        layout.setOnLoadMoreListener(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener a0) {
        layout.setOnRefreshLoadMoreListener(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnMultiListener(com.scwang.smart.refresh.layout.listener.OnMultiListener a0) {
        layout.setOnMultiListener(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setScrollBoundaryDecider(com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider a0) {
        layout.setScrollBoundaryDecider(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setPrimaryColors(int... a0) {
        layout.setPrimaryColors(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setPrimaryColorsId(int... a0) {
        layout.setPrimaryColorsId(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh() {
        layout.finishRefresh();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int a0) {
        layout.finishRefresh(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(boolean a0) {
        layout.finishRefresh(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int a0, boolean a1, java.lang.Boolean a2) {
        layout.finishRefresh(a0, a1, a2);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefreshWithNoMoreData() {
        layout.finishRefreshWithNoMoreData();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore() {
        layout.finishLoadMore();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int a0) {
        layout.finishLoadMore(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(boolean a0) {
        layout.finishLoadMore(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int a0, boolean a1, boolean a2) {
        layout.finishLoadMore(a0, a1, a2);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMoreWithNoMoreData() {
        layout.finishLoadMoreWithNoMoreData();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout closeHeaderOrFooter() {
        layout.closeHeaderOrFooter();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setNoMoreData(boolean a0) {
        layout.setNoMoreData(a0);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout resetNoMoreData() {
        layout.resetNoMoreData();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader getRefreshHeader() {
        return layout.getRefreshHeader();
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshFooter getRefreshFooter() {
        return layout.getRefreshFooter();
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.RefreshState getState() {
        return layout.getState();
    }

    @Override
    public android.view.ViewGroup getLayout() {
        return layout.getLayout();
    }

    @Override
    public boolean autoRefresh() {
        return layout.autoRefresh();
    }

    @Override
    public boolean autoRefresh(int a0) {
        return layout.autoRefresh(a0);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return layout.autoRefreshAnimationOnly();
    }

    @Override
    public boolean autoRefresh(int a0, int a1, float a2, boolean a3) {
        return layout.autoRefresh(a0, a1, a2, a3);
    }

    @Override
    public boolean autoLoadMore() {
        return layout.autoLoadMore();
    }

    @Override
    public boolean autoLoadMore(int a0) {
        return layout.autoLoadMore(a0);
    }

    @Override
    public boolean autoLoadMoreAnimationOnly() {
        return layout.autoLoadMoreAnimationOnly();
    }

    @Override
    public boolean autoLoadMore(int a0, int a1, float a2, boolean a3) {
        return layout.autoLoadMore(a0, a1, a2, a3);
    }

    @Override
    public boolean isRefreshing() {
        return layout.isRefreshing();
    }

    @Override
    public boolean isLoading() {
        return layout.isLoading();
    }
}
