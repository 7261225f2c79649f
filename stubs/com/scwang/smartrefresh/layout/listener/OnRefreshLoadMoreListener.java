// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: both 1.x callbacks, usable as a 2.x refresh-and-load-more listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
