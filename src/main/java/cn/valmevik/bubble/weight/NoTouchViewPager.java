/*
 * A ViewPager whose swiping can be switched off. With isTouch false, both intercept and touch
 * handling return false without calling super, so the pager neither pages nor consumes events.
 * Those events then reach its children or bubble up to its parent. Touch is enabled by default.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoTouchViewPager extends ViewPager {

    /**
     * Read on every event, so a change takes effect from the next touch event.
     */
    private boolean isTouch = true;

    public NoTouchViewPager(Context context) {
        super(context);
    }

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean touch) {
        isTouch = touch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isTouch && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isTouch && super.onTouchEvent(ev);
    }
}
