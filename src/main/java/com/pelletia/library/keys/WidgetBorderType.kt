/*
 * Codes 1 to 3 for image, solid color and no border.
 */
package com.pelletia.library.keys

object WidgetBorderType {
    //小部件边框类型1为图片边框 2纯色边框
    const val WIDGET_BORDER_TYPE_IMG = 1

    //小部件边框类型纯色边框
    const val WIDGET_BORDER_TYPE_COLOR = 2

    //小部件边框类型无边框
    const val WIDGET_BORDER_TYPE_NONE = 3
}
