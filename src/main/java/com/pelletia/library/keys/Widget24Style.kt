package com.pelletia.library.keys

/**
 * Template 24 styles: 1 is English, 2 is moon.
 */
object Widget24Style {
    //模板24-1 英文
    const val WIDGET_24_STYLE_ENGLISH: Int = 1

    //模板24-2 月亮
    const val WIDGET_24_STYLE_MOON: Int = 2
}
