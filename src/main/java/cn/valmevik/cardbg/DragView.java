/*
 * An image view that follows the user's finger inside the screen. onMeasure caches the view's own
 * size and the screen bounds, and onTouchEvent reads those cached values on each move. On each
 * move, onTouchEvent shifts the view by the finger's offset from its ACTION_DOWN point and clamps
 * the new edges inside the screen width and above maxBottom. It then places the view directly with
 * layout().
 */
package cn.valmevik.cardbg;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.MacAddressProvider;

import talvilia.lib.widget.StatusBarUtils;
import lordador.utils.DeviceUtil;

/**
 * 功能：跟随手指移动View
 */
public class DragView extends AppCompatImageView {
    private float downX;
    private float downY;
    private int viewWidth;
    private int viewHeight;
    private int screenWidth;
    private Context context;
    /**
     * Cleared on each ACTION_DOWN and set once a move passes the threshold in onTouchEvent.
     */
    private boolean hasMoved = false;
    /**
     * Lowest allowed bottom edge in px: the screen height minus getStatusBarHeight(), computed in
     * onMeasure.
     */
    private int maxBottom;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        // These bounds are refreshed on every measure pass, and onTouchEvent clamps against these
        // cached values rather than querying the screen on each move.
        screenWidth = (int) MacAddressProvider.getScreenWidth(context);
        maxBottom = (int) (MacAddressProvider.getScreenHeight(context) - getStatusBarHeight());
    }

    /**
     * 获取状态栏高度（加12dp，换算为px）
     */
    public int getStatusBarHeight() {
        int height = StatusBarUtils.getStatusBarHeight(getContext());
        Log.d("DragView", "getStatusBarHeight: " + height);
        // The sum is passed to dipToPX as a dp value, so the margin kept at the bottom grows with
        // screen density.
        return DeviceUtil.dipToPX(getContext(), height + 12);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super result is ignored; the return value below depends only on isEnabled().
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasMoved = false;
                    // These coordinates are relative to the view, and the view moves with the
                    // finger, so the finger stays near this local point and each move's offset
                    // from it is the step to apply.
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    // The move threshold is asymmetric: more than 10 px horizontally, but more
                    // than 1 px vertically.
                    if (Math.abs(moveX) > 10 || Math.abs(moveY) > 1.0f) {
                        hasMoved = true;
                        int left = (int) (getLeft() + moveX);
                        int right = left + viewWidth;
                        int top = (int) (getTop() + moveY);
                        int bottom = top + viewHeight;
                        // Example: with screenWidth 1080 and viewWidth 200, a computed left of 950
                        // gives right 1150, so right becomes 1080 and left becomes 880.
                        if (left < 0) {
                            left = 0;
                            right = left + viewWidth;
                        } else if (right > screenWidth) {
                            right = screenWidth;
                            left = right - viewWidth;
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + viewHeight;
                        } else if (bottom > maxBottom) {
                            bottom = maxBottom;
                            top = bottom - viewHeight;
                        }
                        layout(left, top, right, bottom);
                        Log.d("DragView", "onTouchEvent: " + left + ", " + top + ", " + right + ", " + bottom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
            }
            // Returning true while enabled keeps the rest of the gesture coming to this view; a
            // disabled view returns false and receives no drag.
            return true;
        }
        return false;
    }


}
