/*
 * Codes 1 to 3 for image, solid color and transparent backgrounds.
 */
package com.pelletia.library.keys

object WidgetBgType {
    //小部件背景类型1为图片背景
    const val WIDGET_BG_TYPE_IMG = 1

    //小部件背景类型纯色背景
    const val WIDGET_BG_TYPE_COLOR = 2

    //小部件背景类型透明背景
    const val WIDGET_BG_TYPE_TRANSPARENT = 3
}
