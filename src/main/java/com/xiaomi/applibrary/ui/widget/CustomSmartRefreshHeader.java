/*
 * A pull-to-refresh header for SmartRefreshLayout that shows one image from an inflated layout.
 * While the user drags, onMoving scales that image to match how far it has been pulled. When the
 * layout changes state, onStateChanged shows the pull image, or on Refreshing swaps to a frame
 * animation and starts it. onFinish stops that animation, so the image only animates between the
 * Refreshing state and the finish.
 */
package com.xiaomi.applibrary.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.app.R;

/**
 * 自定义刷新头部
 */
public class CustomSmartRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView mImage;
    /**
     * Null until the first Refreshing state, which is why onFinish checks it before stopping.
     */
    private AnimationDrawable refreshingAnim;

    public CustomSmartRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomSmartRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSmartRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to the header itself, so the
        // returned view is this and the image is found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_header, this);
        mImage = view.findViewById(R.id.iv_refresh);
    }

    @Override
    @NonNull
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能为null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        // Percent is the drag distance as a fraction of the header height. 0.5 draws the image at
        // half size. Once the drag passes the header height, for example 1.3, no update is made
        // and the last scale set stays.
        if (percent <= 1.0f) {
            mImage.setScaleX(percent);
            mImage.setScaleY(percent);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (refreshingAnim != null) {
            if (refreshingAnim.isRunning()) {
                refreshingAnim.stop();
            }
        }
        // The value returned is the delay in milliseconds before the header closes; 0 closes it
        // straight away.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only two states change the image; None and every state not listed leave the current
        // picture and scale as they are.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mImage.setImageResource(R.drawable.refresh_pull);
                break;
            case Refreshing:
                try {
                    // Reset to full size because onMoving may have left the image partly scaled
                    // down.
                    mImage.setScaleX(1f);
                    mImage.setScaleY(1f);

                    mImage.setImageResource(R.drawable.refresh_anim);
                    // The cast holds only if refresh_anim is a frame animation drawable. If it is
                    // not, the ClassCastException is caught and printed, and refreshingAnim keeps
                    // its earlier value.
                    refreshingAnim = (AnimationDrawable) mImage.getDrawable();
                    refreshingAnim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
