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
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterHeight(float heightDp) {
        layout.setFooterHeight(heightDp);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterHeightPx(int height) {
        layout.setFooterHeightPx(height);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderHeight(float heightDp) {
        layout.setHeaderHeight(heightDp);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderHeightPx(int height) {
        layout.setHeaderHeightPx(height);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderInsetStart(float insetDp) {
        layout.setHeaderInsetStart(insetDp);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderInsetStartPx(int insetPx) {
        layout.setHeaderInsetStartPx(insetPx);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterInsetStart(float insetDp) {
        layout.setFooterInsetStart(insetDp);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterInsetStartPx(int insetPx) {
        layout.setFooterInsetStartPx(insetPx);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDragRate(float rate) {
        layout.setDragRate(rate);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderMaxDragRate(float rate) {
        layout.setHeaderMaxDragRate(rate);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterMaxDragRate(float rate) {
        layout.setFooterMaxDragRate(rate);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderTriggerRate(float rate) {
        layout.setHeaderTriggerRate(rate);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterTriggerRate(float rate) {
        layout.setFooterTriggerRate(rate);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setReboundInterpolator(android.view.animation.Interpolator interpolator) {
        layout.setReboundInterpolator(interpolator);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setReboundDuration(int duration) {
        layout.setReboundDuration(duration);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer) {
        layout.setRefreshFooter(footer);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int width, int height) {
        layout.setRefreshFooter(footer, width, height);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        layout.setRefreshHeader(header);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header, int width, int height) {
        layout.setRefreshHeader(header, width, height);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshContent(android.view.View content) {
        layout.setRefreshContent(content);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setRefreshContent(android.view.View content, int width, int height) {
        layout.setRefreshContent(content, width, height);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableRefresh(boolean enabled) {
        layout.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableLoadMore(boolean enabled) {
        layout.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        layout.setEnableAutoLoadMore(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        layout.setEnableHeaderTranslationContent(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        layout.setEnableFooterTranslationContent(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        layout.setEnableOverScrollBounce(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnablePureScrollMode(boolean enabled) {
        layout.setEnablePureScrollMode(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        layout.setEnableScrollContentWhenLoaded(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        layout.setEnableScrollContentWhenRefreshed(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        layout.setEnableLoadMoreWhenContentNotFull(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        layout.setEnableOverScrollDrag(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        layout.setEnableFooterFollowWhenNoMoreData(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableClipHeaderWhenFixedBehind(boolean enabled) {
        layout.setEnableClipHeaderWhenFixedBehind(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enabled) {
        layout.setEnableClipFooterWhenFixedBehind(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setEnableNestedScroll(boolean enabled) {
        layout.setEnableNestedScroll(enabled);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFixedHeaderViewId(int id) {
        layout.setFixedHeaderViewId(id);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFixedFooterViewId(int id) {
        layout.setFixedFooterViewId(id);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setHeaderTranslationViewId(int id) {
        layout.setHeaderTranslationViewId(id);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setFooterTranslationViewId(int id) {
        layout.setFooterTranslationViewId(id);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        layout.setDisableContentWhenRefresh(disable);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setDisableContentWhenLoading(boolean disable) {
        layout.setDisableContentWhenLoading(disable);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        layout.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener) {
        layout.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener listener) {
        layout.setOnRefreshLoadMoreListener(listener);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnMultiListener(com.scwang.smart.refresh.layout.listener.OnMultiListener listener) {
        layout.setOnMultiListener(listener);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setScrollBoundaryDecider(com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider boundary) {
        layout.setScrollBoundaryDecider(boundary);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setPrimaryColors(int... primaryColors) {
        layout.setPrimaryColors(primaryColors);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        layout.setPrimaryColorsId(primaryColorId);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh() {
        layout.finishRefresh();
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int delayed) {
        layout.finishRefresh(delayed);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(boolean success) {
        layout.finishRefresh(success);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int delayed, boolean success, java.lang.Boolean noMoreData) {
        layout.finishRefresh(delayed, success, noMoreData);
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
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int delayed) {
        layout.finishLoadMore(delayed);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(boolean success) {
        layout.finishLoadMore(success);
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        layout.finishLoadMore(delayed, success, noMoreData);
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
    public com.scwang.smart.refresh.layout.api.RefreshLayout setNoMoreData(boolean noMoreData) {
        layout.setNoMoreData(noMoreData);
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
    public boolean autoRefresh(int delayed) {
        return layout.autoRefresh(delayed);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return layout.autoRefreshAnimationOnly();
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        return layout.autoRefresh(delayed, duration, dragRate, animationOnly);
    }

    @Override
    public boolean autoLoadMore() {
        return layout.autoLoadMore();
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        return layout.autoLoadMore(delayed);
    }

    @Override
    public boolean autoLoadMoreAnimationOnly() {
        return layout.autoLoadMoreAnimationOnly();
    }

    @Override
    public boolean autoLoadMore(int delayed, int duration, float dragRate, boolean animationOnly) {
        return layout.autoLoadMore(delayed, duration, dragRate, animationOnly);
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
