// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: the 2.x MaterialHeader (refresh-header-material) under its 1.x name.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
