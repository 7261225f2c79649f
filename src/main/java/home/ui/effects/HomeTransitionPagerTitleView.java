/*
 * Tab title that grows while its tab is entered and shrinks while the tab is left, on top of the
 * inherited colour fade, and switches between bold and normal weight. Scaling pivots on the bottom
 * centre, so the text grows upward from a fixed bottom edge. Gravity is set to bottom in the
 * constructor, in both callbacks and on every window visibility change.
 */
package home.ui.effects;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 在ViewPager滚动过程中变大
 */
public class HomeTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale of a fully unselected title. A fully selected title reaches 1.0.
     */
    private float minScale = 0.8f;

    public HomeTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现颜色渐变
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setPivotY(getHeight());
        setPivotX(getWidth() / 2);
        // Linear from minScale to 1. An enterPercent of 0.5 gives 0.8 + 0.2 * 0.5 = 0.9.
        float scale = minScale + (1.0f - minScale) * (enterPercent);
        setScaleX(scale);
        setScaleY(scale);
        // 实现粗体变化
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setPivotY(getHeight());
        setPivotX(getWidth() / 2);
        // Mirrors onEnter. A leavePercent of 0.25 gives 1 + (0.8 - 1) * 0.25 = 0.95, and the scale
        // reaches 0.8 when the tab is fully left.
        float scale = 1.0f + (minScale - 1.0f) * (leavePercent);
        setScaleX(scale);
        setScaleY(scale);
        // 实现粗体变化
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both branches apply the same bottom gravity, so the visibility value does not change the
        // result.
        if (visibility == View.VISIBLE) {
            setGravity(Gravity.BOTTOM);
            return;
        }
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            setGravity(Gravity.BOTTOM);
            return;
        }
    }
}
