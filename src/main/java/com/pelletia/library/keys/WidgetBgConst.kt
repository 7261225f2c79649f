/*
 * Negative background ids marking add-custom, transparent and solid color choices.
 */
package com.pelletia.library.keys

object WidgetBgConst {
    //添加自定义背景
    const val WIDGET_BG_ADD = -1

    //透明背景
    const val WIDGET_BG_TRANSPARENT = -2

    //纯色背景
    const val WIDGET_BG_COLOR = -3
}
