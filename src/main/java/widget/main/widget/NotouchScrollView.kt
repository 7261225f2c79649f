/*
 * A NestedScrollView whose touch handling a flag switches. While the flag is true, it intercepts
 * every event, so children get none, and then declines to handle it, so nothing scrolls by touch.
 * setIsInterceptTouch(false) restores normal scrolling.
 */
package widget.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class NotouchScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    /**
     * Starts true, so touch is off until a caller passes false.
     */
    private var isInterceptTouch = true
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isInterceptTouch
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isInterceptTouch) {
            false
        } else super.onTouchEvent(ev)
    }

    fun setIsInterceptTouch(isInterceptTouch: Boolean) {
        this.isInterceptTouch = isInterceptTouch
    }
}
