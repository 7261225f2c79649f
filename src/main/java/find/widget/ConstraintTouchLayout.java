/*
 * A ConstraintLayout that claims vertical drags from its parent and reports a sharp upward move
 * step through SwipeListener.onSlideOut. Every event first asks the parent not to intercept. On
 * each move, the total horizontal and vertical travel so far decides whether to keep that claim or
 * let the parent take horizontal drags back. Events then go through the normal dispatch.
 */
package find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import find.listener.SwipeListener;
import talvilia.lib.utils.LogUtils;

public class ConstraintTouchLayout extends ConstraintLayout{

    private boolean mIsBeingDragged = true;
    private float xDistance,yDistance,xLast,yLast;
    /**
     * Per-step threshold: an upward step of 20 pixels or more (deltaY at most -20) triggers
     * onSlideOut.
     */
    private static final int SLIDE_OUT_DISTANCE = -20;
    private SwipeListener mListener;

    public ConstraintTouchLayout(Context context) {
        super(context);
    }

    public ConstraintTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintTouchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(SwipeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Disallow the parent to intercept touch events.
        this.getParent().requestDisallowInterceptTouchEvent(true);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Travel totals restart with each new gesture.
                xDistance = yDistance = 0;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                final float deltaY = curY - yLast;
                LogUtils.d("zzs","Y: " + deltaY);
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Direction comes from the totals, not the last step: after steps of (3,10) and
                // (8,2), a y total of 12 beats an x total of 11, so the parent stays blocked.
                // onSlideOut can fire on several steps of one gesture.
                if(yDistance > xDistance){
                    if ((deltaY <= SLIDE_OUT_DISTANCE ) && mListener != null ){
                        mListener.onSlideOut();
                    }
                    mIsBeingDragged = true;
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else{
                    mIsBeingDragged = false;

                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
