package com.pelletia.library.widget.discussionavatarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelletia.library.image.loadCircleImage

/**
 * A row of round avatars laid over one another (each shifted by two thirds of its size), at most maxCount of
 * them: the members of a discussion.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var maxCount = 5
    private var avatars: List<Any?> = emptyList()

    fun setMaxCount(count: Int) {
        maxCount = count
        show()
    }

    /** Shows these avatar urls. */
    fun initDatas(urls: List<String?>) {
        avatars = urls
        show()
    }

    /** Shows one placeholder avatar (a drawable resource). */
    fun initEmpty(resId: Int) {
        avatars = listOf(resId)
        show()
    }

    private fun show() {
        removeAllViews()
        val size = if (height > 0) height else (24 * resources.displayMetrics.density).toInt()
        avatars.take(maxCount).forEachIndexed { i, avatar ->
            val iv = ImageView(context)
            addView(iv, LayoutParams(size, size).apply { leftMargin = i * size * 2 / 3 })
            iv.loadCircleImage(avatar)
        }
    }
}
