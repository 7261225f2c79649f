/*
 * Decides whether a touch move goes to a ViewPager2 first child or to the enclosing parent by
 * setting the parent's disallow-intercept flag. On touch down it records the start point and
 * blocks the parent. On each move it keeps blocking, except on the pager's last page when the
 * finger moves toward later pages along the configured axis. On up or cancel it releases the
 * parent again.
 */
package search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.android.valmevik.lordador.R

class FixDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Device-scaled distance a finger must travel before a move counts as a drag.
     */
    private val touchSlop: Int
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var isDragged: Boolean = false
    /**
     * Holds HORIZONTAL or VERTICAL; any other value leaves isDragged false on every move.
     */
    private var orientation: Int = 0
    val HORIZONTAL = 0
    val VERTICAL = 1

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        orientation = HORIZONTAL

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout)
            // Reads index 0 of the FixDragLayout styleable, falling back to horizontal when the
            // attribute is absent.
            orientation = array.getInt(0, HORIZONTAL)
            array.recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The action is compared unmasked, so secondary-pointer events fall into the empty else
        // branch.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = ev.x - downX
                val offsetY = ev.y - downY
                if (!isDragged) {
                    val absOffsetX = Math.abs(offsetX)
                    val absOffsetY = Math.abs(offsetY)
                    if (orientation == HORIZONTAL) {//左右
                        // With touchSlop 16, a move of dx -20, dy 5 counts as a drag; dx 10 does
                        // not.
                        isDragged = absOffsetX > touchSlop && absOffsetX > absOffsetY
                    } else if (orientation == VERTICAL) {//上下
                        isDragged = absOffsetY > touchSlop && absOffsetY > absOffsetX
                    }
                }

                val childAt = getChildAt(0)
                if (childAt == null || childAt !is ViewPager2) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    return super.onInterceptTouchEvent(ev)
                }
                val pager = childAt as ViewPager2?
                if (pager?.adapter == null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    return super.onInterceptTouchEvent(ev)
                }
                // On the last page, leftward swipes are handed to the parent
                if (pager.adapter?.itemCount == pager.currentItem + 1) {
                    // A positive offset along the layout's axis is a drag back toward earlier
                    // pages, so the pager keeps it.
                    if ((if (orientation == VERTICAL) offsetY else offsetX) > 0) {
                        // Example, horizontal last page: a finger going from x 300 to 350 gives
                        // +50 and the pager keeps it, while going to 250 gives -50 and the parent
                        // may take over.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // Before the last page the pager keeps every move.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isDragged = false
                // Releasing the flag at gesture end lets the parent intercept normally until the
                // next touch down.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }

        // Interception itself is left to FrameLayout's default, so the parent flag is this
        // layout's only lever.
        return super.onInterceptTouchEvent(ev)
    }

}
