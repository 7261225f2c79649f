// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: the 1.x RefreshLayout is the 2.x one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
