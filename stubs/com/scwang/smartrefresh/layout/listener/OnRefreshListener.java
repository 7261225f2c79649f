// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: a 2.x refresh listener whose callback gets the layout as a 1.x RefreshLayout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.RefreshLayoutWrapper;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh(RefreshLayoutWrapper.of(refreshLayout));
    }
}
