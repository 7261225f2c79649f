// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: a 2.x multi listener whose refresh, load-more and header-moving callbacks get 1.x types.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;
import com.scwang.smartrefresh.layout.impl.RefreshLayoutWrapper;

public class SimpleMultiPurposeListener extends SimpleMultiListener implements OnRefreshLoadMoreListener {
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight,
            int maxDragHeight) {
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh(RefreshLayoutWrapper.of(refreshLayout));
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayoutWrapper.of(refreshLayout));
    }

    @Override
    public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging,
            float percent, int offset, int headerHeight, int maxDragHeight) {
        onHeaderMoving(RefreshHeaderWrapper.of(header), isDragging, percent, offset, headerHeight, maxDragHeight);
    }
}
