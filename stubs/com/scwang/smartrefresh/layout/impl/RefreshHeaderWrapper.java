// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x package names over the served 2.x library: lets a 2.x header be handed to 1.x callbacks; every call goes to the 2.x header.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class RefreshHeaderWrapper implements RefreshHeader {
    private final com.scwang.smart.refresh.layout.api.RefreshHeader header;

    private RefreshHeaderWrapper(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        this.header = header;
    }

    public static RefreshHeader of(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        if (header == null || header instanceof RefreshHeader) return (RefreshHeader) header;
        return new RefreshHeaderWrapper(header);
    }

    @Override
    public View getView() {
        return header.getView();
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return header.getSpinnerStyle();
    }

    @Override
    public void setPrimaryColors(int... colors) {
        header.setPrimaryColors(colors);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        header.onInitialized(kernel, height, maxDragHeight);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        header.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        header.onReleased(layout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        header.onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return header.onFinish(layout, success);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        header.onHorizontalDrag(percentX, offsetX, offsetMax);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return header.isSupportHorizontalDrag();
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        header.onStateChanged(layout, oldState, newState);
    }
}
