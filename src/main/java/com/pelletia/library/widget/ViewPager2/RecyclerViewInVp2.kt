package com.pelletia.library.widget.ViewPager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list placed in a ViewPager2 page: while a drag runs along the list's own direction and the
 * list can still scroll that way, the pager is kept from taking the touch.
 */
class RecyclerViewInVp2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val vertical = layoutManager?.canScrollVertically() == true
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val along = if (vertical) abs(dy) > abs(dx) else abs(dx) > abs(dy)
                    val direction = if (vertical) (if (dy > 0) -1 else 1) else (if (dx > 0) -1 else 1)
                    val canScroll = if (vertical) canScrollVertically(direction) else canScrollHorizontally(direction)
                    parent?.requestDisallowInterceptTouchEvent(along && canScroll)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
