/*
 * Attaches a RecyclerView scroll listener that calls the callback with false once when scrolling
 * starts, and on each stop with whether the total vertical scroll exceeds 20.
 */
package com.pelletia.library.ext

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

fun Fragment.registerRecyclerScrollListener(recyclerView: RecyclerView, blank: (Boolean) -> Unit) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var dy = 0
        private var isScroll = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Never reset, so this sums every offset since the listener was attached, and
            // scrolling up subtracts.
            this.dy += dy

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    blank(dy > 20)
                    isScroll = false
                }
                else -> {
                    // Dragging and settling are both non-idle, so this flag sends false only once
                    // per scroll.
                    if (!isScroll) {
                        blank(false)
                        isScroll = true
                    }
                }
            }
        }
    })
}
