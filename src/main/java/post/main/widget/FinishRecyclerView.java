/*
 * RecyclerView that decides per gesture whether to keep touches from its parent, and that turns a
 * quick rightward swipe into a close request. Each event first blocks parent interception. Move
 * events then add up the absolute x and y travel since the down event. When horizontal travel
 * leads, the view keeps the gesture, and a single rightward step of at least 15 px calls onFinish
 * on the CountdownCallback if its getDuration() returns 0. Otherwise the gesture is released to
 * the parent. Every event still goes on to RecyclerView's normal dispatch.
 */
package post.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import post.main.callback.CountdownCallback;

public class FinishRecyclerView extends RecyclerView {

    private static final int SLIDE_OUT_DISTANCE = 15;
    private Context mContext;
    private float xLast, yLast;
    private boolean mIsBeingDragged = true;
    private float xDistance, yDistance;
    private CountdownCallback mListener;

    public FinishRecyclerView(Context context) {
        this(context, null);
    }

    public FinishRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinishRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Claimed on every event so the parent cannot take the gesture before its direction is
        // known.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Signed delta of this step only: x moving from 100 to 118 gives 18, which reaches
                // the threshold, whereas slow drift spread over many steps does not.
                float xDis0 = curX - xLast;
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Ties go to the else branch, so equal x and y travel releases the gesture to the
                // parent.
                if (yDistance < xDistance) {
                    if (xDis0 >= SLIDE_OUT_DISTANCE) {
                        //进行右滑关闭操作
                        if (mListener != null && mListener.getDuration() == 0) {
                            if (mListener != null) {
                                mListener.onFinish();
                            }
                        }

                    }
                    mIsBeingDragged = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mIsBeingDragged = false;
                    // Lets the parent intercept the vertical scroll from the next event onward.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mIsBeingDragged) {
                }
                break;

            case MotionEvent.ACTION_UP:
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:

                break;
        }
        return super.dispatchTouchEvent(ev);

    }

    public void setListener(CountdownCallback listener) {
        this.mListener = listener;
    }

}
