package com.pelletia.library.keys

/**
 * Template 10 styles: 1 shows only an image, 2 rotates it.
 */
object Widget10Style {
    //福利社模板1 仅图片模式
    const val WIDGET_10_STYLE_ONLY_IMAGE: Int = 1

    //福利社模板2 旋转图片模式
    const val WIDGET_10_STYLE_ROTATE_IMAGE: Int = 2
}
