/*
 * A ViewPager that takes every touch sequence from its children and stops its parent from
 * intercepting. When a finger lifts at exactly the down coordinates, it reports a tap to a
 * listener. Every other gesture goes to ViewPager's normal paging.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {
    OnSingleTouchListener singleTouchListener;
    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * downPoint is set only on ACTION_DOWN, while currentPoint is updated on every event, so on
     * ACTION_UP they differ whenever the finger moved.
     */
    PointF downPoint = new PointF();
    PointF currentPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        currentPoint.x = ev.getX();
        currentPoint.y = ev.getY();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = ev.getX();
            downPoint.y = ev.getY();
            // Disallowing on both down and move stops a scrolling ancestor from taking over the
            // gesture partway through.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Exact float equality, so any movement, even a fraction of a pixel, counts as a drag.
            // A tap returns true without passing the up event to super.
            if(downPoint.x == currentPoint.x && downPoint.y == currentPoint.y){
                performSingleTap();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void performSingleTap(){
        if(singleTouchListener != null){
            singleTouchListener.onSingleTap();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepts, so children never receive touches and every event reaches
        // onTouchEvent.
        return true;
    }

    public void setOnSingleTouchListener(OnSingleTouchListener l) {
        singleTouchListener = l;
    }

    public interface OnSingleTouchListener {
        void onSingleTap();
    }
}
