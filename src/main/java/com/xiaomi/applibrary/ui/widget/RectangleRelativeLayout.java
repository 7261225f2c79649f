/*
 * A RelativeLayout that keeps the width its parent offers and forces its height to 9/5 of that
 * width. It then measures its children inside that exact box. It logs its measurements and each
 * change in window visibility. mRotateAnimation is built, but the shown code never starts it.
 */
package com.xiaomi.applibrary.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import talvilia.lib.utils.LogUtils;

/**
 * 描述：宽高比例为5:9的RelativeLayout
 */
public class RectangleRelativeLayout extends RelativeLayout {

    /**
     * Null unless the (Context, AttributeSet) constructor ran.
     */
    RotateAnimation mRotateAnimation;

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        // Only this constructor, the one used when inflating from XML, builds mRotateAnimation;
        // the other two leave it null.
        super(context, attrs);

        //旋转动画：从-1度转到1度，旋转中心点为自身宽度的1/2和自身高度的1/2
        mRotateAnimation = new RotateAnimation(-1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画的插入器，目的：控制动画的变化率（速率、类型...）
        mRotateAnimation.setInterpolator(new OvershootInterpolator());
        // 动画的执行时间
        mRotateAnimation.setDuration(100);
        // 动画播放次数
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        // 动画重复播放模式，有从头开始(Animation.RESTART)，和反向(Animation.REVERSE)两种；需要配和setRepeatCount()使用
        mRotateAnimation.setRepeatMode(Animation.REVERSE);
    }

    public RectangleRelativeLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With a default of 0, getDefaultSize returns the spec's size for AT_MOST and EXACTLY and
        // returns 0 for UNSPECIFIED, in which case the height also comes out as 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        int widthSize = getMeasuredWidth();

        // For a width of 500 px the height is 900 px. The int cast below truncates, so a width of
        // 333 gives 599.4 and becomes 599.
        float height = widthSize / 5f * 9f;
        LogUtils.log("RectangleRelativeLayout", "childWidthSize:" + widthSize);
        LogUtils.log("RectangleRelativeLayout", "height:" + height);
        // Both specs are EXACTLY, so super.onMeasure lays out the children inside this fixed box
        // and keeps these as the measured size.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);
        LogUtils.log("RectangleRelativeLayout", "widthMeasureSpec:" + widthMeasureSpec);
        LogUtils.log("RectangleRelativeLayout", "width:" + getDefaultSize(0, widthMeasureSpec));
        LogUtils.log("RectangleRelativeLayout", "height:" + getDefaultSize(0, heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The visibility checks after this only write log lines; the layout itself does not
        // change.
        super.onWindowVisibilityChanged(visibility);
        //判断view是否可见
        if (visibility == View.VISIBLE) { // 可见
            LogUtils.log("tester", "可见");
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) { // 不可见
            LogUtils.log("tester", "不可见");
        }
    }

}
