// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: the 2.x SmartRefreshLayout under its 1.x name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The 1.x name of setOnMultiListener. */
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiListener listener) {
        setOnMultiListener(listener);
        return this;
    }
}
